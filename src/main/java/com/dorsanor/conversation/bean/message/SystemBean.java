package com.dorsanor.conversation.bean.message;

import java.io.Serializable;

/**
 * One system notice: its time (milliseconds), title and HTML content.
 */
public class SystemBean implements Serializable {
    long createTime;
    String title;
    String content;

    public long getCreateTime() {
        return this.createTime;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }
}
