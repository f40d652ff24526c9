/*
 * Holds one quick-reply phrase; content stays null until set.
 */
package com.dorsanor.chat.bean;

/**
 * One quick-reply phrase shown above the chat input.
 */
public class ReplyWordsBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
