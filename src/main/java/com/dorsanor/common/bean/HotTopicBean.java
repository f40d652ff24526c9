/*
 * Read-only topic data with a text id, a title and an icon address, all filled from outside since
 * there are no setters.
 */
package com.dorsanor.common.bean;

/**
 * A hot topic of the square: its id, title and icon.
 */
public class HotTopicBean {

    private String id;
    private String topic;
    private String icon;

    public String getId() {
        return id;
    }

    public String getTopic() {
        return topic;
    }

    public String getIcon() {
        return icon;
    }
}
