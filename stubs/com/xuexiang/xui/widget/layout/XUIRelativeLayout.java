/** Stand-in for XUI's XUIRelativeLayout (library not served): a plain RelativeLayout. */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Radius, border and shadow attributes from the layout are ignored here, unlike XUI's layout,
 * which draws them.
 */
public class XUIRelativeLayout extends RelativeLayout {

    public XUIRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
