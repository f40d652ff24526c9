/*
 * Lets the user edit a personal signature and send it to the server. onCreate reads the current
 * value from the "signature" intent extra and pre-fills the field. The title bar's right group
 * validates the trimmed text and passes it to updateSignature. updateSignature shows a progress
 * indicator until one of its callback paths hides it, and closes the screen only on code 0.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;

public class EditSignatureActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private UserInfo userInfo;
    private EditText editSign;
    private String signature;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_signature);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        Intent intent = getIntent();
        // May be null if the caller sends no extra; initView's isEmpty check covers that case.
        signature = intent.getStringExtra("signature");
        initView();
    }

    private void initView() {
        editSign = findViewById(R.id.editSign);
        // Skipping empty values keeps the layout hint visible instead of setting an empty text.
        if (!TextUtils.isEmpty(signature)) {
            editSign.setText(signature);
        }
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("个性签名", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setText("保存");
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed text is both what is validated and what is sent, so surrounding spaces
                // never reach the server.
                String s = editSign.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.toastShortMessage("请输入个性签名");
                } else {
                    updateSignature(s);
                }
            }
        });
    }

    /**
     * Sends the singleton user's id with the new text. Every callback path calls hideProgress, so
     * the indicator shown here cannot be left on screen.
     */
    private void updateSignature(String s) {
        showProgress(this);
        NewHttpUtils.updateUserSignature(userInfo.getId(), s, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                // Only code 0 counts as saved and closes the screen. Any other code shows the
                // server's message and keeps the screen open so the user can retry.
                if (code == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }

            // This path only hides the progress; any user-facing message comes from the base
            // callback, not from here.
            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }
}
