/*
 * Builds the offline push payload for a new call. The title is the logged-in user's nickname from
 * TUILogin and the description is a localized string. A fixed OPPO channel id and an iOS ringing
 * sound are set, and the iOS badge is not ignored.
 */
package com.dorsanor.chat.voice.config;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;
import com.dorsanor.chat.voice.R;
import com.dorsanor.common.TUILogin;

public class OfflinePushInfoConfig {
    public static TUICallDefine.OfflinePushInfo createOfflinePushInfo(Context context) {
        // A new object is made on every call, so callers can change the result without affecting
        // later calls.
        TUICallDefine.OfflinePushInfo pushInfo = new TUICallDefine.OfflinePushInfo();
        String title = TUILogin.getNickName();
        pushInfo.setTitle(title);
        pushInfo.setDesc(context.getString(R.string.tuicalling_have_a_new_call));
        pushInfo.setAndroidOPPOChannelID("tuikit");
        pushInfo.setIgnoreIOSBadge(false);
        pushInfo.setIOSSound("phone_ringing.mp3");
        return pushInfo;
    }
}
