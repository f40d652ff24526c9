/*
 * Holds an admin message as an id, a tip text and an English tip in tips_en, through plain getters
 * and setters that apply no checks.
 */
package com.dorsanor.chat.bean;

public class AdminBean {
    private String msgId;
    private String tips;
    private String tips_en;

    public String getMsgId() {
        return msgId;
    }

    public String getTips() {
        return tips;
    }

    public String getTips_en() {
        return tips_en;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTips_en(String tips_en) {
        this.tips_en = tips_en;
    }
}
