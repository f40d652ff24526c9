package com.rich.oauth.util;

import android.util.Log;

/** Stand-in for RichAuth's log helper (library not served): b(msg) writes a debug log line. */
public final class RichLogUtil {
    private RichLogUtil() {
    }

    public static void b(String msg) {
        Log.d("RichAuth", String.valueOf(msg));
    }
}
