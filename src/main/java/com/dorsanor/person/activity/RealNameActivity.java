/*
 * Collects a real name and an ID card number, checks them on the device, and sends them to the
 * server for real-name verification. The submit button checks that the name is filled in, that the
 * ID is longer than 14 characters and that the terms box is ticked, and only then calls
 * setUserAuth. setUserAuth shows a progress dialog, then turns the server's status into an isFlag
 * extra and hands name, ID and flag to RealNamedActivity. The two agreement links fetch content by
 * identifier through goWebView and open it in a web view.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;

public class RealNameActivity extends BaseActivity {

    private TitleBarLayout titleBarLayout;
    private TextView linkServiceUrl;
    private TextView linkUrl;
    private EditText editIdName, editID;
    private TextView txtSubmit;
    private CheckBox mAgreeCheck;
    /**
     * This holds the shared UserInfo instance, whose id is sent with the verification request.
     */
    private UserInfo userInfo;
    private TextView txtTip;
    private String tipStr;

    private String uniUrl = "pages/com-page/web";
    private static final String linkWebUrl = "/appapi/page/detail?id=38";
    private static final String serviceWebUrl = "/appapi/page/detail?id=39";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏字体为黑色
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);

        setContentView(com.dorsanor.person.R.layout.activity_realname);
        userInfo = UserInfo.getInstance();
        initView();
    }

    private void initView() {
        titleBarLayout = findViewById(com.dorsanor.person.R.id.title_bar);
        linkServiceUrl = findViewById(com.dorsanor.person.R.id.linkServiceUrl);
        editIdName = findViewById(com.dorsanor.person.R.id.editIdName);
        editID = findViewById(com.dorsanor.person.R.id.editID);
        txtSubmit = findViewById(com.dorsanor.person.R.id.txtSubmit);
        linkUrl = findViewById(com.dorsanor.person.R.id.linkUrl);
        mAgreeCheck = findViewById(com.dorsanor.person.R.id.mAgreeCheck);
        titleBarLayout = findViewById(com.dorsanor.person.R.id.title_bar);

        txtTip = findViewById(com.dorsanor.person.R.id.title_tip);
        // The tip text comes from the "tip" extra. RealNamedActivity's retry button passes an
        // empty string, and when it is empty the tip view keeps its layout text.
        tipStr = getIntent().getStringExtra("tip");
        if (tipStr.length() != 0) {
            txtTip.setText(tipStr);
        }

        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("实名认证", ITitleBarLayout.Position.MIDDLE);
        // Hiding the whole right group leaves only the title and the back button.
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        txtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both inputs are trimmed, so input made only of spaces counts as empty and fails
                // the checks below.
                String idName = editIdName.getText().toString().trim();
                String ID = editID.getText().toString().trim();

                if (TextUtils.isEmpty(idName)) {
                    ToastUtil.toastShortMessage("请输入真实姓名");
                    return;
                }
                if (TextUtils.isEmpty(ID)) {
                    ToastUtil.toastShortMessage("请输入真实身份证号码");
                    return;
                }

                // Only the length is checked. For example, a 15-character entry passes and a
                // 14-character entry gets the "wrong ID number" toast.
                if (ID.length() > 14) {

                } else {
                    ToastUtil.toastShortMessage("请输入正确的身份证号码");
                    return;
                }
                // The agreement box is checked last, so an empty or short ID is reported before a
                // missing tick.
                if (mAgreeCheck.isChecked()) {
                    setUserAuth(userInfo, idName, ID);

                } else {
                    ToastUtil.toastShortMessage("请先同意条款");
                    return;
                }

            }
        });

        linkUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("MobileInternetRules", 2);

            }
        });

        linkServiceUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("AuthServiceProtocol", 1);
            }
        });
    }

    /**
     * The identifier is sent with the user's id. The callback opens a web view only when code is 0
     * and data is non-null, non-blank text that parses to a non-empty JSON object, taking the page
     * title from its "titel" field and the body from "content". Any other reply is ignored without
     * a message.
     */
    public void goWebView(String identifier, int flag) {
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), identifier, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0 && data != null) {
                    if (data.toString().length() > 0) {
                        JSONObject jsonObject = JSON.parseObject(data.toString());
                        if (jsonObject != null) {
                            if (!jsonObject.isEmpty()) {
                                RouterUtil.navigateToNewWebView(jsonObject.getString("titel"), jsonObject.getString("content"));
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The progress dialog opened here is closed in both callbacks, success and network error. The
     * four empty strings fill the remaining request parameters.
     */
    private void setUserAuth(UserInfo userInfo, final String idName, final String ID) {
        showProgress(this);
        NewHttpUtils.updateUserAuth(userInfo.getId(), idName, ID, "", "", "", "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                hideProgress();

                // The result screen is started after every success callback, whatever the outcome,
                // so that the user sees the entered name and ID along with the result.
                Intent intent = new Intent(RealNameActivity.this, RealNamedActivity.class);
                if (code == 0 && data != null) {
                    // Status "1" maps to isFlag "1", while "0" and "2" map to "0". Any other
                    // status leaves isFlag unset, and RealNamedActivity then receives no flag.
                    String status = JSON.parseObject(data.toString()).getString("status");
                    if (status.equals("0")) {
                        ToastUtil.toastLongMessage("认证失败");
                        intent.putExtra("isFlag", "0");
                    } else if (status.equals("1")) {
                        ToastUtil.toastLongMessage("实名成功");
                        intent.putExtra("isFlag", "1");
                        finish();
                    } else if (status.equals("2")) {
                        ToastUtil.toastLongMessage("认证未通过");
                        intent.putExtra("isFlag", "0");
                    }
                } else {
                    ToastUtil.toastLongMessage(message);
                    intent.putExtra("isFlag", "0");
                }

                intent.putExtra("name", idName);
                intent.putExtra("ID", ID);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }

}
