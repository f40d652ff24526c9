/*
 * Compares the running package name with a fixed constant.
 */
package com.dorsanor.voiceroom.basic;

import android.content.Context;

/**
 * Tells whether the code runs inside Tencent's RTCube demo app rather than this app.
 */
public class RTCubeUtils {
    private static final String RTCUBE_PACKAGE_NAME = "com.tencent.trtc";

    public static boolean isRTCubeApp(Context context) {
        // A null context gives false; otherwise only an exact package name match gives true.
        return context != null && RTCUBE_PACKAGE_NAME.equals(context.getPackageName());
    }
}
