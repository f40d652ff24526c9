/*
 * Shows the account and security screen with two rows. Tapping the password row first asks the
 * server about the user's payment password through checkPassword. Depending on the status it then
 * offers to open the set password screen or goes straight to the change password screen. Tapping
 * the cancel account row opens the delete account screen, and the user id is read once in onCreate
 * and reused for the request.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout accountTitleBar;
    private RelativeLayout setPwd,cancelAccount;
    private String uid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_account_setting);
        uid = UserInfo.getInstance().getId();
        UserInfo.getInstance().getPhone();
        accountTitleBar = findViewById(com.dorsanor.person.R.id.accountTitleBar);
        accountTitleBar.setTitle("账号与安全", ITitleBarLayout.Position.MIDDLE);
        accountTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        accountTitleBar.setRightIcon(0);
        setPwd = findViewById(com.dorsanor.person.R.id.set_pwd);
        cancelAccount = findViewById(com.dorsanor.person.R.id.cancel_account);

        setPwd.setOnClickListener(this);
        cancelAccount.setOnClickListener(this);

    }

    public void onClick(View v) {
        int id = v.getId();
        if(id == com.dorsanor.person.R.id.set_pwd) {
            // Saved because inside the anonymous callbacks below, this refers to the callback, not
            // the activity that TipsDialog needs.
            AccountSettingActivity context = this;
            // An empty string is sent as the second argument; only onSuccess is overridden, so
            // error and network failure callbacks trigger no navigation from this class.
            NewHttpUtils.checkPassword(uid, "", new NewHttpCallBack() {
                @Override
                public void onSuccess(int status, String msg, Object data) {
                    // -2 means no payment password has been set yet
                    if (status == -2) {
                        TipsDialog tipsDialog = new TipsDialog(context, new TipsDialog.onTipsDialogListener() {
                            @Override
                            public void confirm() {
                                // Only confirm() navigates; no other dialog callback is handled
                                // here, so closing the dialog any other way keeps the user on this
                                // screen.
                                ARouter.getInstance().build("/person/SetPwdActivity").navigation();
                            }
                        });
                        tipsDialog.show();
                        tipsDialog.setMessageText("您还没有设置过支付密码，是否立即前往设置？");
                        tipsDialog.setConfirmText("确定");
                    }else {
                        ARouter.getInstance().build("/person/ChangePwdActivity").navigation();
                    }
                }
            });
        }else if(id == com.dorsanor.person.R.id.cancel_account) {
            ARouter.getInstance().build("/person/DeleteAccountActivity").navigation();
        }
    }
}
