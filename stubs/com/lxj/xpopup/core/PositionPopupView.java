// PositionPopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.DragOrientation;

/**
 * Stand-in for XPopup's PositionPopupView (library not served): the implementation layout is
 * shown at the top of the screen, centered horizontally. With getDragOrientation() DragToUp the
 * content can be swiped up to dismiss it (past a third of its height; otherwise it springs back).
 */
public abstract class PositionPopupView extends BasePopupView {

    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    /** Direction in which the content can be swiped away; null means it cannot be dragged. */
    protected DragOrientation getDragOrientation() {
        return null;
    }

    @Override
    FrameLayout.LayoutParams containerParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    FrameLayout createContainer() {
        return new Container(getContext(), this) {
            private final int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
            private float downY;
            private boolean dragging;

            private boolean dragUp() {
                return getDragOrientation() == DragOrientation.DragToUp;
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (dragUp()) {
                    if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                        downY = ev.getRawY();
                        dragging = false;
                    } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                            && downY - ev.getRawY() > slop) {
                        dragging = true;
                        return true;
                    }
                }
                return super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (!dragUp()) {
                    return super.onTouchEvent(ev);
                }
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = ev.getRawY();
                        dragging = false;
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (!dragging && downY - ev.getRawY() > slop) {
                            dragging = true;
                        }
                        if (dragging) {
                            setTranslationY(Math.min(0f, ev.getRawY() - downY));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            dragging = false;
                            if (-getTranslationY() > getHeight() / 3f) {
                                animate().translationY(-getBottom()).setDuration(200).withEndAction(() -> {
                                    PositionPopupView.this.dismiss();
                                    setTranslationY(0f);
                                }).start();
                            } else {
                                animate().translationY(0f).setDuration(200).start();
                            }
                            return true;
                        }
                        return super.onTouchEvent(ev);
                    default:
                        return true;
                }
            }
        };
    }
}
