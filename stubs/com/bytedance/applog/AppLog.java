package com.bytedance.applog;

import android.content.Context;

/** Stand-in for ByteDance AppLog (library not served): no reporting service here, all no-ops. */
public final class AppLog {
    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
    }

    public static void onEventV3(String event) {
    }
}
