package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for Tencent XG push's XGPushConfig (library not served): there is no XG push service
 * here, so no device is registered and getToken answers the empty string (no token).
 */
public final class XGPushConfig {
    private XGPushConfig() {
    }

    public static String getToken(Context context) {
        return "";
    }
}
