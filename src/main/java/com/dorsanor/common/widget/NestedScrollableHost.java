/*
 * Keeps the first child of this host scrollable inside an enclosing ViewPager2. On every
 * intercepted touch event it finds the nearest ViewPager2 ancestor and checks whether the child
 * can scroll along the pager's axis. It then switches the direct parent's
 * requestDisallowInterceptTouchEvent on or off. ACTION_DOWN records the start point that later
 * ACTION_MOVE deltas are measured from.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

public class NestedScrollableHost extends FrameLayout {
    /**
     * The device-scaled distance a move must exceed before any decision is made. It is read once
     * in each constructor.
     */
    private int touchSlop;
    private float downX;
    private float downY;

    public NestedScrollableHost(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public NestedScrollableHost(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    private final boolean canChildScroll(int orientation, float delta) {
        // A finger delta points opposite to the content scroll, so a delta of 20 (finger moving
        // right or down) gives direction -1. Orientation 0 is horizontal and 1 is vertical, as in
        // ViewPager2. Without a child the result is false.
        int direction = -(int) Math.signum(delta);
        switch (orientation) {
            case 0:
                View child = this.getChild();
                if (child != null) {
                    return child.canScrollHorizontally(direction);
                } else {
                    return false;
                }
            case 1:
                View childRef = this.getChild();
                if (childRef != null) {
                    return childRef.canScrollVertically(direction);
                } else {
                    return false;
                }
            default:
                return false;
        }
    }

    private final void updateParentIntercept(MotionEvent e) {
        ViewPager2 pager2 = this.getParentViewPager();
        if (pager2 != null) {
            final int orientation = pager2.getOrientation();
            // Probing both signs shows whether the child scrolls along the pager axis at all. If
            // it can do neither, nothing is changed and the pager intercepts as usual.
            boolean canChildScroll = this.canChildScroll(orientation, -1.0F);
            boolean canChildScroll2 = this.canChildScroll(orientation, 1.0F);
            if (canChildScroll || canChildScroll2) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    this.downX = e.getX();
                    this.downY = e.getY();
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = e.getX() - this.downX;
                    float dy = e.getY() - this.downY;
                    boolean isVpHorizontal = orientation == 0;
                    // Movement along the pager's own axis counts half
                    float absDx = Math.abs(dx) * (isVpHorizontal ? 0.5F : 1.0F);
                    float absDy = Math.abs(dy) * (isVpHorizontal ? 1.0F : 0.5F);
                    // Example with a horizontal pager and slop 8: dx 12 and dy 3 scale to 6 and 3,
                    // so nothing changes yet. dx 20 scales to 10 and passes the slop.
                    if (absDx > (float) this.touchSlop || absDy > (float) this.touchSlop) {
                        // This is true when the dominant motion runs across the pager axis, and
                        // then the parent may intercept again. Otherwise the child keeps the
                        // gesture only if it can still scroll in the dragged direction.
                        if (isVpHorizontal == absDy > absDx) {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (this.canChildScroll(orientation, isVpHorizontal ? dx : dy)) {
                            this.getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            this.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }


    private final View getChild() {
        return this.getChildCount() > 0 ? this.getChildAt(0) : null;
    }

    /**
     * Walks up the ancestors and stops at the first ViewPager2, or at a parent that is not a View,
     * in which case it returns null.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = this.getParent();
        if (!(parent instanceof View)) {
            parent = null;
        }
        ViewParent parent2 = parent;
        ViewPager2 pager = null;
        while (true) {
            View this_ = (View) parent2;

            if (this_ == null) {
                break;
            }

            if (this_ instanceof ViewPager2) {
                pager = (ViewPager2) this_;
                break;
            }
            ViewParent parent3;
            parent3 = this_.getParent();

            if (!(parent3 instanceof View)) {
                parent3 = null;
            }
            parent2 = parent3;
        }

        return pager;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        updateParentIntercept(ev);
        return super.onInterceptTouchEvent(ev);
    }
}
