/**
 * Stand-in for the Tencent IM SDK's message manager (SDK not served): creates text and custom
 * messages, "sends" C2C messages by storing them in the logged-in user's conversation with the
 * receiver, serves history, marks conversations read and deletes messages. Callbacks and the
 * advanced message listeners run on the main thread. State lives in V2TIMManager.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class V2TIMMessageManager {
    private static final AtomicLong MSG_SEQ = new AtomicLong();

    private final V2TIMManager im;
    final List<V2TIMAdvancedMsgListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMMessageManager(V2TIMManager im) {
        this.im = im;
    }

    public void addAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAdvancedMsgListener(V2TIMAdvancedMsgListener listener) {
        listeners.remove(listener);
    }

    public V2TIMMessage createTextMessage(String text) {
        V2TIMMessage msg = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_TEXT);
        msg.textElem = new V2TIMTextElem();
        msg.textElem.text = text;
        return msg;
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        V2TIMMessage msg = newMessage(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM);
        msg.customElem = new V2TIMCustomElem();
        msg.customElem.data = data;
        // The extension argument is dropped in this stub, whereas the SDK keeps it on the custom
        // element, where getExtension returns it.
        msg.customElem.description = description;
        return msg;
    }

    private static V2TIMMessage newMessage(int elemType) {
        V2TIMMessage msg = new V2TIMMessage();
        msg.msgID = "msg-" + System.currentTimeMillis() + "-" + MSG_SEQ.incrementAndGet();
        msg.elemType = elemType;
        return msg;
    }

    /**
     * Sends msg from the logged-in user to receiver (C2C only: groupID must be empty). The
     * message is stored in that conversation unless onlineUserOnly, which (as on a server)
     * neither keeps nor counts it. priority and offlinePushInfo have no effect in-process. The
     * callback gets onProgress(100), then onSuccess with the sent message. Returns the msgID.
     */
    public String sendMessage(V2TIMMessage msg, String receiver, String groupID, int priority, boolean onlineUserOnly,
                              V2TIMOfflinePushInfo offlinePushInfo, V2TIMSendCallback<V2TIMMessage> callback) {
        send(msg, receiver, groupID, onlineUserOnly, callback);
        return msg == null ? null : msg.msgID;
    }

    void send(V2TIMMessage msg, String receiver, String groupID, boolean onlineUserOnly,
              V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (msg == null || V2TIMManager.isEmpty(receiver) || !V2TIMManager.isEmpty(groupID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS,
                        "a message and a C2C receiver are required (groups are not supported)");
                return;
            }
            if (msg.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "message was already sent");
                return;
            }
            V2TIMUserFullInfo me = im.storedProfile(im.loginUser());
            msg.sender = im.loginUser();
            msg.userID = receiver;
            msg.nickName = me.nickName;
            msg.faceUrl = me.faceUrl;
            msg.self = true;
            msg.read = true;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.timestamp = System.currentTimeMillis() / 1000;
            if (callback != null) {
                V2TIMManager.post(() -> {
                    if (callback instanceof V2TIMSendCallback) {
                        ((V2TIMSendCallback<V2TIMMessage>) callback).onProgress(100);
                    }
                    callback.onSuccess(msg);
                });
            }
            if (!onlineUserOnly) {
                im.store(receiver, msg);
            }
        }
    }

    /**
     * Up to count messages of the conversation with userID, newest first, older than lastMsg
     * (or from the newest when lastMsg is null). Pass the last message of a page to get the next.
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (V2TIMManager.isEmpty(userID) || count <= 0) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad userID or count");
                return;
            }
            List<V2TIMMessage> page = new ArrayList<>();
            V2TIMManager.Chat chat = im.chats().get(V2TIMManager.conversationID(userID));
            if (chat != null) {
                int end = chat.messages.size();
                if (lastMsg != null) {
                    end = 0;
                    for (int i = 0; i < chat.messages.size(); i++) {
                        if (chat.messages.get(i).msgID.equals(lastMsg.msgID)) {
                            end = i;
                            break;
                        }
                    }
                }
                for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                    page.add(chat.messages.get(i));
                }
            }
            V2TIMManager.succeed(callback, page);
        }
    }

    /** Marks every message received from userID as read, so that conversation's unread count is 0. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (V2TIMManager.isEmpty(userID)) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "userID is empty");
                return;
            }
            V2TIMManager.succeed(callback);
            V2TIMManager.Chat chat = im.chats().get(V2TIMManager.conversationID(userID));
            if (chat == null || chat.unreadCount() == 0) {
                return;
            }
            // No read receipt reaches the peer in this stub, whereas the SDK's
            // markC2CMessageAsRead lets the sender's onRecvC2CReadReceipt fire.
            for (V2TIMMessage m : chat.messages) {
                if (!m.self) m.read = true;
            }
            im.conversationManager.fireConversation(false, im.snapshot(chat));
            im.conversationManager.fireTotalUnread(im.totalUnread());
        }
    }

    /** Removes the messages from the logged-in user's conversations; unknown ones are skipped. */
    public void deleteMessages(List<V2TIMMessage> messages, V2TIMCallback callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (messages == null || messages.isEmpty()) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no messages given");
                return;
            }
            V2TIMManager.succeed(callback);
            long totalBefore = im.totalUnread();
            Set<V2TIMManager.Chat> changed = new LinkedHashSet<>();
            for (V2TIMMessage target : messages) {
                if (target == null || target.userID == null) continue;
                V2TIMManager.Chat chat = im.chats().get(V2TIMManager.conversationID(target.userID));
                if (chat == null) continue;
                for (int i = 0; i < chat.messages.size(); i++) {
                    if (chat.messages.get(i).msgID.equals(target.msgID)) {
                        chat.messages.remove(i);
                        changed.add(chat);
                        break;
                    }
                }
            }
            for (V2TIMManager.Chat chat : changed) {
                im.conversationManager.fireConversation(false, im.snapshot(chat));
            }
            long total = im.totalUnread();
            if (total != totalBefore) {
                im.conversationManager.fireTotalUnread(total);
            }
        }
    }

    /**
     * Revokes msg, a message this user sent: it stays in its conversation with status
     * V2TIM_MSG_STATUS_LOCAL_REVOKED, and the conversation listeners fire (no peer runs in-process
     * to be told).
     */
    public void revokeMessage(V2TIMMessage msg, V2TIMCallback callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            // No time limit applies in this stub, whereas the SDK refuses to revoke a message
            // older than its revoke window, two minutes by default.
            if (msg == null || !msg.self || msg.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "only a sent message of this user can be revoked");
                return;
            }
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED;
            V2TIMManager.succeed(callback);
            V2TIMManager.Chat chat = im.chats().get(V2TIMManager.conversationID(msg.userID));
            if (chat != null) {
                im.conversationManager.fireConversation(false, im.snapshot(chat));
            }
        }
    }

    void fireNewMessage(V2TIMMessage msg) {
        V2TIMManager.post(() -> {
            for (V2TIMAdvancedMsgListener l : listeners) l.onRecvNewMessage(msg);
        });
    }
}
