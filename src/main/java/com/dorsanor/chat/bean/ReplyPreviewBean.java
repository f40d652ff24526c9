package com.dorsanor.chat.bean;

import com.dorsanor.chat.bean.message.TUIMessageBean;

/**
 * What the input shows above the text box while the user replies to a message: the quoted
 * message, its sender's name and its display text.
 */
public class ReplyPreviewBean {

    private TUIMessageBean originalMessageBean;
    private String messageSender;
    private String messageAbstract;

    public void setOriginalMessageBean(TUIMessageBean originalMessageBean) {
        this.originalMessageBean = originalMessageBean;
    }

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
