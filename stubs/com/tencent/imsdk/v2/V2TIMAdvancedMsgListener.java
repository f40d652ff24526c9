/**
 * Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (SDK not served): incoming message
 * events, fired on the main thread by V2TIMMessageManager. onRecvC2CReadReceipt is never fired
 * here: no peer runs in-process to read this user's messages.
 */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }

    public void onRecvC2CReadReceipt(List<V2TIMMessageReceipt> receiptList) {
    }
}
