package com.dorsanor.chat.ui.interfaces;

import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.common.component.interfaces.ILayout;

/**
 * This interface defines the notification and retrieval API of the ChatLayout class
 */
public interface IChatLayout extends ILayout {

    /**
     * Returns the current chat information
     */
    ChatInfo getChatInfo();
}
