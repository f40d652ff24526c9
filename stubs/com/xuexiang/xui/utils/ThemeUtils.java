/** Stand-in for XUI's ThemeUtils (library not served): reads colors from the context's theme. */
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeUtils {

    private ThemeUtils() {
    }

    /** The theme's accent color (android:colorAccent, which AppCompat themes map to colorAccent). */
    public static int getMainThemeColor(Context context) {
        return resolveColor(context, android.R.attr.colorAccent);
    }

    /** The color a theme attribute points to, or 0 when the theme does not define it. */
    public static int resolveColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColor(0, 0);
        } finally {
            a.recycle();
        }
    }
}
