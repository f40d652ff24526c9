/**
 * Stand-in for the Tencent IM SDK's V2TIMMessage (SDK not served): one C2C message, created by
 * V2TIMMessageManager (text or custom) and completed when it is sent or received. The sender's
 * nickname and face URL are taken from the stored profile at that moment. Timestamps are in
 * seconds.
 */
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
    /** Conversation receive option "receive but do not notify" (0 receive, 1 do not receive). */
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    /** A message its sender revoked; it stays in the conversation with this status. */
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;

    String msgID;
    String sender;
    /** The peer of the C2C conversation: the receiver if this user sent it, else the sender. */
    String userID;
    String nickName;
    String faceUrl;
    long timestamp;
    boolean self;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    V2TIMTextElem textElem;
    V2TIMCustomElem customElem;
    /** Whether this user has read it; messages this user sent count as read. */
    boolean read;

    public String getMsgID() {
        return msgID;
    }

    public String getSender() {
        return sender;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSelf() {
        return self;
    }

    public int getStatus() {
        return status;
    }

    public int getElemType() {
        return elemType;
    }

    /** The text, or null if this is not a text message. */
    public V2TIMTextElem getTextElem() {
        return textElem;
    }

    /** The custom payload, or null if this is not a custom message. */
    public V2TIMCustomElem getCustomElem() {
        return customElem;
    }
}
