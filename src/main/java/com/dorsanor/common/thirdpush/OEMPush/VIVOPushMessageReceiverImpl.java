/*
 * Handles vivo notification clicks by routing to the main screen with the message's "ext"
 * parameter. It keeps that value in a static slot that consumePendingRoute reads once and clears.
 */
package com.dorsanor.common.thirdpush.OEMPush;

import android.content.Context;
import android.text.TextUtils;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.RouterUtil;

import java.util.Map;

public class VIVOPushMessageReceiverImpl extends OpenClientPushMessageReceiver {

    private static String pendingRoute = "";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage upsNotificationMessage) {
        LogUtil.logWarn("onNotificationMessageClicked upsNotificationMessage ".concat(upsNotificationMessage.toString()));
        Map map = upsNotificationMessage.getParams();
        pendingRoute = (String) map.get("ext");
        // An empty or missing ext stores the placeholder text and returns without navigating,
        // leaving it for consumePendingRoute.
        if (TextUtils.isEmpty(pendingRoute)) {
            pendingRoute = "新的通知";
            return;
        }

        RouterUtil.navigateToMainWithExt(pendingRoute);
    }


    @Override
    public void onReceiveRegId(Context context, String data) {
        //用于获取token
        LogUtil.logWarn("onReceiveRegId = " + data);
    }

    /**
     * Returns the stored route and resets it to an empty string, so a second call returns "" until
     * the next click.
     */
    public static String consumePendingRoute() {
        String route = pendingRoute;
        pendingRoute = "";
        return route;
    }

}
