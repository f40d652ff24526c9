/*
 * Holds one process-wide push token and forwards it, paired with a per-brand certificate id, to
 * the IM SDK's offline push manager. The vendor receivers write the token through setToken and
 * PushSetting.stopPush clears it. setPushTokenToTIM sends whatever is stored at the moment it
 * runs, so it must be called after a token has arrived. The brand chosen for the id follows the
 * same order as PushSetting: Xiaomi, Huawei, Meizu, vivo, and the OPPO id for every other phone.
 */
package com.dorsanor.common.thirdpush;

import android.text.TextUtils;

import com.dorsanor.common.bean.BrandUtil;
import com.dorsanor.common.utils.LogUtil;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * Keeps the device token the vendor push service (Xiaomi, Huawei, Meizu, vivo, OPPO) handed out
 * and gives it to the IM SDK's offline push manager, so messages that arrive while the app is in
 * the background or closed come as system notifications of that vendor.
 */
public class ThirdPushTokenMgr {

    /**
     * The push certificate ids that the IM console gives for each vendor's push service. 0 until
     * they are filled in from the console.
     */
    private static final long XIAOMI_PUSH_BUSINESS_ID = 0;
    private static final long HUAWEI_PUSH_BUSINESS_ID = 0;
    private static final long MEIZU_PUSH_BUSINESS_ID = 0;
    private static final long VIVO_PUSH_BUSINESS_ID = 0;
    private static final long OPPO_PUSH_BUSINESS_ID = 0;

    private static final ThirdPushTokenMgr INSTANCE = new ThirdPushTokenMgr();

    /**
     * The field is volatile because receivers and the upload may run on different threads; every
     * read sees the latest write.
     */
    private volatile String token;

    private ThirdPushTokenMgr() {
    }

    public static ThirdPushTokenMgr getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the token the vendor service reported (null clears it).
     */
    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Hands the stored token, with this phone's vendor certificate id, to the IM offline push
     * manager. Nothing is sent while there is no token.
     */
    public void setPushTokenToTIM() {
        // The token is read once into a local, so a concurrent setToken(null) between the empty
        // check and building the config cannot swap in a null.
        final String current = token;
        if (TextUtils.isEmpty(current)) {
            LogUtil.logWarn("setPushTokenToTIM: no push token yet");
            return;
        }
        V2TIMOfflinePushConfig config = new V2TIMOfflinePushConfig(businessIdOfThisPhone(), current);
        // The SDK reports the result asynchronously, and both outcomes are only logged, so the
        // caller learns nothing about a failure.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(config, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                LogUtil.logInfo("setOfflinePushConfig success");
            }

            @Override
            public void onError(int code, String desc) {
                LogUtil.logWarn("setOfflinePushConfig err = " + code + ", desc = " + desc);
            }
        });
    }

    private static long businessIdOfThisPhone() {
        if (BrandUtil.isBrandXiaoMi()) {
            return XIAOMI_PUSH_BUSINESS_ID;
        }
        if (BrandUtil.isBrandHuawei()) {
            return HUAWEI_PUSH_BUSINESS_ID;
        }
        if (BrandUtil.isBrandMeizu()) {
            return MEIZU_PUSH_BUSINESS_ID;
        }
        if (BrandUtil.isBrandVivo()) {
            return VIVO_PUSH_BUSINESS_ID;
        }
        // Any other maker's phone gets the OPPO id, which matches the Heytap service that
        // PushSetting starts on every phone.
        return OPPO_PUSH_BUSINESS_ID;
    }
}
