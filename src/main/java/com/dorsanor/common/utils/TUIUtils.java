/*
 * Static entry points that wrap TUILogin and TUICore. initTUI passes the app ID, optional SDK
 * config and listener to TUILogin.init and logs the outcome. login and logout forward credentials
 * and callbacks to TUILogin. startCall and startChat pack their arguments into a map or a Bundle
 * and hand them to TUICore by service or route name. The class holds no fields.
 */
package com.dorsanor.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.dorsanor.common.TUICore;
import com.dorsanor.common.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TUIUtils {


    /**
     * @param context
     * @param sdkAppID
     * @param config
     * @param listener
     * TUIKit 全局初始化
     */
    public static void initTUI(Context context, int sdkAppID, @Nullable V2TIMSDKConfig config, @Nullable V2TIMSDKListener listener) {
        // The boolean from TUILogin.init only decides which log line is written; initTUI itself
        // returns nothing.
        boolean hasInitialed = TUILogin.init(context, sdkAppID, config, listener);

        if (hasInitialed) {
            Log.i("Init", "初始化成功");
        } else {
            Log.i("Init", "初始化失败");
        }
    }


    public static void login(String userId, String userSig, V2TIMCallback callback) {
        // The wrapper checks callback for null before each forward, so callers may pass null to
        // login.
        TUILogin.login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    /**
     * The receiver ID is stored under the key "sender" and the call type under "call_model_data"
     * in the map sent to the "startCall" method of "TUICallingService".
     */
    public static void startCall(String receiverId, String type) {
        Map<String, Object> param = new HashMap<>();
        param.put("sender", receiverId);
        param.put("call_model_data", type);
        TUICore.callService("TUICallingService", "startCall", param);
    }

    /**
     * chatType selects the route: 1 opens the one-to-one chat activity and 2 the group chat
     * activity. Any other value builds the Bundle but starts nothing.
     */
    public static void startChat(String conversationID, String chatName, int chatType) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", conversationID);
        bundle.putString("chatName", chatName);
        bundle.putInt("chatType", chatType);
        // 1: 单聊, 2: 群聊
        if (chatType == 1) {
            TUICore.startRoute("TUIC2CChatActivity", bundle);
        } else if (chatType == 2) {
            TUICore.startRoute("TUIGroupChatActivity", bundle);
        }
    }
}
