/** Stand-in for the Tencent IM SDK's IMLog (SDK not served): static tagged logging to android.util.Log, for subclasses such as TUIConversationLog. */
package com.tencent.imsdk.common;

import android.util.Log;

public class IMLog {

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
