/** Stand-in for XUI's SuperTextView (library not served): a plain row with a left label and a right value with an optional icon. */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class SuperTextView extends LinearLayout {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final TextView leftView;
    private final TextView rightView;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight(Math.round(48 * density));
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            int pad = Math.round(15 * density);
            setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        }

        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The android:text of the layout becomes the left label.
        if (attrs != null) {
            int textRes = attrs.getAttributeResourceValue(ANDROID_NS, "text", 0);
            leftView.setText(textRes != 0 ? context.getText(textRes) : attrs.getAttributeValue(ANDROID_NS, "text"));
        }
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        rightView.setCompoundDrawablePadding(Math.round(5 * density));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Sets the left label. */
    public SuperTextView setLeftString(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public String getLeftString() {
        return leftView.getText().toString();
    }

    /** Sets the right value text. */
    public SuperTextView setRightString(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    /** Sets the icon after the right text from a drawable resource. */
    public SuperTextView setRightTvDrawableRight(int drawableRes) {
        return setRightTvDrawableRight(drawableRes == 0 ? null : ContextCompat.getDrawable(getContext(), drawableRes));
    }

    /** Sets the icon after the right text; null removes it. */
    public SuperTextView setRightTvDrawableRight(Drawable drawable) {
        rightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
        return this;
    }
}
