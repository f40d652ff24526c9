package com.dorsanor.chat.ui.interfaces;

import com.dorsanor.chat.bean.message.TUIMessageBean;

import java.util.List;

/**
 * This interface defines notification of data changes and click events of message viewer
 */
public interface IMessageAdapter {

    //Called when the message list data changes
    void onDataSourceChanged(List<TUIMessageBean> data);

    //Scroll to the top or bottom
    void onScrollToEnd();

    /**
     * Refresh requests carry a type plus either the affected message or its list position.
     */
    void onViewNeedRefresh(int type, TUIMessageBean messageInfo);

    void onViewNeedRefresh(int type, int position);
}
