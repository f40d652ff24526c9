package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for UMeng's UMConfigure (library not served): no analytics service here, so
 * pre-init, init and the switches are no-ops.
 */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enabled) {
    }
}
