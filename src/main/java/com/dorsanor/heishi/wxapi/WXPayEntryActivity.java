/*
 * Receives WeChat payment results. onCreate and onNewIntent pass the incoming intent to a WeChat
 * API built with the app id from config, which calls back onReq or onResp. For a pay response,
 * error code zero sends an app-local broadcast and shows a success toast, and any other code shows
 * a failure toast. The activity finishes after every response.
 */
package com.dorsanor.heishi.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.heishi.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {


    private IWXAPI wxApi;

    public void sendPayCallbackBroadcast() {
        // setPackage limits delivery to receivers inside this app listening for
        // "receiver_action_callback".
        Intent intent = new Intent("receiver_action_callback");
        intent.setPackage(getPackageName());
        getApplication().sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxApi = WXAPIFactory.createWXAPI(this, Utils.getConfigValue(getApplication(), "WX_APPID"));
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.d("WXPAYAPI", "resp=" + baseReq);
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Only zero is treated as success; any nonzero value shows the failure toast and sends
            // no broadcast.
            if (resp.errCode != 0) {
                // 支付失败
                ToastUtil.show(getString(R.string.pay_failed));
            } else {
                // 支付成功发送广播
                sendPayCallbackBroadcast();
                ToastUtil.show(getString(R.string.pay_success));
            }
            finish();
        }
        // Runs for every response type, so non-pay responses also close the activity.
        finish();
    }
}
