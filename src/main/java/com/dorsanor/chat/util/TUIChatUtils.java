package com.dorsanor.chat.util;

import com.tencent.imsdk.v2.V2TIMConversation;

/**
 * Helpers for chat types and conversation ids.
 */
public class TUIChatUtils {

    /**
     * Chat type 1 (ChatInfo's one-to-one type) is a C2C chat.
     */
    public static boolean isC2CChat(int chatType) {
        return chatType == V2TIMConversation.V2TIM_C2C;
    }

    /**
     * The IM conversation id of a chat: "group_" or "c2c_" followed by the chat id.
     */
    public static String getConversationId(String id, boolean isGroup) {
        return (isGroup ? "group_" : "c2c_") + id;
    }
}
