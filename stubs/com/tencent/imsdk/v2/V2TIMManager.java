/**
 * Stand-in for the Tencent IM SDK's V2TIMManager (the native SDK cannot load here): a small
 * in-process, in-memory IM for one process. It keeps init and login state, user profiles (shared
 * by all users, as on a server) and, per logged-in user, C2C conversations ("c2c_" + peer userID)
 * with their messages, and group (voice room) memberships. Every callback and listener runs on
 * the main thread.
 *
 * Messages from other users come only through the test hook receiveForTest; resetForTest empties
 * everything. Program code calls neither.
 */
package com.tencent.imsdk.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    final V2TIMMessageManager messageManager = new V2TIMMessageManager(this);
    final V2TIMConversationManager conversationManager = new V2TIMConversationManager(this);
    private final V2TIMOfflinePushManager offlinePushManager = new V2TIMOfflinePushManager();

    private boolean initialized;
    private String loginUser;
    private final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    /** For each user who has logged in: that user's C2C chats by conversation ID. */
    private final Map<String, Map<String, Chat>> chatsByUser = new HashMap<>();
    private long orderKeySeq;

    /** One C2C conversation of the logged-in user with a peer. */
    static final class Chat {
        final String peerID;
        /** Oldest first. */
        final List<V2TIMMessage> messages = new ArrayList<>();
        long orderKey;

        Chat(String peerID) {
            this.peerID = peerID;
        }

        int unreadCount() {
            int n = 0;
            for (V2TIMMessage m : messages) {
                if (!m.self && !m.read) n++;
            }
            return n;
        }
    }

    private V2TIMManager() {
    }

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return INSTANCE.messageManager;
    }

    public static V2TIMConversationManager getConversationManager() {
        return INSTANCE.conversationManager;
    }

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return INSTANCE.offlinePushManager;
    }

    /** Returns false for a null context or an app ID that is not positive. */
    public synchronized boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // config is never read here; the real SDK takes its log level from it.
        if (context == null || sdkAppID <= 0) {
            return false;
        }
        initialized = true;
        return true;
    }

    /** Ends the session: the user is logged out and login needs initSDK again. */
    public synchronized void unInitSDK() {
        initialized = false;
        loginUser = null;
    }

    /** No in-process event (kick-off, expired signature) would ever fire the listener, so it is not kept. */
    public void addIMSDKListener(V2TIMSDKListener listener) {
    }

    /**
     * Needs initSDK first and a non-empty userID and userSig (the signature cannot be checked
     * without a server, so any non-empty one is accepted). Logging in as another user replaces
     * the current one.
     */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        synchronized (this) {
            if (!initialized) {
                fail(callback, ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
                return;
            }
            if (isEmpty(userID) || isEmpty(userSig)) {
                fail(callback, ERR_INVALID_PARAMETERS, "userID or userSig is empty");
                return;
            }
            loginUser = userID;
            storedProfile(userID);
            succeed(callback);
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
            succeed(callback);
        }
    }

    /** The logged-in userID, or null. */
    public synchronized String getLoginUser() {
        return loginUser;
    }

    /**
     * Copies of the stored profiles, in the order asked. A user whose profile was never set gets
     * a profile holding only the userID.
     */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (userIDList == null || userIDList.isEmpty()) {
                fail(callback, ERR_INVALID_PARAMETERS, "userIDList is empty");
                return;
            }
            List<V2TIMUserFullInfo> result = new ArrayList<>();
            for (String id : userIDList) {
                V2TIMUserFullInfo p = profiles.get(id);
                if (p == null) {
                    p = new V2TIMUserFullInfo();
                    p.userID = id;
                }
                result.add(p.copy());
            }
            succeed(callback, result);
        }
    }

    /** Writes the fields that info sets onto the logged-in user's profile. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (info == null) {
                fail(callback, ERR_INVALID_PARAMETERS, "info is null");
                return;
            }
            storedProfile(loginUser).merge(info);
            succeed(callback);
        }
    }

    /** Sends a custom message carrying customData to userID; see V2TIMMessageManager.sendMessage. */
    public String sendC2CCustomMessage(byte[] customData, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        V2TIMMessage msg = messageManager.createCustomMessage(customData, null, null);
        messageManager.send(msg, userID, null, false, callback);
        return msg.msgID;
    }

    /**
     * TEST HOOK, called by no program code: plays the server pushing msg (made with
     * createTextMessage / createCustomMessage) from fromUserID to the logged-in user. The message
     * is stored, unread, in the conversation with fromUserID; onRecvNewMessage, the conversation
     * listeners and the total unread count listeners then fire on the main thread.
     */
    public void receiveForTest(String fromUserID, V2TIMMessage msg) {
        synchronized (this) {
            if (loginUser == null) {
                throw new IllegalStateException("no user is logged in");
            }
            if (isEmpty(fromUserID) || msg == null) {
                throw new IllegalArgumentException("fromUserID and msg are required");
            }
            V2TIMUserFullInfo from = profiles.get(fromUserID);
            msg.sender = fromUserID;
            msg.userID = fromUserID;
            msg.nickName = from == null ? null : from.nickName;
            msg.faceUrl = from == null ? null : from.faceUrl;
            msg.self = false;
            msg.read = false;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.timestamp = System.currentTimeMillis() / 1000;
            messageManager.fireNewMessage(msg);
            store(fromUserID, msg);
        }
    }

    /** TEST HOOK, called by no program code: forgets all state and all listeners. */
    public synchronized void resetForTest() {
        initialized = false;
        loginUser = null;
        profiles.clear();
        chatsByUser.clear();
        groupMembers.clear();
        orderKeySeq = 0;
        messageManager.listeners.clear();
        conversationManager.listeners.clear();
    }

    // ---- groups (voice rooms): membership and sending; in-process there is no other member ----

    /** Members by group ID. */
    private final Map<String, java.util.Set<String>> groupMembers = new HashMap<>();

    /** Adds the logged-in user to groupID (created if new); message is the join note, unused. */
    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        // An unknown groupID is created here, whereas the real SDK joins only existing groups and
        // reports an error otherwise.
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (isEmpty(groupID)) {
                fail(callback, ERR_INVALID_PARAMETERS, "groupID is empty");
                return;
            }
            java.util.Set<String> members = groupMembers.get(groupID);
            if (members == null) {
                members = new java.util.LinkedHashSet<>();
                groupMembers.put(groupID, members);
            }
            members.add(loginUser);
            succeed(callback);
        }
    }

    /** Removes the logged-in user from groupID. */
    public void quitGroup(String groupID, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            java.util.Set<String> members = groupMembers.get(groupID);
            if (members != null) {
                members.remove(loginUser);
            }
            succeed(callback);
        }
    }

    /**
     * Sends text to groupID from the logged-in user, who must be a member. As on the server, the
     * sender gets the sent message only through the callback; priority has no effect in-process.
     */
    public String sendGroupTextMessage(String text, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroupMessage(messageManager.createTextMessage(text), groupID, callback);
    }

    /** As sendGroupTextMessage, for a custom message carrying customData. */
    public String sendGroupCustomMessage(byte[] customData, String groupID, int priority, V2TIMValueCallback<V2TIMMessage> callback) {
        return sendGroupMessage(messageManager.createCustomMessage(customData, null, null), groupID, callback);
    }

    private String sendGroupMessage(V2TIMMessage msg, String groupID, V2TIMValueCallback<V2TIMMessage> callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return msg.msgID;
            }
            java.util.Set<String> members = groupMembers.get(groupID);
            if (members == null || !members.contains(loginUser)) {
                fail(callback, ERR_INVALID_PARAMETERS, "not a member of group " + groupID);
                return msg.msgID;
            }
            V2TIMUserFullInfo self = storedProfile(loginUser);
            msg.sender = loginUser;
            msg.nickName = self.nickName;
            msg.faceUrl = self.faceUrl;
            msg.self = true;
            msg.read = true;
            msg.status = V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC;
            msg.timestamp = System.currentTimeMillis() / 1000;
            succeed(callback, msg);
            return msg.msgID;
        }
    }

    // ---- shared by the managers; callers hold the lock on this object ----

    String loginUser() {
        return loginUser;
    }

    /** The stored profile of userID, created with just the userID if there is none. */
    V2TIMUserFullInfo storedProfile(String userID) {
        V2TIMUserFullInfo p = profiles.get(userID);
        if (p == null) {
            p = new V2TIMUserFullInfo();
            p.userID = userID;
            profiles.put(userID, p);
        }
        return p;
    }

    /** The logged-in user's chats by conversation ID. */
    Map<String, Chat> chats() {
        Map<String, Chat> chats = chatsByUser.get(loginUser);
        if (chats == null) {
            chats = new HashMap<>();
            chatsByUser.put(loginUser, chats);
        }
        return chats;
    }

    static String conversationID(String peerID) {
        return "c2c_" + peerID;
    }

    long totalUnread() {
        long total = 0;
        for (Chat chat : chats().values()) total += chat.unreadCount();
        return total;
    }

    /** Appends msg to the chat with peerID (created if new) and fires the conversation listeners. */
    void store(String peerID, V2TIMMessage msg) {
        long totalBefore = totalUnread();
        Map<String, Chat> chats = chats();
        Chat chat = chats.get(conversationID(peerID));
        boolean isNew = chat == null;
        if (isNew) {
            chat = new Chat(peerID);
            chats.put(conversationID(peerID), chat);
        }
        chat.messages.add(msg);
        chat.orderKey = ++orderKeySeq;
        conversationManager.fireConversation(isNew, snapshot(chat));
        long total = totalUnread();
        if (total != totalBefore) {
            conversationManager.fireTotalUnread(total);
        }
    }

    /** The conversation as it is now, detached from later changes (messages themselves are shared). */
    V2TIMConversation snapshot(Chat chat) {
        V2TIMConversation c = new V2TIMConversation();
        c.conversationID = conversationID(chat.peerID);
        c.userID = chat.peerID;
        V2TIMUserFullInfo peer = profiles.get(chat.peerID);
        c.showName = peer != null && !isEmpty(peer.nickName) ? peer.nickName : chat.peerID;
        c.faceUrl = peer == null ? null : peer.faceUrl;
        c.lastMessage = chat.messages.isEmpty() ? null : chat.messages.get(chat.messages.size() - 1);
        c.unreadCount = chat.unreadCount();
        c.orderKey = chat.orderKey;
        return c;
    }

    static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void succeed(V2TIMCallback callback) {
        if (callback != null) post(callback::onSuccess);
    }

    static void fail(V2TIMCallback callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }

    static <T> void succeed(V2TIMValueCallback<T> callback, T value) {
        if (callback != null) post(() -> callback.onSuccess(value));
    }

    static <T> void fail(V2TIMValueCallback<T> callback, int code, String desc) {
        if (callback != null) post(() -> callback.onError(code, desc));
    }
}
