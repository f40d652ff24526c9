/*
 * Slides the content child over a menu child with ViewDragHelper, keeping the content within one
 * menu width to the left of the padding edge. onLayout pins the menu to the right edge and places
 * the content closed or open from the opened flag, which changes only when a drag or settle comes
 * to rest. dispatchTouchEvent sees every touch first and tracks whether the finger passed the
 * touch slop, to tell taps from drags. Interception and touch handling go to the drag helper only
 * when a menu exists. Settling animates through computeScroll, and every event goes to the added
 * listeners plus the main listener, each told once.
 */
package com.dorsanor.common.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row that slides left to reveal a menu behind it. The last child is the row's content;
 * the child before it is the menu, laid against the right edge under the content. Dragging the
 * content left past half the menu's width (or flinging it left) opens the row, anything else
 * snaps it shut. A row with a single child does not slide.
 * <p>
 * Listeners hear the start of a swipe, every position change as the opened fraction (0 closed,
 * 1 open), the row settling open or closed, and a tap that did not move the row.
 */
public class SwipeDragLayout extends FrameLayout {

    /**
     * Drives dragging and settling of the content; created once with sensitivity 1 and the
     * callback below.
     */
    private final ViewDragHelper dragHelper;
    /**
     * Added listeners in order; addListener refuses null and duplicates.
     */
    private final List<SwipeListener> listeners = new ArrayList<>();
    /**
     * Scaled pixel distance a finger must move before a touch counts as moved rather than as a
     * tap.
     */
    private final int touchSlop;
    /**
     * Held apart from listeners so setSwipeListener can replace it; allListeners adds it last
     * unless it is already in the list.
     */
    private SwipeListener swipeListener;
    private View contentView;
    private View menuView;
    /**
     * True only after motion comes to rest fully open; onLayout reads it to keep the row open
     * across relayouts.
     */
    private boolean opened;
    private float downX;
    private float downY;
    /**
     * Set once the pointer passes the touch slop on either axis after a down; an up without it is
     * a tap.
     */
    private boolean moved;

    public SwipeDragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    /**
     * Adds a listener; several may be added.
     */
    public void addListener(SwipeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public SwipeListener getSwipeListener() {
        return swipeListener;
    }

    /**
     * Sets the row's main listener, replacing the previous one; listeners added with
     * {@link #addListener(SwipeListener)} stay.
     */
    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML are known here; onLayout looks them up again in case the children
        // change later.
        findChildren();
    }

    private void findChildren() {
        int count = getChildCount();
        // The last child is the content because FrameLayout draws later children on top, so the
        // menu underneath shows only where the content slides away. With one child the menu is
        // null and the row does not slide.
        contentView = count > 0 ? getChildAt(count - 1) : null;
        menuView = count > 1 ? getChildAt(count - 2) : null;
    }

    private int menuWidth() {
        // A measured width, so it is 0 before the first measure; a zero width keeps the row from
        // opening.
        return menuView == null ? 0 : menuView.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super places every child first; the two are then moved sideways, keeping the top and
        // bottom super gave them.
        super.onLayout(changed, left, top, right, bottom);
        findChildren();
        if (menuView == null || contentView == null) {
            return;
        }
        int width = right - left;
        // A 1080-px row with no padding and a 300-px menu puts the menu from 780 to 1080.
        int menuLeft = width - getPaddingRight() - menuView.getMeasuredWidth();
        menuView.layout(menuLeft, menuView.getTop(), menuLeft + menuView.getMeasuredWidth(), menuView.getBottom());
        // Closed, the content starts at the left padding; open, it starts one menu width further
        // left, at -300 in that example, so the menu shows.
        int contentLeft = getPaddingLeft() + (opened ? -menuWidth() : 0);
        contentView.layout(contentLeft, contentView.getTop(),
                contentLeft + contentView.getMeasuredWidth(), contentView.getBottom());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Always passes the event on through super, so children still receive their own touches
        // and clicks.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                moved = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Either axis counts, so a mostly vertical scroll also keeps the tap from firing.
                if (Math.abs(ev.getX() - downX) > touchSlop || Math.abs(ev.getY() - downY) > touchSlop) {
                    moved = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // A tap on the exposed menu, right of the content's edge, takes neither branch
                    // and is left to the menu's own views.
                    if (opened && contentView != null && ev.getX() < contentView.getRight()) {
                        // A tap on the visible content of an open row closes it.
                        close();
                    } else if (!opened) {
                        // onClick is heard only for a tap on a closed row; listeners are told in
                        // order, with the main listener last.
                        for (SwipeListener listener : allListeners()) {
                            listener.onClick(this);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Without a menu the row behaves as a plain FrameLayout.
        if (menuView == null) {
            return super.onInterceptTouchEvent(ev);
        }
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        // Once the helper is dragging, the parent, such as a scrolling list, is asked not to take
        // the gesture, so it stops scrolling while the row slides.
        if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (menuView == null) {
            return super.onTouchEvent(event);
        }
        // Returns true so the rest of the gesture keeps arriving here, which the helper needs to
        // follow the drag to its end.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // Runs on each frame of a settle and keeps asking for frames until the helper reports the
        // content has stopped; the deferred idle callback then updates opened.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Slides the row shut.
     */
    private void close() {
        // smoothSlideViewTo returns false when the content is already at the target, so no frame
        // is requested then; otherwise the slide goes idle at the end and onViewDragStateChanged
        // sets opened.
        if (contentView != null && dragHelper.smoothSlideViewTo(contentView, getPaddingLeft(), contentView.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private List<SwipeListener> allListeners() {
        // A fresh copy each time, so a listener that adds listeners while it is being told does
        // not disturb the loop.
        List<SwipeListener> all = new ArrayList<>(listeners);
        if (swipeListener != null && !all.contains(swipeListener)) {
            all.add(swipeListener);
        }
        return all;
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Only the content is dragged, and only when there is a menu to show.
            return child == contentView && menuView != null;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between the padding edge and one menu width left of it: with a
            // 300-px menu and no padding, left ranges from -300 to 0, so a right swipe on a closed
            // row does nothing.
            int min = getPaddingLeft() - menuWidth();
            return Math.max(min, Math.min(getPaddingLeft(), left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            // Returns the current top, so the row never moves vertically.
            return child.getTop();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // The helper uses this range when deciding whether a move passes the slop; a
            // zero-width menu reports 0.
            return menuWidth();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // STATE_DRAGGING comes once per captured drag, so onSwipeStarted is told once per
            // swipe, not once per move.
            if (state == ViewDragHelper.STATE_DRAGGING) {
                for (SwipeListener listener : allListeners()) {
                    listener.onSwipeStarted(SwipeDragLayout.this);
                }
            } else if (state == ViewDragHelper.STATE_IDLE && contentView != null) {
                // Open only at the fully open position and only with a nonzero menu; with a width
                // of 0 the closed position would otherwise also pass the test.
                boolean nowOpen = contentView.getLeft() <= getPaddingLeft() - menuWidth() && menuWidth() > 0;
                // Changes only here, at rest, so during a drag it still holds the last rest state
                // that dispatchTouchEvent relies on.
                opened = nowOpen;
                for (SwipeListener listener : allListeners()) {
                    if (nowOpen) {
                        // Both names of each event go to every listener, so a listener that
                        // overrides both hears the event twice.
                        listener.onOpened(SwipeDragLayout.this);
                        listener.onSwipeOpened(SwipeDragLayout.this);
                    } else {
                        listener.onClosed(SwipeDragLayout.this);
                        listener.onSwipeClosed(SwipeDragLayout.this);
                    }
                }
            }
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            int range = menuWidth();
            // The open fraction comes from the content's left edge: with no padding and a 300-px
            // menu, left -150 gives 0.5 and left -300 gives 1; a zero-width menu always reports 0.
            float fraction = range == 0 ? 0f : (getPaddingLeft() - left) / (float) range;
            for (SwipeListener listener : allListeners()) {
                listener.onUpdate(SwipeDragLayout.this, fraction);
                listener.onSwipeChanged(SwipeDragLayout.this, fraction);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            int range = menuWidth();
            int openLeft = getPaddingLeft() - range;
            boolean open;
            // A fast fling decides first: leftward past the helper's minimum velocity opens the
            // row, rightward past it closes it.
            if (xvel < -dragHelper.getMinVelocity()) {
                open = true;
            } else if (xvel > dragHelper.getMinVelocity()) {
                open = false;
            } else {
                // A slow release opens only past half the menu: with a 300-px menu and no padding,
                // a release at -160 opens and one at -140 closes, and -150 exactly closes because
                // the test is strict.
                open = releasedChild.getLeft() < getPaddingLeft() - range / 2;
            }
            // The settle to the chosen edge is animated by computeScroll, and the idle state at
            // its end sets opened and tells the listeners.
            dragHelper.settleCapturedViewAt(open ? openLeft : getPaddingLeft(), releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeDragLayout.this);
        }
    }

    /**
     * Swipe events of a row. Every method does nothing unless overridden, so a listener overrides
     * only what it needs; onOpened / onSwipeOpened, onClosed / onSwipeClosed and onUpdate /
     * onSwipeChanged are told the same events.
     */
    public interface SwipeListener {

        /**
         * The row was tapped without sliding.
         */
        default void onClick(SwipeDragLayout layout) {
        }

        /**
         * The row settled open.
         */
        default void onOpened(SwipeDragLayout layout) {
        }

        /**
         * The row settled shut.
         */
        default void onClosed(SwipeDragLayout layout) {
        }

        /**
         * The row moved; fraction is how far it is open, from 0 to 1.
         */
        default void onUpdate(SwipeDragLayout layout, float fraction) {
        }

        /**
         * The user started sliding the row.
         */
        default void onSwipeStarted(SwipeDragLayout layout) {
        }

        /**
         * The same event as onOpened, told right after it to each listener.
         */
        default void onSwipeOpened(SwipeDragLayout layout) {
        }

        /**
         * The same event as onClosed, told right after it to each listener.
         */
        default void onSwipeClosed(SwipeDragLayout layout) {
        }

        /**
         * The same fraction as onUpdate, told right after it on every position change.
         */
        default void onSwipeChanged(SwipeDragLayout layout, float fraction) {
        }
    }
}
