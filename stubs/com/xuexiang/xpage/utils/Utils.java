/** Stand-in for XPage's Utils (library not served): only the soft-keyboard helper the app calls. */
package com.xuexiang.xpage.utils;

import android.view.View;

import com.xuexiang.xui.utils.KeyboardUtils;

public final class Utils {
    private Utils() {
    }

    /** Hides the soft keyboard shown for the given (focused) view; does nothing for null. */
    public static void hideSoftInput(View view) {
        if (view != null) KeyboardUtils.hideSoftInput(view);
    }
}
