/*
 * Holds the two strings of the reply preview. Both stay null until set, and nothing here shortens
 * or formats them.
 */
package com.dorsanor.chat.bean;

/**
 * What the input shows above the text box while the user replies to a message: the quoted
 * message's sender name and its display text.
 */
public class ReplyPreviewBean {

    private String messageSender;
    private String messageAbstract;

    public String getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(String messageSender) {
        this.messageSender = messageSender;
    }

    public String getMessageAbstract() {
        return messageAbstract;
    }

    public void setMessageAbstract(String messageAbstract) {
        this.messageAbstract = messageAbstract;
    }
}
