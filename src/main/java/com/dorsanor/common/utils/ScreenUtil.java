/*
 * Reads display metrics either from a given context or from the system resources, and applies the
 * device density for dp conversion.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen size of the given context and dp to pixel conversion with the device density.
 */
public final class ScreenUtil {

    private ScreenUtil() {
    }

    public static int getScreenHeight(Context context) {
        return metrics(context).heightPixels;
    }

    /**
     * dp to pixels, rounded to the nearest pixel: 50dp at density 3 is 150.
     */
    public static int dpToPx(float dp) {
        // Always uses the system density, so no context is needed and the result is the same from
        // any screen.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Same as dpToPx.
     */
    public static int dipToPx(float dp) {
        return dpToPx(dp);
    }

    private static DisplayMetrics metrics(Context context) {
        // A null context falls back to the system metrics instead of failing.
        if (context == null) {
            return Resources.getSystem().getDisplayMetrics();
        }
        return context.getResources().getDisplayMetrics();
    }
}
