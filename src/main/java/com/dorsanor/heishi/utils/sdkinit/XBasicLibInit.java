/*
 * Initializes the app's utility, page, AOP, UI and routing libraries from initBasicLibs in a fixed
 * order, with XUtil first and the router last. Each library gets the debug flag from MyApp. AOP
 * also receives two handlers: one shows denied permissions in an error toast, and the other sends
 * exceptions it catches to the crash reporter.
 */
package com.dorsanor.heishi.utils.sdkinit;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.dorsanor.heishi.MyApp;
import com.dorsanor.heishi.core.BaseActivity;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xpage.PageConfig;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.common.StringUtils;

/**
 * 初始化基础库
 */
public final class XBasicLibInit {
    /**
     * Throws so that even reflective construction fails; the class only exposes static methods.
     */
    private XBasicLibInit() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化基础库
     */
    public static void initBasicLibs(Application application) {
        //XUtil初始化
        XBasicLibInit.initXUtil(application);
        //页面配置信息
        XBasicLibInit.initPageConfig(application);
        //AOP初始化
        XBasicLibInit.initAop(application);
        //初始化XUI的配置
        XBasicLibInit.initXui(application);
        //初始化XRouter
        XBasicLibInit.initRouter(application);
    }

    /**
     * 初始化路由
     */
    private static void initRouter(Application application) {
        if (MyApp.isDebug()) {           // 调试配置写在init之前
            XRouter.openLog();
            XRouter.openDebug();
        }
        XRouter.init(application);
    }

    private static void initAop(Application application) {
        XAOP.init(application);   //初始化
        XAOP.debug(MyApp.isDebug());
        // The denied permission names are joined with commas into one toast; for example, two
        // names A and B show as "A,B".
        XAOP.setOnPermissionDeniedListener(permissionList -> {
            // 权限申请拒绝回调
            XToastUtils.error("权限申请被拒绝:" + StringUtils.join(permissionList, ","));
        });
        // Exceptions caught by AOP are posted to the crash report service as handled exceptions,
        // and the handler returns null to XAOP.
        XAOP.setIThrowableHandler((msg, e) -> {
            CrashReport.postCatchedException(e);
            return null;
        });
    }

    private static void initPageConfig(Application application) {
        PageConfig config = PageConfig.getInstance();
        config.debug(MyApp.isDebug());
        // The debug flag and BaseActivity as the page container are set on the shared PageConfig
        // before init is called.
        config.setContainActivityClazz(BaseActivity.class);
        config.init(application);
    }

    /**
     * 初始化UI
     */
    private static void initXui(Application application) {
        XUI.init(application);
        XUI.debug(MyApp.isDebug());
    }

    private static void initXUtil(Application application) {
        XUtil.init(application);//初始化工具类
        XUtil.debug(MyApp.isDebug());
    }
}
