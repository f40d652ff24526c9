/** Stand-in for the Tencent IM SDK's V2TIMCallback (SDK not served): result of an operation without a value, delivered on the main thread. */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
