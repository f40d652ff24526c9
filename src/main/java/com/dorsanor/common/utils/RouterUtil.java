/*
 * Static helpers that open app screens through XRouter by route path. Each one builds a Postcard,
 * attaches extras under fixed keys and calls navigation(). The route strings and keys must match
 * what the target screens declare; a mismatch still compiles and only shows up at run time.
 * Several methods share a route and differ only in their extras.
 */
package com.dorsanor.common.utils;

import android.net.Uri;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.xuexiang.xrouter.facade.Postcard;
import com.xuexiang.xrouter.launcher.XRouter;

public class RouterUtil {

    /**
     * 登录页面
     *
     * @param isPreview 是否预览登录
     */
    public static void navigateToLogin(boolean isPreview) {
        // Login and logout both go to /login/LoginActivity; this one passes isPreview, while
        // navigateToLogout passes isLogout=true.
        Postcard postcard = XRouter.getInstance().build("/login/LoginActivity");
        postcard.withBoolean("isPreview", isPreview);
        postcard.navigation();
    }

    /**
     * 登出
     */
    public static void navigateToLogout() {
        Postcard postcard = XRouter.getInstance().build("/login/LoginActivity");
        postcard.withBoolean("isLogout", true);
        postcard.navigation();
    }

    /**
     * 首页
     */
    public static void navigateToMain() {
        // Opens the main screen with no extras; the next two methods reach the same route with ext
        // or isShowCard added.
        XRouter.getInstance().build("/main/MainActivity")
                .navigation();
    }

    /**
     * 首页
     */
    public static void navigateToMainWithExt(String extra) {
        Postcard postcard = XRouter.getInstance().build("/main/MainActivity");
        postcard.withString("ext",extra);
        postcard.navigation();
    }
    /**
     * 首页
     */
    public static void navigateToMainShowCard(boolean isShowCard) {
        Postcard postcard = XRouter.getInstance().build("/main/MainActivity");
        postcard.withBoolean("isShowCard",isShowCard);
        postcard.navigation();
    }

    /**
     * 完善信息页面
     */
    public static void navigateToRefineInfo() {
        XRouter.getInstance().build("/login/RefineInfoActivity")
                .navigation();
    }

    /**
     * 开屏
     */
    public static void navigateToSplash() {
        XRouter.getInstance().build("/app/SplashActivity")
                .navigation();
    }

    /**
     * 充值
     */
    public static void navigateToCharge() {
        // Also reached from the recharge dialog in RemindMessageHelper.
        XRouter.getInstance().build("/activity/ChargeActivity")
                .navigation();
    }

    /**
     * 路由页面
     */
    public static void navigateToRouter(Bundle bundle) {
        // Passes the whole Bundle as one nested extra under "bundle", rather than merging its
        // entries into the top-level extras.
        Postcard postcard = XRouter.getInstance().build("/activity/RouterActivity");
        postcard.withBundle("bundle",bundle);
        postcard.navigation();
    }

    /**
     * 设置自定义订单
     */
    public static void navigateToSetCustomOrder(String chatId, String chatName, String fromUid, int type) {
        // Sends chat id, chat name, sender uid and type; the WithSkill variant below uses the same
        // route and keys and adds skillId.
        Postcard postcard = XRouter.getInstance().build("/chat/SetCustomOrderActivity");
        postcard.withString("chatId", chatId);
        postcard.withString("chatName", chatName);
        postcard.withString("fromUid", fromUid);
        postcard.withInt("type", type);
        postcard.navigation();
    }
    /**
     * 设置自定义订单
     */
    public static void navigateToSetCustomOrderWithSkill(String chatId, String chatName, String fromUid, int type,String skillId) {
        Postcard postcard = XRouter.getInstance().build("/chat/SetCustomOrderActivity");
        postcard.withString("chatId", chatId);
        postcard.withString("chatName", chatName);
        postcard.withString("fromUid", fromUid);
        postcard.withInt("type", type);
        postcard.withString("skillId",skillId);
        postcard.navigation();
    }

    /**
     * 服务聊天
     */
    public static void navigateToServiceChat(JSONObject extraJson) {
        Postcard postcard = XRouter.getInstance().build("/chat/ServiceChatActivity");
        // The JSON object travels as text; a null extraJson throws NullPointerException before any
        // navigation.
        postcard.withString("extraJson", extraJson.toString());
        postcard.navigation();
    }

    /**
     * 动态详情
     */
    public static void navigateToSquareDetail(int squareId) {
        // navigateToVideoDynamic sends the same squareId key to a different route.
        Postcard postcard = XRouter.getInstance().build("/activity/SquareDetailActivity");
        postcard.withInt("squareId", squareId);
        postcard.navigation();
    }
    /**
     * 视频动态
     */
    public static void navigateToVideoDynamic(int squareId) {
        Postcard postcard = XRouter.getInstance().build("/activity/VideoDynamicActivity");
        postcard.withInt("squareId", squareId);
        postcard.navigation();
    }
    /**
     * 视频播放
     */
    public static void navigateToVideoPlay(String thumbnailPath, Uri videoUri) {
        // The thumbnail goes as a path string and the video as a Parcelable Uri, under keys named
        // camera_image_path and camera_video_path.
        Postcard postcard = XRouter.getInstance().build("/common/video/VideoPlayActivity");
        postcard.withString("camera_image_path",thumbnailPath);
        postcard.withParcelable("camera_video_path",videoUri);
        postcard.navigation();
    }


    /**
     * WebView
     */
    public static void navigateToNewWebView(String title, String content) {
        // Title and content are both sent as plain string extras.
        Postcard postcard = XRouter.getInstance().build("/common/activity/NewWebViewActivity");
        postcard.withString("title",title);
        postcard.withString("content",content);
        postcard.navigation();
    }
}
