/*
 * Handles the server's reply to a request started from SetCustomOrderActivity. Each of its three
 * callbacks hides the activity's progress dialog first. A -2 success code offers a jump to the
 * pay-password settings page; any other success code opens the activity's payment password dialog
 * for the stored skill. The four fields are read only when the reply arrives, so they must be set
 * before then.
 */
package com.dorsanor.chat.ui.page;

import android.os.Bundle;

import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.utils.RouterUtil;

class CustomOrderCallBack extends NewHttpCallBack{
    String skillId;
    String skillName;
    String skillThumb;
    SetCustomOrderActivity activity;
    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        activity.dismissProgress();
    }

    @Override
    public void onNetError() {
        super.onNetError();
        activity.dismissProgress();
    }

    @Override
    public void onSuccess(int code, String msg, Object data) {
        activity.dismissProgress();
        // -2 means no pay password exists yet, so instead of the password prompt a tips dialog
        // routes to PayPasswordFragment on confirm.
        if (code == -2){
            TipsDialog tipsDialog = new TipsDialog(activity, new TipsDialog.onTipsDialogListener() {
                @Override
                public void confirm() {
                    Bundle argu = new Bundle();
                    argu.putString("path", "PayPasswordFragment");
                    RouterUtil.navigateToRouter(argu);
                }
            });
            tipsDialog.show();
            tipsDialog.setMessageText("您还没有设置过支付密码，是否立即前往设置？");
            tipsDialog.setConfirmText("确定");
        } else {
            activity.showPayPasswordDialog(skillId,skillName,skillThumb);
        }
    }
}
