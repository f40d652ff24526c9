package com.dorsanor.common.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * A TextView drawn on a rounded shape whose fill and border are set from code, used for buttons,
 * status tags and labels. The shape has 5dp corners and a 1dp border once a border colour is set.
 * <p>
 * A background given in the layout stays until a shape colour is set; a plain colour background
 * becomes the shape's fill right away.
 */
public class SuperTextView extends AppCompatTextView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final GradientDrawable shape = new GradientDrawable();
    private final int strokeWidth;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        strokeWidth = Math.max(1, Math.round(density));
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(5 * density);
        // Centred text unless the layout asks for another gravity.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            shape.setColor(((ColorDrawable) background).getColor());
            setBackground(shape);
        }
    }

    /**
     * Fills the shape with the colour (a colour value, not a resource id).
     */
    public void setSolidColor(int color) {
        shape.setColor(color);
        applyShape();
    }

    /**
     * Same as {@link #setSolidColor(int)}.
     */
    public void setShapeSolidColor(int color) {
        setSolidColor(color);
    }

    /**
     * Same as {@link #setSolidColor(int)}.
     */
    public void setSolid(int color) {
        setSolidColor(color);
    }

    /**
     * Same as {@link #setSolidColor(int)}; the obfuscated name is kept for the callers that use it.
     */
    public void B(int color) {
        setSolidColor(color);
    }

    /**
     * Same as {@link #setSolidColor(int)}: the colour behind the text, inside the border.
     */
    public void setBackGroundColor(int color) {
        setSolidColor(color);
    }

    /**
     * Draws a 1dp border in the colour around the shape.
     */
    public void setStrokeColor(int color) {
        shape.setStroke(strokeWidth, color);
        applyShape();
    }

    /**
     * Shows the drawable resource before the text; 0 removes it.
     */
    public void setDrawableResId(int resId) {
        setStartDrawable(resId);
    }

    /**
     * Shows the icon resource before the text; 0 removes it.
     */
    public void setLeftIcon(int resId) {
        setStartDrawable(resId);
    }

    private void setStartDrawable(int resId) {
        Drawable drawable = resId == 0 ? null : ContextCompat.getDrawable(getContext(), resId);
        Drawable[] current = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, current[1], current[2], current[3]);
        if (drawable != null && getCompoundDrawablePadding() == 0) {
            setCompoundDrawablePadding(Math.round(3 * getResources().getDisplayMetrics().density));
        }
    }

    private void applyShape() {
        if (getBackground() != shape) {
            setBackground(shape);
        } else {
            invalidate();
        }
    }
}
