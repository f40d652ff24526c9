package com.dorsanor.conversation.bean;

import java.io.Serializable;

/**
 * The unsent text of a conversation and when it was saved (seconds).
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
