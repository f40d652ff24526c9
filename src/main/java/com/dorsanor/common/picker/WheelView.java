/*
 * Draws a list of items as a wheel: the centred item is larger and darker between two divider
 * lines, and other rows fade with their distance from the centre. Drags change totalScrollY
 * directly on the UI thread. Flings and snaps run as repeating tasks on one shared daemon thread
 * and report back through handler, so drawing and listener calls happen on the main thread. When a
 * drag ends, snapOffset finds the distance to the nearest row and smoothScroll animates it.
 * setItems and setCurrentItem cancel any running task and put totalScrollY back to 0, so
 * initPosition alone gives the centred row.
 */
package com.dorsanor.common.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.dorsanor.common.listener.IPickerViewData;
import com.dorsanor.common.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * One wheel of a picker: a vertical list of items (seven visible) that is dragged or flung and
 * then snaps so one item sits between the two divider lines. Items show their
 * {@link IPickerViewData#getPickerViewText()} or, for other objects, their toString(). When the
 * wheel comes to rest, the {@link OnItemSelectedListener} hears the index of the centred item.
 * <p>
 * The scroll position is totalScrollY pixels away from item initPosition. Fling and snap steps
 * run as {@link InertiaTimerTask} / {@link SmoothScrollTimerTask} on a timer thread and post
 * messages to {@link #handler}: 1000 to redraw, 2000 to snap after a fling, 3000 when the wheel
 * has come to rest.
 */
public class WheelView extends View {

    /**
     * These are package-private so classes in this package can post them to handler.
     */
    static final int MSG_INVALIDATE = 1000;
    static final int MSG_SMOOTH_SCROLL = 2000;
    static final int MSG_ITEM_SELECTED = 3000;

    private static final int ITEMS_VISIBLE = 7;
    private static final float LINE_SPACING = 2.2f;
    /**
     * One thread serves every wheel, so tasks from different wheels run one after another; as a
     * daemon thread it does not keep the process alive.
     */
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "WheelView");
                    thread.setDaemon(true);
                    return thread;
                }
            });

    /**
     * Bound to the main looper, so invalidate and the selection listener run on the UI thread even
     * when the message comes from the timer thread.
     */
    final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_INVALIDATE:
                    invalidate();
                    break;
                case MSG_SMOOTH_SCROLL:
                    // The snap distance is measured when the message is handled, from wherever the
                    // fling left totalScrollY.
                    smoothScroll(snapOffset());
                    break;
                case MSG_ITEM_SELECTED:
                    invalidate();
                    onItemSelected();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Volatile because the timer thread writes it while the UI thread reads it in onDraw and
     * getCurrentItem.
     */
    volatile int totalScrollY;
    boolean isLoop;
    /**
     * Computed once in the constructor; every row, the measured height and the snap distance use
     * it.
     */
    final float itemHeight;
    int initPosition;

    private final GestureDetector gestureDetector;
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final int touchSlop;
    /**
     * Never null, because setItems swaps null for an empty list.
     */
    private List<?> items = new ArrayList<>();
    private String label;
    private OnItemSelectedListener onItemSelectedListener;
    /**
     * Each wheel runs at most one task at a time: every scheduling path calls cancelFuture first.
     */
    private ScheduledFuture<?> future;
    private float previousY;
    private float downY;
    private boolean moved;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        float density = getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(17 * scaled);
        centerPaint.setColor(Color.parseColor("#2A2A2A"));
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setTextSize(15 * scaled);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(Color.parseColor("#D5D5D5"));
        // At least one pixel, so the divider still shows on screens with a density below 1.
        dividerPaint.setStrokeWidth(Math.max(1, density));
        Paint.FontMetrics metrics = centerPaint.getFontMetrics();
        // The row height is the text height times 2.2; an ascent of -40 and a descent of 10 give
        // 50 × 2.2 = 110 px.
        itemHeight = (metrics.descent - metrics.ascent) * LINE_SPACING;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new LoopViewGestureListener(this));
        // With long press turned off, a finger held still is not reported as a long press by the
        // detector.
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Shows the items, starting at the first one.
     */
    public void setItems(List<?> items) {
        cancelFuture();
        // An empty list keeps getItemsCount and onDraw free of null checks.
        this.items = items == null ? new ArrayList<>() : items;
        initPosition = 0;
        totalScrollY = 0;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isLoop = cyclic;
        invalidate();
    }

    /**
     * Text drawn after the centred item (a unit such as "元").
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Centres the item at the index without animation.
     */
    public void setCurrentItem(int index) {
        cancelFuture();
        int count = getItemsCount();
        // The index is clamped to the list: 9 with 4 items gives 3, a negative index gives 0, and
        // an empty list gives 0.
        initPosition = count == 0 ? 0 : Math.max(0, Math.min(index, count - 1));
        totalScrollY = 0;
        invalidate();
    }

    /**
     * The index of the item between the divider lines.
     */
    public int getCurrentItem() {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        // Scroll is rounded to whole rows; with initPosition 2, totalScrollY 160 and itemHeight
        // 110, 1.45 rounds to 1, so the index is 3.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        if (isLoop) {
            // A double modulo keeps the result in range for negative indices; -1 with 5 items
            // gives 4.
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(index, count - 1));
    }

    int getItemsCount() {
        return items.size();
    }

    /**
     * Starts a fling at the vertical velocity (px/s).
     */
    void scrollBy(float velocityY) {
        cancelFuture();
        // The fling task starts at once and repeats every 5 ms until it is cancelled.
        future = EXECUTOR.scheduleWithFixedDelay(new InertiaTimerTask(this, velocityY), 0, 5,
                TimeUnit.MILLISECONDS);
    }

    void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            future.cancel(true);
            future = null;
        }
    }

    private void smoothScroll(int offset) {
        cancelFuture();
        // The snap task repeats every 10 ms, starting at once.
        future = EXECUTOR.scheduleWithFixedDelay(new SmoothScrollTimerTask(this, offset), 0, 10,
                TimeUnit.MILLISECONDS);
    }

    /**
     * The distance that brings the nearest item to the centre.
     */
    private int snapOffset() {
        // The double modulo gives a remainder in [0, itemHeight) even for negative scroll; -30
        // with 110 gives 80, which is over half a row, so the result is +30 and the wheel lands
        // exactly on a row.
        float remainder = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        if (remainder > itemHeight / 2) {
            return Math.round(itemHeight - remainder);
        }
        return -Math.round(remainder);
    }

    private void onItemSelected() {
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }

    private String textOf(Object item) {
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        // Null items draw as empty text.
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wheel asks for seven rows plus padding; resolveSize then keeps the height within
        // what the parent allows.
        int height = Math.round(itemHeight * ITEMS_VISIBLE) + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit from the parent, the wheel takes three row heights as its width.
            width = Math.round(itemHeight * 3);
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getWidth() / 2f;
        float half = itemHeight / 2f;
        canvas.drawLine(0, centerY - half, getWidth(), centerY - half, dividerPaint);
        canvas.drawLine(0, centerY + half, getWidth(), centerY + half, dividerPaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // The volatile scroll is read once, so all rows in one frame use the same value even if
        // the timer thread changes it.
        int scroll = totalScrollY;
        // The cast truncates toward zero, so offset has the same sign as scroll; 250 with 110
        // gives change 2 and offset 30.
        int change = (int) (scroll / itemHeight);
        float offset = scroll - change * itemHeight;
        int base = initPosition + change;
        // reach is 4, so nine rows are drawn: one more on each side than the seven visible, so
        // rows sliding in at the edges show up.
        int reach = ITEMS_VISIBLE / 2 + 1;
        for (int k = -reach; k <= reach; k++) {
            int index = base + k;
            if (isLoop) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + k * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            // Only a row within half a row height of the centre, that is between the dividers,
            // uses the large dark paint.
            Paint paint = distance < half ? centerPaint : outerPaint;
            // Alpha goes from 255 at the centre down to about 77 (30 %) at 4.5 rows away.
            float fade = Math.max(0f, 1f - distance / (itemHeight * (reach + 0.5f)));
            paint.setAlpha(Math.round(255 * (0.3f + 0.7f * fade)));
            String text = textOf(items.get(index));
            paint.getTextBounds(text, 0, text.length(), textBounds);
            // Subtracting the bounds' centre puts the middle of the text's box on y, not its
            // baseline.
            canvas.drawText(text, centerX, y - textBounds.exactCenterY(), paint);
            if (paint == centerPaint && label != null && !label.isEmpty()) {
                // The label starts past the right edge of the centred text, with a gap of 0.8 ×
                // the text size beyond half the text width.
                canvas.drawText(label, centerX + textBounds.width() / 2f + centerPaint.getTextSize() * 0.8f,
                        y - textBounds.exactCenterY(), centerPaint);
            }
        }
        // Both paints are shared between rows, so the alpha is reset to keep the last row's fade
        // from carrying over to other drawing.
        centerPaint.setAlpha(255);
        outerPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the touch is consumed and nothing scrolls.
        if (getItemsCount() == 0) {
            return true;
        }
        // When the detector reports it handled the event, the snap below is skipped on release.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelFuture();
                // Raw screen Y gives the move deltas, while the view-local Y is kept for the
                // tap-slop check and for finding a tapped row.
                previousY = event.getRawY();
                downY = event.getY();
                moved = false;
                // Stops a scrolling parent from taking over the drag once it starts on the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up gives a positive dy, which raises totalScrollY and brings
                // later items to the centre.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                int next = totalScrollY + Math.round(dy);
                if (!isLoop) {
                    // Without looping the scroll stays between the first and last item;
                    // initPosition 2 with 5 items and a 110 px row gives -220 to 220.
                    float top = -initPosition * itemHeight;
                    float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
                    next = (int) Math.max(top, Math.min(bottom, next));
                }
                totalScrollY = next;
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!fling) {
                    if (!moved && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        // A tap brings the tapped row to the centre.
                        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                        // A tap 120 px below the centre with 110 px rows rounds to 1 row, so the
                        // wheel scrolls by one row plus the snap remainder.
                        int rows = Math.round((event.getY() - centerY) / itemHeight);
                        smoothScroll(Math.round(rows * itemHeight) + snapOffset());
                    } else {
                        smoothScroll(snapOffset());
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels any running task so the timer thread stops posting to a view that has left the
        // window.
        cancelFuture();
        super.onDetachedFromWindow();
    }
}
