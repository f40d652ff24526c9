package com.dorsanor.chat.ui.interfaces;

import com.dorsanor.chat.bean.message.TUIMessageBean;

/**
 * This interface defines notification of data changes and click events of message viewer
 */
public interface ICommonMessageAdapter {
    /**
     * Returns the message bean at an adapter position.
     */
    TUIMessageBean getItem( int position);
    void notifyItemChanged( int position);
}
