/*
 * Application subclass that holds the process-wide singleton and wires up shared services:
 * refresh-layout defaults at class load, a lazily built video proxy cache, crash reporting, IM,
 * push, channel-aware networking and the X5 web core. onCreate stores the instance, makes sure the
 * TUI providers are running, installs an activity lifecycle counter and subscribes to IM session
 * events. The other init methods are not run from onCreate and read the static instance, so they
 * have to be called after onCreate has set it. The lifecycle counter reports foreground and
 * background changes to the IM offline-push manager, and losing the IM session leads to logout.
 */
package com.dorsanor.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

import com.danikula.videocache.HttpProxyCacheServer;
import com.meituan.android.walle.WalleChannelReader;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.smtt.sdk.QbSdk;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.thirdpush.PushSetting;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.TUIUtils;
import com.dorsanor.common.utils.Utils;

public class CommonAppContext extends Application {

    /**
     * Built on the first request through getProxyCacheServer and then reused for the life of the
     * process.
     */
    private HttpProxyCacheServer proxyCacheServer;

    /**
     * Not final, so registerPush and unregisterPush recreate it when it is null.
     */
    private PushSetting pushSetting = new PushSetting();
    /**
     * Assigned at the start of onCreate and null before that, so initCrashReport, initTUI and
     * initChannel only work once onCreate has run.
     */
    public static CommonAppContext instance;

    static {
        // Runs once at class load, before any SmartRefreshLayout is inflated, so every layout
        // built later without its own header or footer gets these defaults.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置
                layout.setPrimaryColorsId(R.color.color_F8F8F8, R.color.color_A5A5A5);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                ClassicsFooter classicsFooter = new ClassicsFooter(context);
                classicsFooter.setDrawableSize(20);
                return classicsFooter;
            }
        });
    }

    /**
     * Creates the cache server on the first call and stores it on the application object, so later
     * calls share one server. The context's application must be a CommonAppContext, otherwise the
     * cast throws ClassCastException.
     */
    public static HttpProxyCacheServer getProxyCacheServer(Context context) {
        CommonAppContext application = (CommonAppContext) context.getApplicationContext();
        HttpProxyCacheServer proxy = application.proxyCacheServer;
        if (proxy == null) {
            proxy = application.createProxyCacheServer();
            application.proxyCacheServer = proxy;
        }
        return proxy;
    }

    private HttpProxyCacheServer createProxyCacheServer() {
        return new HttpProxyCacheServer(this);
    }

    public CommonAppContext getInstance() {
        return instance;
    }

    public void initCrashReport() {
        // Walle reads the channel written into the installed package; Constants.channel is
        // returned when the package carries none.
        String channel = WalleChannelReader.getChannel(this, Constants.channel);
        String version = Utils.getVersionName(instance);
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(instance);
        strategy.setAppChannel(channel);
        strategy.setAppVersion(version);
        strategy.setAppPackageName("com.dorsanor.heishi");
        // The false argument turns off the crash reporter's debug mode.
        CrashReport.initCrashReport(instance, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    public void initTUI() {
        TUIUtils.initTUI(instance, 1400518028, null, null);
    }


    public void addImListener() {
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener);
    }

    /**
     * Being kicked offline and an expired user signature both end the IM session, so both go to
     * logout, which opens the logout route and finishes every activity ActivityManager tracks.
     */
    private final V2TIMSDKListener imSdkListener = new V2TIMSDKListener() {
        @Override
        public void onKickedOffline() {
            logout();
        }

        @Override
        public void onUserSigExpired() {
            logout();
        }
    };

    public void initChannel(boolean isRelease) {
        // The same channel is stored on DeviceInfo and handed to the network layer, so both report
        // the same value; isRelease is passed through unchanged.
        String channel = WalleChannelReader.getChannel(this, Constants.channel);
        DeviceInfo.getInstance().setChannel(channel);
        NewHttpUtils.initNetwork(instance, channel, isRelease);

    }

    public void registerPush() {
        // Recreated when null so init always has an instance to call.
        if (pushSetting == null) {
            pushSetting = new PushSetting();
        }
        pushSetting.init();
    }

    public void initX5() {
        // x5内核初始化接口
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        });
    }

    public void logout() {
        RouterUtil.navigateToLogout();
        ActivityManager.getInstance().finishAll();
    }

    public void unregisterPush() {
        if (pushSetting == null) {
            pushSetting = new PushSetting();
        }
        pushSetting.stopPush();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The TUI services (chat, conversation) are content providers that Android starts before
        // this; where the runtime did not, they are started now.
        ServiceInitializer.startDeclared(this);
        // Counts started activities across the whole app to detect when it moves to the foreground
        // or background.
        registerActivityLifecycleCallbacks(new StatisticActivityLifecycleCallback());
        addImListener();
    }

    /**
     * Foreground is detected when the started count reaches 1 and background when it drops to 0.
     * Example: A starts (1, foreground), B starts (2), A stops (1, no change), B stops (0,
     * background). A rotation stops the last activity while isChangingConfigurations is true, so
     * no background is reported, and the saved flag makes the next start at count 1 skip the
     * foreground report.
     */
    class StatisticActivityLifecycleCallback implements ActivityLifecycleCallbacks {

        private int startedActivityCount = 0;
        /**
         * Set in onActivityStopped from the stopping activity and cleared after every start, so it
         * only spans the stop and start of one configuration change.
         */
        private boolean changingConfigurations;

        /**
         * Added when the app goes to the background and removed when it returns, so it is
         * registered only while the app is in the background.
         */
        private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
            }
        };

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A non-null bundle means the activity is being rebuilt from saved state, and the app
            // is then sent to the splash route.
            if (savedInstanceState != null)
                RouterUtil.navigateToSplash();
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivityCount++;

            if (startedActivityCount == 1 && !changingConfigurations) {
                //前台回来了
                LogUtil.logWarn("application enter foreground");

                // Tells the IM offline-push manager that the app is in front; the result is only
                // logged.
                V2TIMManager.getOfflinePushManager().doForeground(new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        LogUtil.logWarn("doForeground success");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        LogUtil.logDebug("doForeground err = " + code + ", desc = " + desc);
                    }
                });
                V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
            }
            // Cleared on every start so that a configuration-change flag cannot suppress a later
            // real return to the foreground.
            changingConfigurations = false;
        }

        /**
         * Each resumed activity becomes the current one in ActivityManager; it is set to null only
         * when the whole app goes to the background.
         */
        @Override
        public void onActivityResumed(Activity activity) {
            //更新当前Activity
            ActivityManager.getInstance().setCurrentActivity(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivityCount--;

            // Background is reported only when the last started activity stops for a reason other
            // than a configuration change.
            if (startedActivityCount == 0 && !activity.isChangingConfigurations()) {//后台了
                LogUtil.logWarn("application enter background");
                //清空当前Activity
                ActivityManager.getInstance().setCurrentActivity(null);
                // The unread total is fetched first and then passed to doBackground, so the push
                // side gets the count at the moment of leaving; if the fetch fails, doBackground
                // is not called.
                V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                    @Override
                    public void onSuccess(Long aLong) {
                        // intValue narrows the long count to an int, so a count above
                        // Integer.MAX_VALUE would wrap.
                        int totalUnreadCount = aLong.intValue();
                        V2TIMManager.getOfflinePushManager().doBackground(totalUnreadCount, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {
                                LogUtil.logWarn("doBackground success");
                            }

                            @Override
                            public void onError(int code, String desc) {
                                LogUtil.logDebug("doBackground err = " + code + ", desc = " + desc);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String desc) {

                    }
                });
                V2TIMManager.getConversationManager().addConversationListener(conversationListener);
            }
            // Saved so the next onActivityStarted can tell a recreated activity apart from a real
            // return.
            changingConfigurations = activity.isChangingConfigurations();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    }
}
