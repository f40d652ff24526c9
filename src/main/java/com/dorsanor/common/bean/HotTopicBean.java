package com.dorsanor.common.bean;

/**
 * A hot topic of the square: its id and title.
 */
public class HotTopicBean {

    private String id;
    private String topic;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }
}
