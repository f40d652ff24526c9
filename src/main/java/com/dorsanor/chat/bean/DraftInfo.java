package com.dorsanor.chat.bean;

/**
 * The unsent text of a chat and when it was saved (seconds), as a conversation keeps it.
 */
public class DraftInfo extends com.dorsanor.conversation.bean.DraftInfo {
}
