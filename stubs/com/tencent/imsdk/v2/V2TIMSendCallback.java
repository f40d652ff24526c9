/** Stand-in for the Tencent IM SDK's V2TIMSendCallback (SDK not served): a value callback that also reports send progress in percent. */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {
    void onProgress(int progress);
}
