/*
 * Callback type that TUIChatService uses to pass on the IM's unread total, one call per change.
 */
package com.dorsanor.chat.interfaces;

/**
 * Told the user's total number of unread messages whenever it changes.
 */
public interface TotalUnreadCountListener {
    void onTotalUnreadCountChanged(long totalUnreadCount);
}
