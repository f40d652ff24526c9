/*
 * Routes every app log call through android.util.Log under a single tag. The alias methods only
 * forward to d, i, w and e, so a change to those four base methods reaches all of them.
 */
package com.dorsanor.common.utils;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log with one fixed tag, so every app log line can be filtered by
 * "dorsanor". The short names (d, i, w, e), the TUIKit-style ones (logDebug ...) and debug/info all
 * write at the level their name says.
 */
public final class LogUtil {

    private static final String TAG = "dorsanor";

    private LogUtil() {
    }

    public static void d(String msg) {
        // String.valueOf turns a null message into the text "null", so a null value still produces
        // a log line.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        i(msg);
    }

    public static void logDebug(String msg) {
        d(msg);
    }

    public static void logInfo(String msg) {
        i(msg);
    }

    public static void logWarn(String msg) {
        w(msg);
    }

    public static void logError(String msg) {
        e(msg);
    }
}
