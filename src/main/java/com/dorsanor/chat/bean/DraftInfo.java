package com.dorsanor.chat.bean;

import java.io.Serializable;

/**
 * The unsent text of a chat and when it was saved (seconds).
 */
public class DraftInfo implements Serializable {

    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
