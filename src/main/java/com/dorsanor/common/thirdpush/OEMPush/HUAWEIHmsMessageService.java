/*
 * Receives Huawei HMS push callbacks for the app. Delivery, receipt, send, send-error and
 * token-error callbacks only write a warning log. A new token is the one event passed on, to
 * ThirdPushTokenMgr, and only when PushSetting.forceOfflinePush is off.
 */
package com.dorsanor.common.thirdpush.OEMPush;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.dorsanor.common.thirdpush.PushSetting;
import com.dorsanor.common.thirdpush.ThirdPushTokenMgr;
import com.dorsanor.common.utils.LogUtil;

public class HUAWEIHmsMessageService extends HmsMessageService {

    /**
     * 获取push消息的送达结果。
     */
    @Override
    public void onMessageDelivered(String s, Exception e) {
        LogUtil.logWarn("onMessageDelivered msgId=" + s);
    }

    /**
     * 收到消息时回调，仅记录日志。
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        LogUtil.logWarn("onMessageReceived message=" + remoteMessage);
    }

    /**
     * 获取发送消息的结果。
     */
    @Override
    public void onMessageSent(String s) {
        LogUtil.logWarn("onMessageSent msgId=" + s);
    }

    /**
     * 当应用的token发生变化时，接收该token并上报。
     */
    @Override
    public void onNewToken(String token) {
        LogUtil.logWarn("onNewToken token=" + token);
        // With forced offline push on, the new token is logged but neither stored nor reported.
        if (PushSetting.forceOfflinePush) {
            return;
        }
        // The token is stored first so that setPushTokenToTIM, called next on the same manager,
        // has it to report.
        ThirdPushTokenMgr.getInstance().setToken(token);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

    /**
     * 发送消息出错时调用该接口。
     */
    @Override
    public void onSendError(String s, Exception e) {
        LogUtil.logWarn("onSendError msgId=" + s);
    }

    /**
     * 获取token发生异常时调用该接口。
     */
    @Override
    public void onTokenError(Exception exception) {
        LogUtil.logWarn("onTokenError exception=" + exception);
    }

}
