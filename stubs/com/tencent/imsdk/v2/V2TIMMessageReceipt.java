/** Stand-in for the Tencent IM SDK's V2TIMMessageReceipt (SDK not served): a peer's read receipt, who read (userID) and up to when (seconds). */
package com.tencent.imsdk.v2;

public class V2TIMMessageReceipt {
    String userID;
    long timestamp;

    public String getUserID() {
        return userID;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
