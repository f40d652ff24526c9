/*
 * Row model built once per system message. Text and time are stored strings, so they do not follow
 * later changes to the IM message. The kept V2TIMMessage lets a delete hand that same message back
 * to the IM.
 */
package com.dorsanor.chat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * One row of the system-message page: the message id, its tip text, the formatted send time and
 * the IM message it came from (kept for deleting it).
 */
public class AdminModel {

    private String id;
    private String content;
    private String time;
    private V2TIMMessage v2TIMMessage;

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }
}
