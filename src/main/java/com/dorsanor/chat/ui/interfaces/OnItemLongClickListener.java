/*
 * A callback contract for message-list gestures: long-press on a message, tap or long-press on a
 * sender icon, tap on a send-failure button, and tap on a quoted reply.
 */
package com.dorsanor.chat.ui.interfaces;

import android.view.View;

import com.dorsanor.chat.bean.message.TUIMessageBean;

public interface OnItemLongClickListener {

    void onMessageLongClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconClick(View view, int position, TUIMessageBean messageInfo);

    void onUserIconLongClick(View view, int position, TUIMessageBean messageInfo);

    void onSendFailBtnClick(View view, int position, TUIMessageBean messageInfo);

    /**
     * Unlike the other callbacks, this one identifies the target by message id instead of a
     * message bean.
     */
    void onReplyMessageClick(View view, int position, String messageId);
}
