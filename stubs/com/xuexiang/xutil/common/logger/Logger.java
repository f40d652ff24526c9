/** Stand-in for XUtil's Logger (library not served): tagged debug logging through android.util.Log, switchable. */
package com.xuexiang.xutil.common.logger;

import android.util.Log;

public final class Logger {

    private static volatile boolean sEnabled = true;

    private Logger() {
    }

    /** Turns logging on (debug builds) or off. */
    public static void debug(boolean enabled) {
        sEnabled = enabled;
    }

    /** Logs message at debug level under tag, when logging is on. */
    public static void dTag(String tag, String message) {
        if (sEnabled) {
            Log.d(tag, String.valueOf(message));
        }
    }
}
