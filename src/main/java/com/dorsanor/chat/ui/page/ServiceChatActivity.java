/*
 * Routed activity that reads a JSON string extra, takes its chatId and asks the IM SDK for that
 * user's profile. On success it hands the returned user id and nickname to
 * IMManger.finishAndOpenC2CChat. The lookup is asynchronous, so onCreate returns before any chat
 * opens. An empty result or an error is only logged.
 */
package com.dorsanor.chat.ui.page;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.chat.IMManger;
import com.dorsanor.common.utils.ErrorMessageConverter;
import com.xuexiang.xrouter.annotation.Router;

import java.util.ArrayList;
import java.util.List;

@Router
public class ServiceChatActivity extends AppCompatActivity {
    private JSONObject params;
    {
        // Starts params as an empty object, and onCreate replaces it with the parsed intent extra.
        params = new JSONObject();
    }

    private void fetchUserInfo( String userId) {
        List<String> userIdList = new ArrayList<>();
        // The SDK lookup takes a list, so the single id is wrapped in a one-element list.
        userIdList.add(userId);
        V2TIMManager.getInstance().getUsersInfo(userIdList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess( List<V2TIMUserFullInfo> list) {
                if (list.isEmpty()){
                    Log.e("TAG", "get logined userInfo failed. list is empty");
                    return;
                }
                // Only one id was requested, so only the first returned profile is used.
                V2TIMUserInfo v2TIMUserInfo = list.get(0);
                String userId = v2TIMUserInfo.getUserID();
                String nickName = v2TIMUserInfo.getNickName();
                // Passes the id reported by the SDK, not the requested chatId, along with the
                // nickname.
                IMManger.finishAndOpenC2CChat(ServiceChatActivity.this, userId, nickName);
            }

            @Override
            public void onError( int code, String desc) {
                Log.e("TAG", "get logined userInfo failed. code : " + code
                        + " desc : " + ErrorMessageConverter.convert(code, desc));
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the extra "extraJson" to hold a JSON object text such as {"chatId":"u1"}.
        params = JSON.parseObject(getIntent().getStringExtra("extraJson"));
        String chatId = params.getString("chatId");
        //进入单聊，其中userId为对方的userId
        fetchUserInfo(chatId);
    }
}
