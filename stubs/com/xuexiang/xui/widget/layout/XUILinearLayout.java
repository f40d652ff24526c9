/** Stand-in for XUI's XUILinearLayout (library not served): a plain LinearLayout. */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Radius, border and shadow attributes from the layout are ignored here, unlike XUI's layout,
 * which draws them.
 */
public class XUILinearLayout extends LinearLayout {

    public XUILinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
