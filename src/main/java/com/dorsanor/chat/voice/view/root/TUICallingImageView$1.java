/*
 * HTTP callback that runs only when the result code is 0 and data is non-null: it reads avatar and
 * sex from the response's userinfo object and loads them into avatarView through GlideImageUtil.
 */
package com.dorsanor.chat.voice.view.root;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.utils.GlideImageUtil;

class TUICallingImageView$1 extends NewHttpCallBack {

    TUICallingImageView ownerView;

    ImageView avatarView;

    @Override
    public void onSuccess(int code, String message, Object data) {
        if (code == 0 && data != null) {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            JSONObject jsonObject2 = jsonObject.getJSONObject("userinfo");
            String userAvatar = jsonObject2.getString("avatar");
            String userSex = jsonObject2.getString("sex");
            // ownerView supplies the context for the load, and sex is passed to GlideImageUtil
            // together with the avatar URL.
            GlideImageUtil.loadAvatar(ownerView.context, userAvatar, userSex, avatarView);
        }
    }
}
