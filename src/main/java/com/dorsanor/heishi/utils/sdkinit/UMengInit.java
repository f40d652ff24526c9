/*
 * Sets up the analytics SDK in two stages. preInitUMeng turns logging on or off from the debug
 * flag and pre-initializes with the channel read from the APK. Only when the user has agreed and
 * this is the main process does it start a background thread that completes the full init and then
 * starts the other services and the ad SDK. initUMeng is the entry for callers holding any
 * Context.
 */
package com.dorsanor.heishi.utils.sdkinit;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.meituan.android.walle.WalleChannelReader;
import com.qq.e.comm.managers.GDTAdSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.Constants;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.heishi.MyApp;

/**
 * 描述：友盟 初始化类
 */
public final class UMengInit {
    /**
     * Throws so that even reflective construction fails; the class only exposes static methods.
     */
    private UMengInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static String getWalleChannel(Context context) {
        // Constants.channel is returned when the APK carries no channel information.
        return WalleChannelReader.getChannel(context, Constants.channel);
    }

    public static void preInitUMeng(Application application) {
        //是否开启组件化log
        UMConfigure.setLogEnabled(MyApp.isDebug());
        // Pre-init runs whether or not the user has agreed; nothing is collected until the full
        // init.
        UMConfigure.preInit(application, "YOUR_UMENG_APPKEY", getWalleChannel(application));
        // Without consent, or in a secondary process, only the pre-init above takes effect.
        if (UserInfo.getInstance().isAgree() && UMUtils.isMainProgress(application)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Full analytics init runs first, then the other SDKs in this order, all on
                    // the new thread rather than the caller's.
                    fullInitUMeng(application);
                    CommonAppContext.instance.initTUI();
                    CommonAppContext.instance.initCrashReport();
                    CommonAppContext.instance.initX5();
                    GDTAdSdk.init(application, "YOUR_GDT_APPID");
                }
            }).start();
        }
    }

    /**
     * 初始化友盟相关配置
     */
    public static void initUMeng(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // If the application context is not an Application, nothing is initialized at all.
        if (applicationContext instanceof Application) {
            preInitUMeng((Application) applicationContext);
        }
    }

    /**
     * 完成初始化友盟，可以立即采集数据并发送到友盟。
     */
    private static void fullInitUMeng(Application application) {
        UMConfigure.init(application, "YOUR_UMENG_APPKEY", getWalleChannel(application),
                UMConfigure.DEVICE_TYPE_PHONE, "");

        UMConfigure.setProcessEvent(true);//支持多进程打点

        // 选用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
