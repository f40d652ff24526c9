/** Stand-in for XUI's XUIFrameLayout (library not served): a plain FrameLayout. */
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Radius, border and shadow attributes from the layout are ignored here, unlike XUI's layout,
 * which draws them.
 */
public class XUIFrameLayout extends FrameLayout {

    public XUIFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
