/**
 * Stand-in for the Tencent IM SDK's V2TIMAdvancedMsgListener (SDK not served): incoming message
 * events, fired on the main thread by V2TIMMessageManager.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMAdvancedMsgListener {
    public void onRecvNewMessage(V2TIMMessage msg) {
    }
}
