/*
 * A main-thread Handler drives tick, which launches the item at nextIndex while running and
 * re-posts itself after INTERVAL. launch asks the ViewCreator for a view, tags the view with its
 * item, assigns lanes in turn and animates translationX, recording the animator in shown.
 * removeShown is the only path that cancels an animator and detaches its view. Nothing is locked,
 * so every public method belongs on the main thread.
 */
package com.dorsanor.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A barrage (danmaku) area: items float from the right edge to the left across three lanes, one
 * new item every 1.5 seconds, going round the item list again and again. The views are made by the
 * {@link ViewCreator} given with the data; an item taken away with {@link #removeItem(Object)} also
 * leaves the screen. It runs from {@link #start()} until the items are cleared or the view leaves
 * the window.
 */
public class BarrageView extends FrameLayout {

    private static final int LANES = 3;
    private static final long INTERVAL = 1500;
    private static final float SPEED_DP_PER_SECOND = 60;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> items = new ArrayList<>();
    /**
     * Maps each on-screen view to its animator in launch order; callers copy the key set before
     * iterating because removeShown changes the map.
     */
    private final Map<View, Animator> shown = new LinkedHashMap<>();
    private ViewCreator viewCreator;
    private boolean running;
    /**
     * nextIndex points at the next item to launch; nextLane cycles 0, 1, 2 independently of the
     * data and is not reset by setData.
     */
    private int nextIndex;
    private int nextLane;

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(true);
    }

    /**
     * Replaces the items (the list is copied) and how each is turned into a view. Items already on
     * screen finish their run.
     */
    public void setData(List<?> data, ViewCreator creator) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        viewCreator = creator;
        // running is left as it was, so a running barrage continues with the new list from its
        // first item.
        nextIndex = 0;
    }

    /**
     * Starts sending items across; does nothing while already running.
     */
    public void start() {
        // Without a ViewCreator no view could be made, so start returns and running stays false.
        if (running || viewCreator == null) {
            return;
        }
        running = true;
        // Removing before posting keeps at most one tick chain queued.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Adds an item to the round; it comes up after the items already waiting.
     */
    public void addItem(Object item) {
        if (item != null) {
            items.add(item);
        }
    }

    /**
     * Takes the item out of the round and off the screen; null is ignored.
     */
    public void removeItem(Object item) {
        if (item == null) {
            return;
        }
        int index = items.indexOf(item);
        if (index >= 0) {
            items.remove(index);
            // Removing an earlier item shifts the later ones left, so nextIndex steps back to keep
            // the same item next; e.g. [A, B, C] with nextIndex 2 (C next) becomes [B, C] with
            // nextIndex 1, still C.
            if (index < nextIndex) {
                nextIndex--;
            }
        }
        for (View view : new ArrayList<>(shown.keySet())) {
            // Views are matched by tag with equals, so every on-screen view of an equal item is
            // removed, not only the latest.
            if (item.equals(view.getTag())) {
                removeShown(view);
            }
        }
    }

    /**
     * Removes every item, clears the screen and stops.
     */
    public void clearItems() {
        items.clear();
        nextIndex = 0;
        // After clearing, the barrage stays stopped even if items are added later; start must be
        // called again.
        stop();
        for (View view : new ArrayList<>(shown.keySet())) {
            removeShown(view);
        }
    }

    private void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            // With no items or no width yet the tick still re-posts itself, so the barrage waits
            // and picks up items added later.
            if (!items.isEmpty() && getWidth() > 0) {
                // Wrapping is checked before use rather than after the increment, so list changes
                // since the last tick are covered.
                if (nextIndex >= items.size()) {
                    nextIndex = 0;
                }
                Object item = items.get(nextIndex);
                launch(item, nextIndex);
                nextIndex++;
            }
            handler.postDelayed(this, INTERVAL);
        }
    };

    private void launch(Object item, int index) {
        final View view = viewCreator.createView(getContext(), item, index);
        if (view == null) {
            return;
        }
        view.setTag(item);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        addView(view, params);
        // UNSPECIFIED specs give the view its natural size before layout has run, and launch needs
        // that size for the lane offset and the travel distance.
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int laneHeight = getHeight() / LANES;
        int lane = nextLane;
        nextLane = (nextLane + 1) % LANES;
        // Centres the view in its lane; e.g. a barrage 600 px tall has 200 px lanes, so a 60 px
        // view in lane 1 sits at 200 + 70 = 270. A view taller than its lane starts at the lane
        // top.
        view.setTranslationY(lane * laneHeight + Math.max(0, (laneHeight - view.getMeasuredHeight()) / 2f));
        float from = getWidth();
        float to = -view.getMeasuredWidth();
        float density = getResources().getDisplayMetrics().density;
        // The travel distance is the barrage width plus the view width, giving 60 dp per second;
        // e.g. width 1080, view 200, density 3: 1280 / 180 × 1000 ≈ 7111 ms.
        long duration = (long) ((from - to) / (SPEED_DP_PER_SECOND * density) * 1000);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeShown(view);
            }
        });
        shown.put(view, animator);
        animator.start();
    }

    private void removeShown(View view) {
        Animator animator = shown.remove(view);
        if (animator != null) {
            // Listeners are removed first because cancel also fires onAnimationEnd, which would
            // call removeShown again.
            animator.removeAllListeners();
            animator.cancel();
        }
        removeView(view);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the tick stops; views already on screen keep their animators.
        stop();
        super.onDetachedFromWindow();
    }

    /**
     * Makes the view of one item: the context, the item and its index in the data.
     */
    public interface ViewCreator {
        View createView(Context context, Object item, int index);
    }
}
