/*
 * Base of every chat message bean. setCommonAttribute copies the id, element type and status out
 * of the IM message and then calls the subclass's onProcessMessage, so a bean is usable only after
 * that call. The sender, peer, name, face and time getters read straight from the wrapped message.
 * Status is a local copy that the presenter overwrites as sending progresses.
 */
package com.dorsanor.chat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

/**
 * One message of a chat as the chat page shows it, wrapping the IM message. Subclasses read their
 * content from the IM message in onProcessMessage and say how the message reads in one line
 * (onGetDisplayString). extra holds that line for copying and previews.
 */
public abstract class TUIMessageBean implements Serializable {

    /**
     * These values mirror the IM's, so a status read from the IM message and one set by the
     * presenter compare directly.
     */
    public static final int MSG_STATUS_SENDING = V2TIMMessage.V2TIM_MSG_STATUS_SENDING;
    public static final int MSG_STATUS_SEND_SUCCESS = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
    public static final int MSG_STATUS_SEND_FAIL = 3;
    public static final int MSG_STATUS_REVOKE = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;

    private V2TIMMessage v2TIMMessage;
    private String id;
    private String extra;
    private int msgType;
    /**
     * Copied once in setCommonAttribute; setStatus changes only this copy, not the wrapped IM
     * message.
     */
    private int status;

    /**
     * Wraps v2TIMMessage: takes its id, element type and status, then lets the subclass read the
     * content.
     */
    public void setCommonAttribute(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
        this.id = v2TIMMessage.getMsgID();
        this.msgType = v2TIMMessage.getElemType();
        this.status = v2TIMMessage.getStatus();
        // Runs last, so the subclass can already use getId, getMsgType and getV2TIMMessage.
        onProcessMessage(v2TIMMessage);
    }

    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    public abstract String onGetDisplayString();

    /**
     * The kind of quote a reply to this message shows; null for none.
     */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public String getId() {
        return id;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The IM element type (V2TIMMessage.V2TIM_ELEM_TYPE_TEXT or _CUSTOM).
     */
    public int getMsgType() {
        return msgType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The userID of whoever sent the message.
     */
    public String getSender() {
        // Reads the wrapped message, so calling it before setCommonAttribute throws
        // NullPointerException. The same holds for the getters below.
        return v2TIMMessage.getSender();
    }

    /**
     * The peer of the one-to-one chat: the receiver when this user sent it, else the sender.
     */
    public String getUserId() {
        return v2TIMMessage.getUserID();
    }

    public boolean isSelf() {
        return v2TIMMessage.isSelf();
    }

    public String getNickName() {
        return v2TIMMessage.getNickName();
    }

    public String getFaceUrl() {
        return v2TIMMessage.getFaceUrl();
    }

    /**
     * Send time in seconds.
     */
    public long getMessageTime() {
        return v2TIMMessage.getTimestamp();
    }
}
