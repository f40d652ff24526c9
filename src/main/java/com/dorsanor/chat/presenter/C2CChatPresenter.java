/*
 * Adds live incoming messages to ChatPresenter. init registers an IM listener and exitChat removes
 * it, so the two must be paired. setChatInfo must be called before messages arrive; until then
 * every message is ignored.
 */
package com.dorsanor.chat.presenter;

import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.util.ChatMessageBuilder;

/**
 * The presenter of a one-to-one chat: besides ChatPresenter's work it adds the messages the peer
 * sends while the chat is open.
 */
public class C2CChatPresenter extends ChatPresenter {

    private ChatInfo chatInfo;

    private final V2TIMAdvancedMsgListener msgListener = new V2TIMAdvancedMsgListener() {
        @Override
        public void onRecvNewMessage(V2TIMMessage msg) {
            // Drops the user's own messages, which send already added, and messages whose peer is
            // another user.
            if (chatInfo != null && !msg.isSelf() && chatInfo.getId().equals(msg.getUserID())) {
                onRecvMessage(ChatMessageBuilder.parseMessage(msg));
            }
        }
    };

    @Override
    public void init() {
        super.init();
        V2TIMManager.getMessageManager().addAdvancedMsgListener(msgListener);
    }

    @Override
    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public void exitChat(ChatInfo chatInfo) {
        // Marks the chat read first, then stops listening, so nothing that arrives after exit is
        // added.
        super.exitChat(chatInfo);
        V2TIMManager.getMessageManager().removeAdvancedMsgListener(msgListener);
    }
}
