/*
 * Handles the response of a free-call lookup. On code 0 with a non-null result, it reads
 * availableFreeNums and availableFreeTime and passes them to setting.initiateVoiceCall, together
 * with the stored price and target user.
 */
package com.dorsanor.chat.setting;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.http.NewHttpCallBack;

class ChatLayoutSetting$5 extends NewHttpCallBack {

    /**
     * price, targetUserId and setting must be assigned before the response arrives; they are
     * passed on unchanged.
     */
    Double price;
    int targetUserId;
    ChatLayoutSetting setting;
    @Override
    public void onSuccess(int code, String msg, Object result) {
        if (code == 0) {
            if (result != null) {
                try {
                    int availableFreeNums = 0;
                    int availableFreeTime = 0;
                    // 解析JSON字符串
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    // 访问字段
                    availableFreeNums = jsonObject.getIntValue("availableFreeNums");
                    // getIntValue gives 0 for a missing field, and initiateVoiceCall treats 0 as
                    // no free calls left.
                    availableFreeTime = jsonObject.getIntValue("availableFreeTime");
                    setting.initiateVoiceCall(price, availableFreeNums, availableFreeTime, targetUserId);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
