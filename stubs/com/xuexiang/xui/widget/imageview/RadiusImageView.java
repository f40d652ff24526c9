/** Stand-in for XUI's RadiusImageView (library not served): an ImageView clipped to rounded corners, with an optional border. */
package com.xuexiang.xui.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RadiusImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int cornerRadius;
    private int borderWidth;

    public RadiusImageView(Context context, AttributeSet attrs) {
        // The corner and border attributes in the layout are ignored in this stub, unlike XUI's
        // RadiusImageView, which reads them; only the setters change the radius and the border
        // here.
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    /** Corner radius in px. */
    public void setCornerRadius(int radius) {
        cornerRadius = radius;
        invalidate();
    }

    /** Border width in px; 0 draws no border. */
    public void setBorderWidth(int width) {
        borderWidth = width;
        borderPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBorderColor(int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cornerRadius > 0) {
            rect.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            float half = borderWidth / 2f;
            rect.set(half, half, getWidth() - half, getHeight() - half);
            float r = Math.max(0f, cornerRadius - half);
            canvas.drawRoundRect(rect, r, r, borderPaint);
        }
    }
}
