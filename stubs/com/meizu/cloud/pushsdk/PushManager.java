package com.meizu.cloud.pushsdk;

import android.content.Context;

/** Stand-in for Meizu PushManager (library not served): no Meizu push service here, register is a no-op. */
public final class PushManager {
    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
    }

    public static void unRegister(Context context, String appId, String appKey) {
    }
}
