package com.tencent.qcloud.tuikit.tuicallengine.impl.base;

import android.util.Log;

/** Stand-in for TUICallEngine's TUILog (library not served): i(tag, msg) writes an info log line. */
public final class TUILog {
    private TUILog() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
