package com.dorsanor.conversation;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.ServiceInitializer;
import com.dorsanor.common.TUICore;

import java.util.Map;

/**
 * The conversation module's service. Started as a content provider (ServiceInitializer), it
 * registers itself with TUICore as "TUIConversationService" and keeps the user's total unread
 * count, which callService("getTotalUnreadCount") answers as a Long.
 */
public class TUIConversationService extends ServiceInitializer implements ITUIConversationService {

    private static Context appContext;
    private volatile long totalUnreadCount;

    /**
     * The application context, also before the provider started.
     */
    public static Context getAppContext() {
        return appContext != null ? appContext : CommonAppContext.instance;
    }

    @Override
    public void onPostInit(Context context) {
        appContext = context;
        TUICore.registerService("TUIConversationService", this);
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long count) {
                totalUnreadCount = count;
            }
        });
    }

    /**
     * "getTotalUnreadCount": the last known total, refreshed from the IM for later calls; any
     * other key answers null.
     */
    @Override
    public Object callService(String key, Map<String, Object> data) {
        if ("getTotalUnreadCount".equals(key)) {
            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                @Override
                public void onSuccess(Long count) {
                    totalUnreadCount = count;
                }

                @Override
                public void onError(int code, String desc) {
                }
            });
            return totalUnreadCount;
        }
        return null;
    }

    @Override
    public void onNotifyEvent(String key, String subKey, Map<String, Object> param) {
    }
}
