/** Stand-in for the OSS SDK's OSSLog (library not served): switch for the SDK's logcat output. */
package com.alibaba.sdk.android.oss.common;

import android.util.Log;

public class OSSLog {
    private static volatile boolean enabled;

    public static void enableLog() {
        enabled = true;
    }

    /** Logs msg when logging is enabled. Used by OSSClient. */
    public static void logDebug(String msg) {
        if (enabled) Log.d("OSS-Android-SDK", msg);
    }
}
