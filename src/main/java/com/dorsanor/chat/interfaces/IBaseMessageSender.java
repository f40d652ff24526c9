package com.dorsanor.chat.interfaces;

import com.dorsanor.chat.bean.message.TUIMessageBean;

/**
 * Sends a message on behalf of the open chat page; the page shows it when it belongs to its chat.
 */
public interface IBaseMessageSender {

    /**
     * Sends message to receiver (a userID, or a group id when isGroup). Returns the message id.
     */
    String sendMessage(TUIMessageBean message, String receiver, boolean isGroup);
}
