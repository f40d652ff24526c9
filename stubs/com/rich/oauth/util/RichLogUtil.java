package com.rich.oauth.util;

import android.util.Log;

/** Stand-in for RichAuth's log helper (library not served): log(msg) writes a debug log line. */
public final class RichLogUtil {
    private RichLogUtil() {
    }

    public static void log(String msg) {
        Log.d("RichAuth", String.valueOf(msg));
    }
}
