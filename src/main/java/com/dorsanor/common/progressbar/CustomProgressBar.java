/*
 * A layout-only subclass of the platform progress bar: its one constructor is the one XML
 * inflation calls.
 */
package com.dorsanor.common.progressbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The loading spinner shown while a list loads: the platform's indeterminate progress bar.
 */
public class CustomProgressBar extends android.widget.ProgressBar {

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
