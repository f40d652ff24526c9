package com.dorsanor.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.dorsanor.common.R;

/**
 * A six-box code / password input: each character sits in its own rounded box, the box waiting
 * for the next character is outlined in the theme colour. With a password input type the boxes
 * show dots instead of the characters; without an input type in the layout it takes digits.
 * The {@link OnInputListener} hears every change and, once all six boxes are filled, the whole
 * input.
 */
public class SplitEditTextView extends AppCompatEditText {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int CONTENT_COUNT = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float spacing;
    private final float corner;
    private final int normalColor;
    private final int focusColor;
    private OnInputListener onInputListener;
    private boolean ready;

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        spacing = 8 * density;
        corner = 6 * density;
        normalColor = getResources().getColor(R.color.color_D9D9D9);
        focusColor = getResources().getColor(R.color.color_A47BF8);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(Math.max(1, density));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.parseColor("#333333"));

        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CONTENT_COUNT)});
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "inputType") == null) {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                invalidate();
                if (onInputListener == null) {
                    return;
                }
                String text = s.toString();
                onInputListener.onInputChanged(text);
                if (text.length() == CONTENT_COUNT) {
                    onInputListener.onInputCommitted(text);
                }
            }
        });
        ready = true;
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Square boxes: a wrap_content height follows the box width.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int width = getMeasuredWidth();
            float boxSize = (width - getPaddingLeft() - getPaddingRight() - spacing * (CONTENT_COUNT - 1))
                    / CONTENT_COUNT;
            int height = Math.round(boxSize) + getPaddingTop() + getPaddingBottom();
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Input always continues at the end.
        CharSequence text = getText();
        int end = text == null ? 0 : text.length();
        if (ready && (selStart != end || selEnd != end)) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float boxWidth = (getWidth() - getPaddingLeft() - getPaddingRight() - spacing * (CONTENT_COUNT - 1))
                / CONTENT_COUNT;
        float half = boxPaint.getStrokeWidth() / 2f;
        int variation = getInputType() & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        boolean password = variation == (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                || variation == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        for (int i = 0; i < CONTENT_COUNT; i++) {
            float boxLeft = left + i * (boxWidth + spacing);
            box.set(boxLeft + half, top + half, boxLeft + boxWidth - half, top + height - half);
            boxPaint.setColor(i == length && isFocused() ? focusColor : normalColor);
            canvas.drawRoundRect(box, corner, corner, boxPaint);
            if (i < length) {
                float cx = box.centerX();
                float cy = box.centerY();
                if (password) {
                    canvas.drawCircle(cx, cy, Math.min(boxWidth, height) / 8f, textPaint);
                } else {
                    float baseline = cy - (metrics.ascent + metrics.descent) / 2f;
                    canvas.drawText(String.valueOf(text.charAt(i)), cx, baseline, textPaint);
                }
            }
        }
    }
}
