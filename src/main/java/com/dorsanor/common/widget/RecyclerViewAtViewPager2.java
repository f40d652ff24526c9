package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView placed inside a ViewPager2 page. While a drag runs along the list's own axis
 * (and the list can still scroll that way) the parents are asked not to take the gesture, so the
 * list scrolls instead of the pager; a drag across the axis is left to the pager.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {

    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                LayoutManager layoutManager = getLayoutManager();
                boolean vertical = layoutManager == null || layoutManager.canScrollVertically();
                boolean keep;
                if (vertical) {
                    // A vertical list keeps vertical drags it can follow.
                    keep = Math.abs(dy) >= Math.abs(dx) && canScrollVertically(dy > 0 ? -1 : 1);
                } else {
                    keep = Math.abs(dx) >= Math.abs(dy) && canScrollHorizontally(dx > 0 ? -1 : 1);
                }
                getParent().requestDisallowInterceptTouchEvent(keep);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
