/*
 * Wraps an IM SDK message receipt and reads its timestamp and user id, returning 0 or null when no
 * receipt is set.
 */
package com.dorsanor.chat.bean;

import com.tencent.imsdk.v2.V2TIMMessageReceipt;

public class MessageReceiptInfo {
    private V2TIMMessageReceipt messageReceipt;

    public V2TIMMessageReceipt getMessageReceipt() {
        return messageReceipt;
    }

    public void setMessageReceipt(V2TIMMessageReceipt messageReceipt) {
        this.messageReceipt = messageReceipt;
    }

    /**
     * A result of 0 can also mean that no receipt is set.
     */
    public long getTimestamp() {
        return messageReceipt != null ? messageReceipt.getTimestamp() : 0;
    }

    public String getUserID() {
        return messageReceipt != null ? messageReceipt.getUserID() : null;
    }
}
