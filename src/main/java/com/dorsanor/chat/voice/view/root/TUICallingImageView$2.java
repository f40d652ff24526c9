/*
 * HTTP callback that sets the follow button label on callView from the response's status field: 0
 * or 2 gives the follow label, 1 or 3 gives the followed label, and any other value leaves the
 * text unchanged.
 */
package com.dorsanor.chat.voice.view.root;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.http.NewHttpCallBack;

class TUICallingImageView$2 extends NewHttpCallBack {

    TUICallingImageView callView;

    @Override
    public void onSuccess(int code, String message, Object data) {
        if (code == 0 && data != null) {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            String isattent = jsonObject.getString("status");
            if (isattent.equals("0") || isattent.equals("2")) {
                this.callView.attentButton.setText("+关注");
            } else if (isattent.equals("1") || isattent.equals("3")) {
                this.callView.attentButton.setText("已关注");
            }
        }
    }
}
