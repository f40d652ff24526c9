/*
 * Turns an IM message into text: the text element wins, and otherwise a custom element's
 * description is used.
 */
package com.dorsanor.chat.bean.message;

import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * A plain text message. ChatMessageBuilder also shows custom messages of an unknown kind as text:
 * their description.
 */
public class TextMessageBean extends TUIMessageBean {

    private String text;

    public String getText() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        if (v2TIMMessage.getTextElem() != null) {
            text = v2TIMMessage.getTextElem().getText();
        } else if (v2TIMMessage.getCustomElem() != null) {
            text = v2TIMMessage.getCustomElem().getDescription();
        }
        // Stored as extra so copy and preview get the same line. If the message had neither
        // element, both stay null on a fresh bean.
        setExtra(text);
    }

    @Override
    public String onGetDisplayString() {
        return text;
    }
}
