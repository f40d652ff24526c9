package com.dorsanor.chat.bean;

import java.io.Serializable;

/**
 * The conversation a chat page shows: the peer's (or group's) id and name, its type (1 one-to-one,
 * 2 group) and whether it is pinned.
 */
public class ChatInfo implements Serializable {

    private String id;
    private String chatName;
    private int type;
    private boolean topChat;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isTopChat() {
        return topChat;
    }

    public void setTopChat(boolean topChat) {
        this.topChat = topChat;
    }
}
