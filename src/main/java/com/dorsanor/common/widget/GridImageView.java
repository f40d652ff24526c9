/*
 * onTouchEvent puts a grey MULTIPLY colour filter on the current drawable on touch down and clears
 * it on up or cancel. The event always continues to RadiusImageView, so clicks still work.
 */
package com.dorsanor.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * A cell of {@link NineGridImageView}: a rounded image that darkens while it is pressed.
 */
public class GridImageView extends RadiusImageView {

    public GridImageView(Context context) {
        this(context, null);
    }

    public GridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setPressedShade(true);
                break;
            // CANCEL is treated like UP, so a gesture taken over by a scrolling parent does not
            // leave the cell dark.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPressedShade(false);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    private void setPressedShade(boolean pressed) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        if (pressed) {
            // mutate gives this drawable its own state, so the filter does not tint other views
            // that share the same loaded drawable.
            drawable.mutate().setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            drawable.mutate().clearColorFilter();
        }
        invalidate();
    }
}
