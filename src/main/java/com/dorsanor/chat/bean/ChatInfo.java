/*
 * Plain data holder handed to a chat page; every field keeps its Java default (null, 0, false)
 * until set. It is Serializable, so serializing it also writes the draft and the locate message,
 * and those must be serializable too.
 */
package com.dorsanor.chat.bean;

import com.dorsanor.chat.bean.message.TUIMessageBean;

import java.io.Serializable;
import java.util.List;

/**
 * The conversation a chat page shows: the peer's (or group's) id and name, its type (1 one-to-one,
 * 2 group), whether it is pinned, its unsent draft, the message to open the chat at (null for the
 * newest) and its @-mentions (groups only).
 */
public class ChatInfo implements Serializable {

    /**
     * For a one-to-one chat the presenters use this as the peer userID for history, sending, read
     * marks and matching incoming messages.
     */
    private String id;
    private String chatName;
    /**
     * 0 until set, which matches neither 1 nor 2.
     */
    private int type;
    private boolean topChat;
    private DraftInfo draft;
    private TUIMessageBean locateMessage;
    private List<Object> atInfoList;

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

    public DraftInfo getDraft() {
        return draft;
    }

    public void setDraft(DraftInfo draft) {
        this.draft = draft;
    }

    public TUIMessageBean getLocateMessage() {
        return locateMessage;
    }

    public void setLocateMessage(TUIMessageBean locateMessage) {
        this.locateMessage = locateMessage;
    }

    public void setAtInfoList(List<Object> atInfoList) {
        this.atInfoList = atInfoList;
    }
}
