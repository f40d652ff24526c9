package com.dorsanor.chat.bean.message.reply;

/**
 * How a replied-to message is quoted inside a reply. Each message type names its quote kind
 * through TUIMessageBean.getReplyQuoteBeanClass.
 */
public abstract class TUIReplyQuoteBean {
}
