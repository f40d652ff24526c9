/**
 * Stand-in for the Tencent IM SDK's conversation manager (SDK not served): lists the logged-in
 * user's C2C conversations, most recently active first, counts unread messages and fires the
 * conversation listeners on the main thread. State lives in V2TIMManager.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {
    private final V2TIMManager im;
    final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    V2TIMConversationManager(V2TIMManager im) {
        this.im = im;
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeConversationListener(V2TIMConversationListener listener) {
        listeners.remove(listener);
    }

    /**
     * One page of at most count conversations, starting at nextSeq (0 for the first page; then
     * the result's getNextSeq()). isFinished() is true on the last page.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            if (nextSeq < 0 || count <= 0) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "bad nextSeq or count");
                return;
            }
            List<V2TIMManager.Chat> all = new ArrayList<>(im.chats().values());
            Collections.sort(all, (a, b) -> Long.compare(b.orderKey, a.orderKey));
            int from = (int) Math.min(nextSeq, all.size());
            int to = Math.min(from + count, all.size());
            V2TIMConversationResult result = new V2TIMConversationResult();
            result.conversationList = new ArrayList<>();
            for (V2TIMManager.Chat chat : all.subList(from, to)) {
                result.conversationList.add(im.snapshot(chat));
            }
            result.nextSeq = to;
            result.finished = to >= all.size();
            V2TIMManager.succeed(callback, result);
        }
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        synchronized (im) {
            if (im.loginUser() == null) {
                V2TIMManager.fail(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMManager.succeed(callback, im.totalUnread());
        }
    }

    void fireConversation(boolean isNew, V2TIMConversation conversation) {
        List<V2TIMConversation> list = Collections.singletonList(conversation);
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) {
                if (isNew) {
                    l.onNewConversation(list);
                } else {
                    l.onConversationChanged(list);
                }
            }
        });
    }

    void fireTotalUnread(long total) {
        V2TIMManager.post(() -> {
            for (V2TIMConversationListener l : listeners) l.onTotalUnreadMessageCountChanged(total);
        });
    }
}
