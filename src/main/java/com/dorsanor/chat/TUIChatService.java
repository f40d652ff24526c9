package com.dorsanor.chat;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.dorsanor.chat.interfaces.IBaseMessageSender;
import com.dorsanor.chat.interfaces.TotalUnreadCountListener;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.ServiceInitializer;
import com.dorsanor.common.TUICore;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The chat module's service. Started as a content provider (ServiceInitializer), it registers
 * itself with TUICore as "TUIChatService". It tells its listeners the total unread count, and
 * hands out the message sender of the open chat page.
 */
public class TUIChatService extends ServiceInitializer implements ITUIChatService {

    private static TUIChatService instance;
    private static Context appContext;

    private final List<TotalUnreadCountListener> unreadCountListeners = new CopyOnWriteArrayList<>();
    private V2TIMConversationListener conversationListener;
    private IBaseMessageSender messageSender;

    /**
     * The provider's instance once it started; before that (or without the provider) one made
     * here.
     */
    public static synchronized TUIChatService getInstance() {
        if (instance == null) {
            instance = new TUIChatService();
        }
        return instance;
    }

    /**
     * The application context, also before the provider started.
     */
    public static Context getAppContext() {
        return appContext != null ? appContext : CommonAppContext.instance;
    }

    @Override
    public void onPostInit(Context context) {
        synchronized (TUIChatService.class) {
            instance = this;
        }
        appContext = context;
        TUICore.registerService("TUIChatService", this);
    }

    /**
     * The listener is told each change of the total unread count from now on.
     */
    public void addTotalUnreadCountListener(TotalUnreadCountListener listener) {
        unreadCountListeners.add(listener);
        if (conversationListener == null) {
            conversationListener = new V2TIMConversationListener() {
                @Override
                public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                    for (TotalUnreadCountListener l : unreadCountListeners) {
                        l.onTotalUnreadCountChanged(totalUnreadCount);
                    }
                }
            };
            V2TIMManager.getConversationManager().addConversationListener(conversationListener);
        }
    }

    /**
     * The listener is told no more changes.
     */
    public void removeTotalUnreadCountListener(TotalUnreadCountListener listener) {
        unreadCountListeners.remove(listener);
    }

    /**
     * The sender of the chat page that is open, or null when none is.
     */
    public IBaseMessageSender getMessageSender() {
        return messageSender;
    }

    public void setMessageSender(IBaseMessageSender messageSender) {
        this.messageSender = messageSender;
    }

    /**
     * Clears the sender if it is still the given one (a newer chat page may have replaced it).
     */
    public void removeMessageSender(IBaseMessageSender sender) {
        if (messageSender == sender) {
            messageSender = null;
        }
    }

    /**
     * No other module calls a method of this service; every call answers null.
     */
    @Override
    public Object callService(String key, Map<String, Object> data) {
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
    }
}
