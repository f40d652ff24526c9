/** Stand-in for the Tencent IM SDK's V2TIMConversationListener (SDK not served): conversation list changes, fired on the main thread by V2TIMConversationManager. */
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMConversationListener {
    /** A conversation appeared: the first message with a peer was sent or received. */
    public void onNewConversation(List<V2TIMConversation> conversationList) {
    }

    /** Existing conversations changed (last message, unread count). */
    public void onConversationChanged(List<V2TIMConversation> conversationList) {
    }

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}
