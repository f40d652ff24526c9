/*
 * Static no-ops: each ignores its handler and any new name, so calling them changes nothing. Each
 * mirrors a ChatNotifyHandler event, with the handler as the first parameter.
 */
package com.dorsanor.chat.presenter;

/**
 * What a chat does with an event of the other chat kind (a group event in a one-to-one chat, a
 * friend event in a group chat): nothing.
 */
public class ChatNotifyDefaults {

    public static void onFriendNameChanged(ChatPresenter.ChatNotifyHandler handler, String newName) {
    }

    public static void onGroupForceExit(ChatPresenter.ChatNotifyHandler handler) {
    }

    public static void onGroupNameChanged(ChatPresenter.ChatNotifyHandler handler, String newName) {
    }
}
