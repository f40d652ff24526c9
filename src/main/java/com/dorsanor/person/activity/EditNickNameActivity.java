/*
 * Lets the user edit their nickname and save it to the server. The current value comes from the
 * "nickname" intent extra and prefills the field. The title bar's right group acts as the save
 * button: it trims the input, rejects empty text or more than six characters, and calls
 * upDateNickName. The progress indicator shown before the request is hidden on every callback
 * path, and only ret 0 closes the screen.
 */
package com.dorsanor.person.activity;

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

public class EditNickNameActivity extends BaseActivity {

    private UserInfo userInfo;
    private TitleBarLayout titleBarLayout;
    private EditText editNickName;
    /**
     * Initial value from the intent; it may be null, and the field is filled only when it is
     * non-empty.
     */
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_nick_name);
        StatusBarUtil.setStatusBarColor(EditNickNameActivity.this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        nickname = getIntent().getStringExtra("nickname");
        initView();
    }

    private void initView() {
        editNickName = findViewById(R.id.editNickName);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(EditNickNameActivity.this.getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("昵称", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setText("保存");
        titleBarLayout.getRightIcon().setVisibility(View.GONE);//隐藏右侧图标
        titleBarLayout.getRightTitle().setTextColor(EditNickNameActivity.this.getResources().getColor(com.dorsanor.common.R.color.color_333333));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Trimming means leading and trailing spaces neither count toward the length limit
                // nor get saved.
                String s1 = editNickName.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    ToastUtil.toastShortMessage("请输入昵称");
                    return;
                }

                // String.length counts UTF-16 units; for example "abcdefg" has 7 and is rejected,
                // and an emoji outside the basic plane counts as 2.
                if (s1.length()>6){
                    ToastUtil.toastShortMessage("昵称不要超过规定长度");
                    return;
                }
                upDateNickName(s1);

            }
        });

        // Prefilling after the listener is attached is fine, because the listener reads the field
        // only when clicked.
        if (!TextUtils.isEmpty(nickname)) {
            editNickName.setText(nickname);
        }

    }

    /**
     * The parameter hides the field of the same name, so the validated, trimmed input is sent.
     */
    private void upDateNickName(String nickname) {
        showProgress(EditNickNameActivity.this);
        NewHttpUtils.updateUserNickname(userInfo.getId(), nickname, new NewHttpCallBack() {
            @Override
            public void onSuccess(int ret, String msg, Object obj) {
                hideProgress();
                if (ret == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    // On success the screen closes; a failure keeps it open with the server's
                    // message so the user can edit and retry.
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int code, String info) {
                // The base handler runs first; the indicator is then hidden and the error text
                // shown.
                super.onError(code, info);
                hideProgress();
                ToastUtil.toastShortMessage(info);
            }

            @Override
            public void onNetError() {
                // A network failure only hides the indicator here; any message comes from the base
                // handler.
                super.onNetError();
                hideProgress();
            }
        });
    }
}
