/*
 * Handles Xiaomi MiPush callbacks. A notification click routes to the main screen with the
 * message's "ext" extra, and a register result supplies the registration ID that is handed to
 * ThirdPushTokenMgr. Both paths stop early when PushSetting.forceOfflinePush is on. Pass-through
 * and arrival callbacks only log.
 */
package com.dorsanor.common.thirdpush.OEMPush;

import android.content.Context;
import android.text.TextUtils;

import com.dorsanor.common.thirdpush.PushSetting;
import com.dorsanor.common.thirdpush.ThirdPushTokenMgr;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;
import java.util.Map;

public class XiaomiMsgReceiver extends PushMessageReceiver {

    /**
     * Holds the registration ID from the last successful register command seen by this receiver
     * instance, and stays null until one arrives.
     */
    private String regId;

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        LogUtil.logInfo("onReceivePassThroughMessage is called. ");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        LogUtil.logInfo("onNotificationMessageClicked miPushMessage ".concat(miPushMessage.toString()));
        if (PushSetting.forceOfflinePush) {
            return;
        }
        Map map = miPushMessage.getExtra();
        String ext = (String) (map.get("ext"));
        // A missing or empty ext still navigates, using the placeholder text instead.
        if (TextUtils.isEmpty(ext)) {
            LogUtil.logError("onNotificationMessageClicked: no extra data found");
            ext = "新的通知";
        }
        RouterUtil.navigateToMainWithExt(ext);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        LogUtil.logInfo("onNotificationMessageArrived is called. ");
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        super.onCommandResult(context, message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {

        LogUtil.logInfo("onReceiveRegisterResult is called. " + message.toString());
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Takes the first command argument, or null when the list is null or empty; for a
        // successful register command this value becomes regId.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        LogUtil.logInfo("cmd: " + command + " | arg: " + cmdArg1 + " | result: " + message.getResultCode() + " | reason: " + message.getReason());
        if ("register".equals(command)) {
            // Only result code 0 updates regId; any other result leaves the earlier value, which
            // is still passed to the token manager below.
            if (message.getResultCode() == 0L) {
                regId = cmdArg1;
            }
        }
        LogUtil.logInfo("regId: " + regId);
        if (PushSetting.forceOfflinePush) {
            return;
        }
        ThirdPushTokenMgr.getInstance().setToken(regId);
        ThirdPushTokenMgr.getInstance().setPushTokenToTIM();
    }

}
