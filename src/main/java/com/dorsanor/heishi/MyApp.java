/*
 * Application class that sets up the app's libraries when the process starts. attachBaseContext
 * installs MultiDex before onCreate runs. onCreate then runs the setup steps in a fixed order:
 * RichAuth and user info, the basic libraries and analytics pre-init, the router, and the update
 * checker. Last, it creates the voice-call helper singleton. Debug behaviour is always off,
 * because isDebug returns false.
 */
package com.dorsanor.heishi;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.rich.oauth.callback.InitCallback;
import com.rich.oauth.core.RichAuth;
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.OKHttpUpdateHttpService;
import com.dorsanor.heishi.utils.sdkinit.UMengInit;
import com.dorsanor.heishi.utils.sdkinit.XBasicLibInit;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xutil.common.logger.Logger;

public class MyApp extends CommonAppContext {

    /**
     * Always false, so Logger debug and the channel flag are set off, and the router's log and
     * debug modes are never opened.
     */
    public static boolean isDebug() {
        return false;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext because MultiDex needs the base context already
        // attached.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRichAuth();
        initSdks();
        initRouter();
        initUpdate();
        // Listens from now on for the chats' requests to start a voice call.
        InitiateVoiceHelper.getInstance();
    }

    private void initRichAuth() {
        Logger.debug(isDebug());
        initChannel(isDebug());
        UserInfo.init(instance);
        // Both callback methods below have empty bodies, so nothing is done with what this call
        // reports back.
        RichAuth.getInstance().t(this, "YOUR_RICHAUTH_APP_ID", new InitCallback() {
            @Override
            public void a() {
            }

            @Override
            public void b(String p) {
            }
        }, 10000);
    }

    private void initSdks() {
        XBasicLibInit.initBasicLibs(instance);
        UMengInit.preInitUMeng(instance);
    }

    /**
     * Update checks run only on Wi-Fi and not in auto mode, send versionCode and the package name
     * as appKey, and go through OKHttpUpdateHttpService.
     */
    private void initUpdate() {
        //更多配置请查阅{@link XUpdate}
        XUpdate.get()
                .debug(false)
                .isGet(false)
                .isWifiOnly(true)
                .isAutoMode(false)
                .param("versionCode", UpdateUtils.getVersionCode(this))
                .param("appKey", this.getPackageName())
                .setOnUpdateFailureListener(new OnUpdateFailureListener() {
                    @Override
                    public void a(UpdateError error) {
                        // Failures with code 2004 are dropped silently; every other failure is
                        // toasted as error.toString().
                        if (error.getCode() != 2004) {
                            XToastUtils.toast(error.toString());
                        }
                    }
                })
                .supportSilentInstall(true)
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

    private void initRouter() {
        // Skipped because isDebug is false; XRouter.init below always runs.
        if (isDebug()) {
            XRouter.openLog();
            XRouter.openDebug();
        }
        XRouter.init(instance);
    }
}
