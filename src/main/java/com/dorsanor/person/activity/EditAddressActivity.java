/*
 * Lets the user edit their location text and save it to the server. The current value arrives in
 * the "address" intent extra and prefills the field. The title bar's right group acts as the save
 * button: it trims the input, rejects empty text and calls updateAddress. updateAddress shows a
 * progress indicator that every callback path hides; only ret 0 finishes the screen, and other
 * results show the server's message.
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

/**
 * describe ：修改地区页面
 */
public class EditAddressActivity extends BaseActivity {

    private UserInfo userInfo;
    private TitleBarLayout titleBarLayout;
    private EditText editAddress;
    /**
     * Initial value from the intent; it may be null, and the field is prefilled only when it is
     * non-empty.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        StatusBarUtil.setStatusBarColor(EditAddressActivity.this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
        address = getIntent().getStringExtra("address");
        initView();
    }

    private void initView() {
        editAddress = findViewById(R.id.editAddress);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(EditAddressActivity.this.getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("所在地", ITitleBarLayout.Position.MIDDLE);
        // The right group is made visible and given the text "保存" with its icon hidden, so it
        // works as a text-only save button.
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setText("保存");
        titleBarLayout.getRightIcon().setVisibility(View.GONE);//隐藏右侧图标
        titleBarLayout.getRightTitle().setTextColor(EditAddressActivity.this.getResources().getColor(com.dorsanor.common.R.color.color_333333));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (!TextUtils.isEmpty(address)) {
            editAddress.setText(address);
        }

        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed before checking, so a value such as "   " becomes empty and is
                // rejected with a toast.
                String s = editAddress.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.toastShortMessage("请输入所在地");
                    return;
                }

                updateAddress(s);
            }
        });

    }

    /**
     * The parameter hides the field of the same name, so the trimmed input is sent, not the intent
     * extra.
     */
    private void updateAddress(String address) {
        showProgress(EditAddressActivity.this);
        NewHttpUtils.updateUserAddress(userInfo.getId(), address, new NewHttpCallBack() {
            @Override
            public void onSuccess(int ret, String msg, Object obj) {
                hideProgress();
                if (ret == 0) {
                    ToastUtil.toastShortMessage("保存成功");
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int code, String info) {
                // The base handler runs first; the progress indicator is then hidden and the error
                // text shown.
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
