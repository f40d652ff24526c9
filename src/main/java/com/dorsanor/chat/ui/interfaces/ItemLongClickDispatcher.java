/*
 * Two static dispatch methods take a listener and event arguments but have empty bodies, so
 * calling them never reaches the listener.
 */
package com.dorsanor.chat.ui.interfaces;

import android.view.View;

import com.dorsanor.chat.bean.message.TUIMessageBean;

/**
 * No-op handlers for OnItemLongClickListener callbacks.
 */
public final class ItemLongClickDispatcher {

    public static void dispatchReplyMessageClick(OnItemLongClickListener onItemLongClickListener, View view, int position, String originMessageId) {
    }

    public static void dispatchMessageLongClick(OnItemLongClickListener onItemLongClickListener, View v, int position, TUIMessageBean messageInfo) {
    }

}
