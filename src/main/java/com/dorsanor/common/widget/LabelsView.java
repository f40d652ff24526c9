/*
 * setLabels rebuilds the children through createLabel, which styles each TextView with state lists
 * keyed on the selected state and wires its click to the two listener fields. onMeasure and
 * onLayout walk the chips with the same wrapping rule and 8 dp gaps: onMeasure adds up line widths
 * and heights, and onLayout places each chip. Listeners are read at click time, so they can be set
 * before or after setLabels.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsanor.common.R;

import java.util.List;

/**
 * Labels (hobbies, tags) as rounded chips that flow from line to line. Each chip is a TextView;
 * its data item is kept as the chip's tag. A tap is reported to the click listener; when a
 * select-change listener is set, a tap also toggles the chip's selected look (several chips may be
 * selected) and reports the new state.
 */
public class LabelsView extends ViewGroup {

    private final int horizontalGap;
    private final int verticalGap;
    private OnLabelClickListener onLabelClickListener;
    private OnLabelSelectChangeListener onLabelSelectChangeListener;

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Gaps are converted from dp once; e.g. density 3 gives 24 px between chips and between
        // lines.
        horizontalGap = Math.round(8 * density);
        verticalGap = Math.round(8 * density);
    }

    /**
     * Shows one chip per text.
     */
    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                return data;
            }
        });
    }

    /**
     * Shows one chip per item, with the text the provider gives; the provider may also mark the
     * chip selected.
     */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old chips are removed first, so a null list leaves the view empty rather than unchanged.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            T data = labels.get(i);
            TextView label = createLabel(i, data);
            // The chip reaches the provider before it is added, so the provider can call
            // setSelected on it.
            label.setText(provider.getLabelText(label, i, data));
            addView(label);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener onLabelSelectChangeListener) {
        this.onLabelSelectChangeListener = onLabelSelectChangeListener;
    }

    private TextView createLabel(final int position, final Object data) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        final TextView label = new TextView(context);
        label.setTag(data);
        label.setGravity(Gravity.CENTER);
        label.setSingleLine(true);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        int horizontal = Math.round(10 * density);
        int vertical = Math.round(4 * density);
        label.setPadding(horizontal, vertical, horizontal, vertical);

        int selectedColor = getResources().getColor(R.color.color_A47BF8);
        int normalTextColor = getResources().getColor(R.color.color_666666);
        // The selected state drives both the text colour and the background, so one setSelected
        // call switches the chip's whole look.
        label.setTextColor(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{selectedColor, normalTextColor}));

        GradientDrawable selected = new GradientDrawable();
        selected.setCornerRadius(12 * density);
        selected.setColor(getResources().getColor(R.color.color_F6F2FF));
        // The stroke is 1 dp rounded and at least 1 px; e.g. density 1.5 rounds to 2 px.
        selected.setStroke(Math.max(1, Math.round(density)), selectedColor);
        GradientDrawable normal = new GradientDrawable();
        normal.setCornerRadius(12 * density);
        normal.setColor(getResources().getColor(R.color.color_F7F7F7));
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{android.R.attr.state_selected}, selected);
        background.addState(new int[]{}, normal);
        label.setBackground(background);

        label.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection toggles before onLabelClick runs, so the click listener sees the new
                // state; without a select-change listener, chips never toggle.
                if (onLabelSelectChangeListener != null) {
                    boolean select = !label.isSelected();
                    label.setSelected(select);
                    onLabelSelectChangeListener.onLabelSelectChange(label, data, select, position);
                }
                if (onLabelClickListener != null) {
                    onLabelClickListener.onLabelClick(label, data, position);
                }
            }
        });
        return label;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width sets no wrapping limit, so all chips go on one line.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // A chip wider than the content width is capped to it, and onLayout applies the same
            // cap, so a long label takes one full line.
            int childWidth = Math.min(child.getMeasuredWidth(), maxWidth);
            int childHeight = child.getMeasuredHeight();
            // lineWidth > 0 keeps the first chip of each line on that line. E.g. max width 300
            // with a 24 gap: chips of 120 and 140 fit (284), but a third chip of 50 would need 334
            // and starts line two.
            if (lineWidth > 0 && lineWidth + horizontalGap + childWidth > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + verticalGap;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += (lineWidth > 0 ? horizontalGap : 0) + childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last line is never closed inside the loop, so its width and height are added here.
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize keeps the wanted size unless the parent's spec caps it (AT_MOST) or fixes it
        // (EXACTLY).
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // maxRight minus paddingLeft is the same content width that onMeasure used, so both
            // passes cap chips alike.
            int childWidth = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int childHeight = child.getMeasuredHeight();
            // This matches onMeasure's test: x > paddingLeft means the line already holds a chip,
            // and x already includes the gap added after the previous chip.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + verticalGap;
                lineHeight = 0;
            }
            // Each chip keeps its measured height instead of stretching to the line height, so
            // chips align at the top of their line.
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + horizontalGap;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }

    /**
     * Gives the text of the chip for an item.
     */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }
}
