/*
 * Picks one vendor push service by the phone's brand and starts or stops it, while the Heytap
 * service is started on every phone and stopped only as the fallback. Both methods read the
 * application context from CommonAppContext.instance and return quietly while it is null, so
 * calling them before the application exists does nothing. At sign-in the order is init, then the
 * vendor receiver reports its token into ThirdPushTokenMgr. At sign-out stopPush clears that token
 * first, so a later upload finds nothing to send.
 */
package com.dorsanor.common.thirdpush;

import android.content.Context;

import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.bean.BrandUtil;
import com.dorsanor.common.utils.LogUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Turns the phone maker's push service on after sign-in and off at sign-out. The service then
 * reports a device token to its receiver (XiaomiMsgReceiver, HUAWEIHmsMessageService ...), which
 * passes it on through ThirdPushTokenMgr to the IM SDK.
 */
public class PushSetting {

    /**
     * When set, the vendor receivers neither report new tokens nor open the app from a
     * notification, so only the IM SDK's own offline push is used.
     */
    public static boolean forceOfflinePush = false;

    /**
     * The Xiaomi pair is used only at registration; unregistering needs just the context.
     */
    private static final String MIPUSH_APP_ID = "YOUR_MIPUSH_APP_ID";
    private static final String MIPUSH_APP_KEY = "YOUR_MIPUSH_APP_KEY";
    /**
     * The Meizu pair is passed both to register and to unRegister, so one constant pair keeps the
     * two calls matched.
     */
    private static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";
    private static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";

    /**
     * Registers with this phone's vendor service: Xiaomi, Huawei, Meizu or vivo by brand. OPPO's
     * (Heytap) service is initialised on every phone, for the phones of other makers. Needs the
     * application to be created.
     */
    public void init() {
        Context context = CommonAppContext.instance;
        if (context == null) {
            return;
        }
        // This runs before the brand check, so it happens on Xiaomi, Huawei, Meizu and vivo phones
        // as well.
        HeytapPushManager.init(context, false);
        if (BrandUtil.isBrandXiaoMi()) {
            MiPushClient.registerPush(context, MIPUSH_APP_ID, MIPUSH_APP_KEY);
        } else if (BrandUtil.isBrandHuawei()) {
            // turnOnPush is asynchronous: init returns before it finishes, and the listener only
            // logs the outcome, so the caller is never told of a failure.
            HmsMessaging.getInstance(context).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtil.logInfo("huawei turnOnPush complete");
                    } else {
                        LogUtil.logWarn("huawei turnOnPush failed: " + task.getException());
                    }
                }
            });
        } else if (BrandUtil.isBrandMeizu()) {
            PushManager.register(context, MEIZU_APP_ID, MEIZU_APP_KEY);
        } else if (BrandUtil.isBrandVivo()) {
            PushClient.getInstance(context).initialize();
        }
    }

    /**
     * Unregisters from this phone's vendor service and forgets the token, so no notification
     * arrives for the signed-out user.
     */
    public void stopPush() {
        // This is cleared before the context check, so the token is dropped even when the vendor
        // service cannot be reached.
        ThirdPushTokenMgr.getInstance().setToken(null);
        Context context = CommonAppContext.instance;
        if (context == null) {
            return;
        }
        if (BrandUtil.isBrandXiaoMi()) {
            MiPushClient.unregisterPush(context);
        } else if (BrandUtil.isBrandHuawei()) {
            HmsMessaging.getInstance(context).turnOffPush();
        } else if (BrandUtil.isBrandMeizu()) {
            PushManager.unRegister(context, MEIZU_APP_ID, MEIZU_APP_KEY);
        } else if (BrandUtil.isBrandVivo()) {
            // vivo reports the result as a state code to this callback, and the code is only
            // logged.
            PushClient.getInstance(context).turnOffPush(new IPushActionListener() {
                @Override
                public void onStateChanged(int state) {
                    LogUtil.logInfo("vivo turnOffPush state = " + state);
                }
            });
        } else if (HeytapPushManager.isSupportPush()) {
            HeytapPushManager.unRegister();
        }
    }
}
