// BasePopupView: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * Stand-in for XPopup's BasePopupView (library not served): a full-screen dimmed FrameLayout that
 * inflates the subclass's implementation layout (getImplLayoutId) into a content container and
 * shows itself in a full-screen translucent Dialog. Subclasses place the container (center,
 * bottom, side drawer or top position). Hooks: onCreate() once the layout is inflated,
 * onShow() after showing, onDismiss() after dismissing.
 */
public abstract class BasePopupView extends FrameLayout {

    /** Settings from XPopup.Builder (asCustom); defaults are used when this stays null. */
    public PopupInfo popupInfo;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;
    FrameLayout container;
    private View implView;
    private Dialog dialog;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(0x80000000);
    }

    /** Layout resource of the popup's content. */
    protected abstract int getImplLayoutId();

    /** Largest width of the content in pixels; 0 means no limit. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Create hook: runs once the content is inflated, before the first show. */
    protected void onCreate() {
    }

    /** Called each time the popup has been shown. */
    protected void onShow() {
    }

    /** Dismiss hook: runs after the popup has been hidden. */
    protected void onDismiss() {
    }

    /** Whether the popup is showing. */
    public boolean isShow() {
        return showing;
    }

    /** Dismisses the popup after delay milliseconds. */
    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public BasePopupView show() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::show);
            return this;
        }
        if (showing) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (implView == null) {
            removeAllViews();
            container = createContainer();
            container.setClickable(true);
            addView(container, containerParams());
            implView = createImplView(container);
            if (implView != null) {
                container.addView(implView);
            }
            onImplViewCreated(implView);
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final PopupInfo info = popupInfo;
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
            @Override
            public void onBackPressed() {
                if (info.dismissOnBackPressed) {
                    BasePopupView.this.dismiss();
                }
            }
        };
        d.setCancelable(false);
        d.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        d.setOnDismissListener(di -> {
            // Closed from outside (for example with its activity): run the same dismiss steps.
            if (showing && dialog == di) {
                showing = false;
                dialog = null;
                afterDismiss();
            }
        });
        Window window = d.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode((info.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    | (info.autoOpenSoftInput
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
            if (info.hasStatusBarShadow) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                container.setFitsSystemWindows(true);
            }
        }
        dialog = d;
        showing = true;
        d.show();
        if (info.autoFocusEditText || info.autoOpenSoftInput) {
            final EditText edit = firstEditText(container);
            if (edit != null) {
                edit.requestFocus();
                if (info.autoOpenSoftInput) {
                    edit.post(() -> {
                        InputMethodManager imm = (InputMethodManager) getContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (imm != null) {
                            imm.showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                        }
                    });
                }
            }
        }
        // Only this animation is played here; XPopup animates every PopupAnimation value, while
        // any other value here shows the content at once.
        if (info.popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
            container.setAlpha(0f);
            container.post(() -> {
                container.setTranslationY(-container.getBottom());
                container.animate().alpha(1f).translationY(0f).setDuration(300).start();
            });
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(this::dismiss);
            return;
        }
        if (!showing) {
            return;
        }
        // The popup goes at once with no exit animation, unlike XPopup, which plays its dismiss
        // animation before onDismiss.
        showing = false;
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        Dialog d = dialog;
        dialog = null;
        if (d != null) {
            d.dismiss();
        }
        afterDismiss();
    }

    private void afterDismiss() {
        handler.removeCallbacks(dismissTask);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            implView = null;
        }
    }

    /** A tap on the dimmed area (outside the content container) closes the popup if allowed. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP
                && (popupInfo == null || popupInfo.dismissOnTouchOutside)) {
            dismiss();
        }
        return true;
    }

    /** Where the content container sits on the screen; centered unless a subclass says otherwise. */
    FrameLayout.LayoutParams containerParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    FrameLayout createContainer() {
        return new Container(getContext(), this);
    }

    /** Inflates getImplLayoutId() with the container as parent (so its layout params fit). */
    View createImplView(ViewGroup parent) {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, parent, false);
    }

    /** Lets a subclass keep the inflated content in its own fields. */
    void onImplViewCreated(View impl) {
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = firstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Content container that keeps its width within the popup's getMaxWidth(); content whose width
     * is match_parent fills that width.
     */
    static class Container extends FrameLayout {
        private final BasePopupView popup;

        Container(Context context, BasePopupView popup) {
            super(context);
            this.popup = popup;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int size = MeasureSpec.getSize(widthMeasureSpec);
            int max = popup.getMaxWidth();
            int limit = max > 0 ? Math.min(size, max) : size;
            boolean fill = getChildCount() > 0
                    && getChildAt(0).getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT;
            if (fill || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.EXACTLY);
            } else if (limit < size) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
