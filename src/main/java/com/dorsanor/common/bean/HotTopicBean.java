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

    public void setId(String id) {
        this.id = id;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
