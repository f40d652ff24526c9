/** Stand-in for XUI's RatingBar (library not served): a row of 5 drawn stars, rated in whole stars by tapping or dragging. */
package com.xuexiang.xui.widget.progress.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class RatingBar extends LinearLayout {

    /** Called when the rating changes, by touch or by {@link #setRating}. */
    public interface OnRatingChangeListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }

    private static final int NUM_STARS = 5;

    private float rating;
    private OnRatingChangeListener listener;

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (28 * density);
        int gap = (int) (4 * density);
        for (int i = 0; i < NUM_STARS; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = lp.rightMargin = gap;
            addView(new Star(context), lp);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    /** Sets the rating (0 to 5; fractions fill part of a star). */
    public void setRating(float rating) {
        rating = Math.max(0f, Math.min(NUM_STARS, rating));
        if (rating == this.rating) {
            return;
        }
        this.rating = rating;
        for (int i = 0; i < NUM_STARS; i++) {
            Star star = (Star) getChildAt(i);
            float fill = Math.max(0f, Math.min(1f, rating - i));
            if (fill != star.fill) {
                boolean grew = fill > star.fill;
                star.fill = fill;
                star.invalidate();
                onStarChanged(star, grew);
            }
        }
        if (listener != null) {
            listener.onRatingChange(this, rating);
        }
    }

    /** Hook for subclasses: a star's fill changed (grew = it became fuller). */
    protected void onStarChanged(View star, boolean grew) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                setRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()));
                return true;
            case MotionEvent.ACTION_UP:
                setRating((float) Math.ceil(event.getX() * NUM_STARS / getWidth()));
                performClick();
                return true;
            default:
                return true;
        }
    }

    /** One five-pointed star, filled from the left by {@link #fill}. */
    private static final class Star extends View {
        private static final int FILLED = 0xFFFFB300;
        private static final int EMPTY = 0xFFDDDDDD;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        float fill;

        Star(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            path.reset();
            float cx = w / 2f, cy = h / 2f, outer = Math.min(w, h) / 2f, inner = outer * 0.4f;
            for (int i = 0; i < 10; i++) {
                double angle = Math.PI / 5 * i - Math.PI / 2;
                float r = i % 2 == 0 ? outer : inner;
                float x = (float) (cx + r * Math.cos(angle));
                float y = (float) (cy + r * Math.sin(angle));
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            path.close();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            paint.setColor(EMPTY);
            canvas.drawPath(path, paint);
            if (fill > 0f) {
                canvas.save();
                canvas.clipRect(0, 0, getWidth() * fill, getHeight());
                paint.setColor(FILLED);
                canvas.drawPath(path, paint);
                canvas.restore();
            }
        }
    }
}
