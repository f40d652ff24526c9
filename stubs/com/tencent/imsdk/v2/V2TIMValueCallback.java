/** Stand-in for the Tencent IM SDK's V2TIMValueCallback (SDK not served): result of an operation with a value, delivered on the main thread. */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);
}
