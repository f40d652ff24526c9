/*
 * Keeps the open chat's message list, oldest first, in loadedMessageInfoList. Every change is
 * passed to the adapter through notifyDataChanged, notifyItemChanged and scrollToEnd, which do
 * nothing while no adapter is set. init makes the presenter TUIChatService's message sender, and
 * exitChat marks the chat read and withdraws it. Loading, sending, deleting and revoking each
 * start an IM call and update the list in its callback, except that a new outgoing message is
 * added before the IM answers. The peer userID always comes from getChatInfo, which subclasses
 * supply.
 */
package com.dorsanor.chat.presenter;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.bean.GroupApplyInfo;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.interfaces.IBaseMessageSender;
import com.dorsanor.chat.ui.view.message.MessageAdapter;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.chat.util.TUIChatLog;
import com.dorsanor.common.component.interfaces.IUIKitCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the messages of the open chat, oldest first, and does the chat's IM work: loading
 * history, sending, deleting and revoking. The message adapter shows the list and is told of every
 * change. While the chat is open (from init until exitChat) the presenter is the app's message
 * sender (TUIChatService.getMessageSender).
 */
public abstract class ChatPresenter implements IBaseMessageSender {

    private static final String TAG = ChatPresenter.class.getSimpleName();
    /**
     * Module name passed to IUIKitCallback.onError so callers can tell which module failed.
     */
    protected static final String MODULE = "TUIChat";
    /** Messages fetched per history page. */
    protected static final int MSG_PAGE_COUNT = 20;

    /**
     * Passed to the adapter as the same object, not a copy, so changes here are visible to it even
     * before the notify call.
     */
    protected final List<TUIMessageBean> loadedMessageInfoList = new ArrayList<>();
    protected MessageAdapter messageListAdapter;
    /**
     * True from the history request until its callback. While it is set, other loadMessage calls
     * return at once instead of queuing.
     */
    private boolean isLoading;

    /**
     * Chat events a chat view could handle. The presenter fires none of them and keeps no handler:
     * setChatNotifyHandler drops the one it is given.
     */
    public interface ChatNotifyHandler {
        void onGroupForceExit();

        void onExitChat(String chatId);

        void onGroupNameChanged(String newName);

        void onFriendNameChanged(String newName);
    }

    /**
     * The chat shown: its id is the peer userID of a one-to-one chat.
     */
    public abstract ChatInfo getChatInfo();

    public void init() {
        // A later chat page that calls init replaces this one as sender; removeMessageSender in
        // exitChat then leaves the newer one in place.
        TUIChatService.getInstance().setMessageSender(this);
    }

    public void setChatNotifyHandler(ChatNotifyHandler chatNotifyHandler) {
    }

    public void setMessageListAdapter(MessageAdapter messageListAdapter) {
        this.messageListAdapter = messageListAdapter;
        if (messageListAdapter != null) {
            // Pushes the current list at once, so an adapter attached after a page loaded still
            // shows it.
            messageListAdapter.onDataSourceChanged(loadedMessageInfoList);
        }
    }

    /**
     * direction 0 loads the page older than lastMessage (the newest page when it is null); 2 opens
     * the chat at a located message, which loads the newest page (history is always held up to the
     * newest message); 1 (newer) has nothing to load, since new messages arrive as they are sent or
     * received.
     */
    public void loadMessage(int direction, TUIMessageBean lastMessage) {
        ChatInfo chatInfo = getChatInfo();
        // A call made while a page is loading is dropped, not retried, so the caller must ask
        // again later.
        if (chatInfo == null || isLoading || direction == 1) {
            return;
        }
        // For example, direction 0 with lastMessage null, or any call with direction 2, fetches
        // the newest 20 messages with no anchor.
        final boolean firstPage = lastMessage == null || direction == 2;
        isLoading = true;
        // For an older page the anchor is lastMessage's IM message, and the IM returns up to 20
        // messages before it.
        V2TIMMessage anchor = firstPage ? null : lastMessage.getV2TIMMessage();
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), MSG_PAGE_COUNT, anchor,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        // Cleared before the list work so that a failure there does not block
                        // later loads.
                        isLoading = false;
                        // The page comes newest first; the list is kept oldest first.
                        List<TUIMessageBean> page = new ArrayList<>();
                        for (V2TIMMessage message : v2TIMMessages) {
                            page.add(ChatMessageBuilder.parseMessage(message));
                        }
                        Collections.reverse(page);
                        // Trace: the list is [X, B] and the reversed page is [P1, P2, B]. B is in
                        // the page, so newer is [X] and the list becomes [P1, P2, B, X].
                        if (firstPage) {
                            // Messages sent or received while the page loaded stay, after it.
                            List<TUIMessageBean> newer = new ArrayList<>();
                            for (TUIMessageBean shown : loadedMessageInfoList) {
                                if (!containsId(page, shown.getId())) {
                                    newer.add(shown);
                                }
                            }
                            loadedMessageInfoList.clear();
                            loadedMessageInfoList.addAll(newer);
                        }
                        // For an older page, the earlier messages, already reversed to oldest
                        // first, go in front of the list.
                        loadedMessageInfoList.addAll(0, page);
                        notifyDataChanged();
                        // Only the first page scrolls to the end and marks the chat read; paging
                        // back does neither.
                        if (firstPage) {
                            scrollToEnd();
                            markRead();
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        isLoading = false;
                        // On failure the list is left as it was; only isLoading is reset.
                        TUIChatLog.e(TAG, "loadMessage failed, code = " + code + ", desc = " + desc);
                    }
                });
    }

    private static boolean containsId(List<TUIMessageBean> messageBeans, String id) {
        for (TUIMessageBean messageBean : messageBeans) {
            // Null ids never match, so a message without an id is always kept as newer.
            if (messageBean.getId() != null && messageBean.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The newest message of the conversation (an id "c2c_" + userID), or null when it has none.
     */
    public void getConversationLastMessage(String conversationId, IUIKitCallback<TUIMessageBean> callback) {
        // "c2c_" is 4 characters, so "c2c_u1" gives "u1"; an id without the prefix is used as it
        // is.
        String userId = conversationId.startsWith("c2c_") ? conversationId.substring(4) : conversationId;
        // A count of 1 with no anchor fetches only the newest message.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 1, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> v2TIMMessages) {
                        // An empty conversation yields null rather than an error; an IM failure
                        // goes to onError with the module name.
                        callback.onSuccess(v2TIMMessages.isEmpty() ? null : ChatMessageBuilder.parseMessage(v2TIMMessages.get(0)));
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError(MODULE, code, desc);
                    }
                });
    }

    /**
     * Only groups have join requests, and the IM here has one-to-one chats only: the list is
     * always empty.
     */
    public void getGroupApplyList(IUIKitCallback<List<GroupApplyInfo>> callback) {
        callback.onSuccess(new ArrayList<>());
    }

    /**
     * Sends message to this chat. A new message is added to the end of the list at once, showing
     * as sending; a resent one (a failed message) stays where it is. The callback gets the message
     * bean on success.
     */
    public void sendMessage(TUIMessageBean message, boolean reSend, IUIKitCallback callback) {
        ChatInfo chatInfo = getChatInfo();
        // Nothing is sent or added when there is no chat or no message, and the callback, if any,
        // gets code -1.
        if (chatInfo == null || message == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no chat or message");
            }
            return;
        }
        send(message, chatInfo.getId(), reSend, callback);
    }

    /**
     * IBaseMessageSender: sends message to receiver; the message shows in this chat when
     * receiver is its peer.
     */
    @Override
    public String sendMessage(TUIMessageBean message, String receiver, boolean isGroup) {
        ChatInfo chatInfo = getChatInfo();
        // Only a message for this chat's peer is added to the list. Any other receiver is sent
        // with shown false, so the list and adapter are untouched.
        if (chatInfo != null && receiver != null && receiver.equals(chatInfo.getId())) {
            send(message, receiver, false, null);
        } else {
            send(message, receiver, false, null, false);
        }
        // The id was taken in setCommonAttribute, so it is returned at once, before the IM
        // answers.
        return message.getId();
    }

    private void send(TUIMessageBean message, String receiver, boolean reSend, IUIKitCallback callback) {
        send(message, receiver, reSend, callback, true);
    }

    private void send(final TUIMessageBean message, String receiver, boolean reSend, final IUIKitCallback callback, final boolean shown) {
        // Set before the list changes, so the adapter first draws the message as sending; a resend
        // also moves it from failed back to sending.
        message.setStatus(TUIMessageBean.MSG_STATUS_SENDING);
        if (shown) {
            if (!reSend) {
                loadedMessageInfoList.add(message);
                notifyDataChanged();
                scrollToEnd();
            } else {
                // A resent message is already in the list, and adding it again would show it
                // twice, so it is only redrawn.
                notifyItemChanged(message);
            }
        }
        // A null groupID sends one-to-one to receiver, with priority 0, not online-only, and no
        // offline push info.
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), receiver, null, 0, false, null,
                new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onProgress(int progress) {
                    }

                    @Override
                    public void onSuccess(V2TIMMessage v2TIMMessage) {
                        // The callback gets the bean, not the IM message the SDK returned.
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_SUCCESS);
                        if (shown) {
                            notifyItemChanged(message);
                        }
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.w(TAG, "sendMessage failed, code = " + code + ", desc = " + desc);
                        // The bean stays in the list as failed, so hasFailedMessages finds it and
                        // the page can resend it with reSend true.
                        message.setStatus(TUIMessageBean.MSG_STATUS_SEND_FAIL);
                        if (shown) {
                            notifyItemChanged(message);
                        }
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }
                });
    }

    /**
     * Looks at each bean's current status, which comes from the IM for loaded messages and from
     * send for sent ones.
     */
    public boolean hasFailedMessages(List<TUIMessageBean> messageBeans) {
        for (TUIMessageBean messageBean : messageBeans) {
            if (messageBean.getStatus() == TUIMessageBean.MSG_STATUS_SEND_FAIL) {
                return true;
            }
        }
        return false;
    }

    public void deleteMessage(TUIMessageBean messageBean) {
        List<TUIMessageBean> list = new ArrayList<>();
        list.add(messageBean);
        deleteMessageList(list);
    }

    /**
     * The messages leave the list once the IM has deleted them; on failure the list stays.
     */
    public void deleteMessageList(final List<TUIMessageBean> messageBeans) {
        if (messageBeans == null || messageBeans.isEmpty()) {
            return;
        }
        // Copied so the caller can change its own list while the IM works without changing what is
        // removed.
        final List<TUIMessageBean> deleted = new ArrayList<>(messageBeans);
        List<V2TIMMessage> v2TIMMessages = new ArrayList<>();
        for (TUIMessageBean messageBean : deleted) {
            v2TIMMessages.add(messageBean.getV2TIMMessage());
        }
        V2TIMManager.getMessageManager().deleteMessages(v2TIMMessages, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // removeAll matches by equals, and the message beans here keep Object's identity
                // equality, so only the same bean objects leave the list.
                loadedMessageInfoList.removeAll(deleted);
                notifyDataChanged();
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.w(TAG, "deleteMessages failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * A revoked message stays in the list and shows as revoked.
     */
    public void revokeMessage(final TUIMessageBean messageBean) {
        V2TIMManager.getMessageManager().revokeMessage(messageBean.getV2TIMMessage(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // Set only after the IM confirms. On failure the message keeps its status and only
                // a log line is written.
                messageBean.setStatus(TUIMessageBean.MSG_STATUS_REVOKE);
                notifyItemChanged(messageBean);
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.w(TAG, "revokeMessage failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Leaves the chat: marks it read and stops being the message sender.
     */
    public void exitChat(ChatInfo chatInfo) {
        // Runs even when no adapter is attached; it needs only getChatInfo.
        markRead();
        TUIChatService.getInstance().removeMessageSender(this);
    }

    protected void markRead() {
        ChatInfo chatInfo = getChatInfo();
        if (chatInfo == null) {
            return;
        }
        // Marks the whole one-to-one conversation with the peer as read; a failure is only logged.
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
                TUIChatLog.w(TAG, "markC2CMessageAsRead failed, code = " + code + ", desc = " + desc);
            }
        });
    }

    /**
     * Adds a message that arrived for this chat to the end of the list.
     */
    protected void onRecvMessage(TUIMessageBean messageBean) {
        // Appended without a duplicate check; the one-to-one listener passes only the peer's
        // messages, so this presenter's own sends are not added twice.
        loadedMessageInfoList.add(messageBean);
        notifyDataChanged();
        scrollToEnd();
        // Marked read at once, since the chat is open when the message arrives.
        markRead();
    }

    protected void notifyDataChanged() {
        if (messageListAdapter != null) {
            messageListAdapter.onDataSourceChanged(loadedMessageInfoList);
        }
    }

    protected void notifyItemChanged(TUIMessageBean messageBean) {
        if (messageListAdapter != null) {
            // Redraws one message after a status change without replacing the whole list.
            messageListAdapter.onViewNeedRefresh(MessageAdapter.DATA_CHANGE_TYPE_UPDATE, messageBean);
        }
    }

    protected void scrollToEnd() {
        if (messageListAdapter != null) {
            messageListAdapter.onScrollToEnd();
        }
    }
}
