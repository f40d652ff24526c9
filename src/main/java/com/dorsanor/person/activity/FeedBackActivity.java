/*
 * Collects free-text feedback and submits it for the current user. The submit button trims the
 * input and refuses blank text with a toast. setUserFeedback sends the text with the user's id and
 * phone, and closes the screen on code 0. Every callback path hides the progress indicator it
 * shows.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;

public class FeedBackActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private UserInfo userInfo;
    private EditText editContent;
    private TextView btnFeedBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo=UserInfo.getInstance();
        initView();
    }

    private void initView() {
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.demo_title_bar_bg));
        titleBarLayout.setTitle("意见反馈", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_9147F5));
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editContent=findViewById(R.id.editContent);
        btnFeedBack=findViewById(R.id.btnFeedBack);
        btnFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes whitespace-only input count as empty, so it never reaches the
                // server.
                String s=editContent.getText().toString().trim();
                if (TextUtils.isEmpty(s)){
                    ToastUtil.toastShortMessage("输入内容不能为空");
                }else {
                    setUserFeedback(s);
                }
            }
        });
    }

    /**
     * Sends the user id, the trimmed text, the user's phone, an empty string and "1" as the fixed
     * arguments of submitFeedback.
     */
    private void setUserFeedback(String s) {
        showProgress(this);
        NewHttpUtils.submitFeedback(userInfo.getId(), s, userInfo.getPhone(), "", "1", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String m, Object data) {
                hideProgress();
                // The screen finishes before the success toast is requested; only code 0 closes
                // it, and other codes show the server message.
                if (code==0){
                    finish();
                    ToastUtil.toastShortMessage("提交成功");
                }else {
                    ToastUtil.toastShortMessage(m);
                }
            }

            // Both failure paths only hide the progress here; any message to the user depends on
            // the base callback.
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }
}
