/*
 * Inherits text parsing and display from TextMessageBean; its own field is exposed only through a
 * getter.
 */
package com.dorsanor.chat.bean.message;

/**
 * A text message sent as a reply to another message. contentMessageBean is the reply's own
 * content; copying a reply copies that content's text.
 */
public class ReplyMessageBean extends TextMessageBean {

    private TUIMessageBean contentMessageBean;

    public TUIMessageBean getContentMessageBean() {
        return contentMessageBean;
    }
}
