/*
 * Declares the call-kit entry point: getInstance hands creation to TUICallKitImpl, and every base
 * method has an empty body, so any behaviour comes from subclasses.
 */
package com.dorsanor.chat.voice;

import android.content.Context;

import com.tencent.qcloud.tuikit.tuicallengine.TUICallDefine;

import java.util.List;

public abstract class TUICallKit {

    public static TUICallKit getInstance(Context context) {
        return TUICallKitImpl.createInstance(context);
    }

    public void setEnabled(boolean enable) {
    }

    public void onGroupCall(String groupId, List<String> userIdList, TUICallDefine.MediaType callMediaType) {
    }

    public void onCallEvent(String userId, TUICallDefine.MediaType callMediaType) {
    }
}
