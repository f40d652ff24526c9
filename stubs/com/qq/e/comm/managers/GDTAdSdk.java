package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for Tencent GDT's GDTAdSdk (library not served): no ad service here, init is a no-op. */
public final class GDTAdSdk {
    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
    }
}
