// XPopupUtils: stand-in for XPopup (com.lxj.xpopup), which is not served here.
package com.lxj.xpopup.util;

import android.content.Context;

/** Stand-in for XPopup's XPopupUtils (library not served): screen size helper. */
public final class XPopupUtils {

    private XPopupUtils() {
    }

    /** Width of the screen in pixels (for example 1080 on a 1080x1920 display). */
    public static int getAppWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
