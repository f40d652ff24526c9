/** Stand-in for XUtil's ResUtils (library not served): colour resources resolved with the application context. */
package com.xuexiang.xutil.resource;

import androidx.core.content.ContextCompat;

import com.xuexiang.xutil.XUtil;

public final class ResUtils {

    private ResUtils() {
    }

    /** The colour value of a colour resource. */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUtil.getContext(), colorRes);
    }
}
