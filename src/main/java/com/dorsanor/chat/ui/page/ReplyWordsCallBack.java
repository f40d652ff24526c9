/*
 * Parses a successful response's data as a JSON array and stores it in the shared ReplyWordsInfo
 * instance; a non-zero code leaves the stored list unchanged.
 */
package com.dorsanor.chat.ui.page;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.dorsanor.chat.bean.ReplyWordsInfo;
import com.dorsanor.common.http.NewHttpCallBack;

class ReplyWordsCallBack extends NewHttpCallBack {
    @Override
    public void onSuccess(int code, String message, Object data) {
        if (code == 0) {
            JSONArray list = JSON.parseArray(data.toString());
            ReplyWordsInfo.getInstance().setList(list);
        }
    }
}
