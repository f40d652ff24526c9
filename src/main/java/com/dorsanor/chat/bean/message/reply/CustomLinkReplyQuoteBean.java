package com.dorsanor.chat.bean.message.reply;

/**
 * The quote of a custom card message (order and gift cards): it is quoted by its tip text.
 */
public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
