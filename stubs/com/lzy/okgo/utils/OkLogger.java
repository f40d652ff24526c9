/** Stand-in for OkGo's OkLogger (library not served): logs a caught exception to logcat. */
package com.lzy.okgo.utils;

import android.util.Log;

public class OkLogger {
    public static void printStackTrace(Throwable t) {
        Log.e("OkGo", "exception", t);
    }
}
