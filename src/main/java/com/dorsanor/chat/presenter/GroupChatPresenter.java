/*
 * Overrides getChatInfo to return null, so anything that reads the chat from this presenter gets
 * none.
 */
package com.dorsanor.chat.presenter;

import com.dorsanor.chat.bean.ChatInfo;

/**
 * The presenter of a group chat. The IM here keeps one-to-one chats only and the app opens no
 * group chat, so it has no chat to show: loading and sending do nothing.
 */
public class GroupChatPresenter extends ChatPresenter {

    @Override
    public ChatInfo getChatInfo() {
        return null;
    }
}
