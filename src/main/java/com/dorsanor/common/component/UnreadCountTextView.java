package com.dorsanor.common.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorsanor.common.R;

/**
 * An unread badge: white text on a red dot. With no text it is a 10dp dot, with one character an
 * 18dp circle, and with more characters a pill that grows 10dp per extra character ("99+").
 */
public class UnreadCountTextView extends AppCompatTextView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int normalSize;

    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalSize = dp(18);
        paint.setColor(getResources().getColor(R.color.read_dot_bg));
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        setIncludeFontPadding(false);
    }

    /**
     * Sets the colour of the dot behind the text.
     */
    public void setPaintColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int length = getText() == null ? 0 : getText().length();
        int width = normalSize;
        if (length > 1) {
            width = normalSize + dp((length - 1) * 10);
        }
        setMeasuredDimension(width, normalSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int length = getText() == null ? 0 : getText().length();
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (length == 0) {
            float dot = dp(10);
            float left = (width - dot) / 2f;
            float top = (height - dot) / 2f;
            rect.set(left, top, left + dot, top + dot);
            canvas.drawOval(rect, paint);
        } else if (length == 1) {
            rect.set(0, 0, normalSize, normalSize);
            canvas.drawOval(rect, paint);
        } else {
            rect.set(0, 0, width, height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, paint);
        }
        super.onDraw(canvas);
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
