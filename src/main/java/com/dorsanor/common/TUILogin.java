/*
 * A static wrapper over V2TIMManager. init adds the listener and starts the SDK, login signs in
 * and then fetches the nickname in the background, and logout clears it. The nickname is the only
 * state kept here; isLoggedIn asks the SDK on each call.
 */
package com.dorsanor.common;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.Collections;
import java.util.List;

/**
 * IM sign-in state of the app: initialises the IM SDK, logs the user in and out, and keeps the
 * signed-in user's nickname.
 */
public class TUILogin {

    private static String nickName;

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        // A null listener is skipped; the SDK still initialises.
        if (listener != null) {
            V2TIMManager.getInstance().addIMSDKListener(listener);
        }
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config);
    }

    public static void login(String userId, String userSig, V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                // The nickname request starts before the caller hears success but answers later,
                // so getNickName can still be null just after login succeeds.
                loadNickName(userId);
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // The caller's callback is used without a null check on both paths, so it must not
                // be null.
                callback.onError(code, desc);
            }
        });
    }

    private static void loadNickName(String userId) {
        V2TIMManager.getInstance().getUsersInfo(Collections.singletonList(userId), new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> infos) {
                // An empty answer sets null, while a failed request leaves the previous value.
                nickName = infos.isEmpty() ? null : infos.get(0).getNickname();
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        // The nickname is cleared before the SDK logout runs, so it stays null even if the logout
        // fails.
        nickName = null;
        V2TIMManager.getInstance().logout(callback);
    }

    public static boolean isLoggedIn() {
        return V2TIMManager.getInstance().getLoginUser() != null;
    }

    public static String getNickName() {
        return nickName;
    }
}
