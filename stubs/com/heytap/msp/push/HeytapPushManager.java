package com.heytap.msp.push;

import android.content.Context;

/**
 * Stand-in for Heytap (OPPO) HeytapPushManager (library not served): there is no Heytap push
 * service here, so init is a no-op and isSupportPush() answers false.
 */
public final class HeytapPushManager {
    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void unRegister() {
    }
}
