/** Stand-in for XUI's DensityUtils (library not served): dp to px with the display density. */
package com.xuexiang.xui.utils;

import android.content.Context;

public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to px, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
