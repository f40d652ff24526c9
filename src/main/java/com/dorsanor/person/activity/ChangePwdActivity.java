/*
 * Lets the user change their payment password using three fields: the old password, a new one and
 * its repeat. Text watchers copy each field into a String field after every edit. submit validates
 * those copies and sends them to the server, and each eye control flips one field between plain
 * and masked text. The old-password field starts in plain text, while the two new-password fields
 * start masked.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;

public class ChangePwdActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout changePwdTitleBar;//头部
    private EditText mOldPwd;//原密码输入框
    private EditText mSetPwd;//支付密码输入框
    private EditText mResetPwd;//重复输入支付密码输入框
    private TextView mConfirm;//确定按钮
    private TextView mForgetPwd;//忘记原密码
    private LinearLayout mOldPwdLay;//原密码是否显示密码
    private LinearLayout mSetPwdLay;
    private LinearLayout mResetPwdLay;
    private ImageView mOldPwdIcon;//请输入原密码右侧显示、隐藏图标
    private ImageView mSetPwdIcon;
    private ImageView mResetPwdIcon;

    /**
     * Copies of the three inputs, set by the watchers. They stay null until the matching field is
     * first edited, and become "" when a field is cleared.
     */
    private String oldPwd;//原密码
    private String pwd;//密码
    private String rePwd;//重复密码

    /**
     * Static, so each toggle state belongs to the class rather than to one screen instance. For
     * the old field, true means currently shown. For the other two fields, true means currently
     * masked, matching each field's starting transform.
     */
    private static boolean oldPwdFlag = true;//点击右侧显示、隐藏图标
    private static boolean setPwdFlag = true;
    private static boolean resetPwdFlag = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_change_pwd);

        changePwdTitleBar = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.changePwdTitleBar);
        changePwdTitleBar.setTitle("修改支付密码", ITitleBarLayout.Position.MIDDLE);
        changePwdTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        changePwdTitleBar.setRightIcon(0);
        mOldPwd = (EditText) findViewById(com.dorsanor.person.R.id.iet_old_pwd);
        mSetPwd = (EditText) findViewById(com.dorsanor.person.R.id.iet_set_pwd);
        mResetPwd = (EditText) findViewById(com.dorsanor.person.R.id.iet_reset_pwd);
        mConfirm = (TextView) findViewById(com.dorsanor.person.R.id.itv_confirm);
        mOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//默认原密码显示
        mSetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());//默认支付密码为隐文
        mResetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mOldPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            // Reading the text in afterTextChanged catches every edit, including pastes and
            // deletions, so submit never reads the EditText directly.
            @Override
            public void afterTextChanged(Editable charSequence) {
                if (charSequence != null) {
                    oldPwd = charSequence.toString();
                }
            }
        });
        mSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                if (charSequence != null) {
                    pwd = charSequence.toString();
                }
            }
        });
        mResetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int k, int l) {

            }

            @Override
            public void afterTextChanged(Editable charSequence) {
                if (charSequence != null) {
                    rePwd = charSequence.toString();
                }
            }
        });
        mForgetPwd = (TextView) findViewById(com.dorsanor.person.R.id.tv_forger_old_pwd);
        mOldPwdLay = (LinearLayout) findViewById(com.dorsanor.person.R.id.ill_old_pwd_eye);
        mSetPwdLay = (LinearLayout) findViewById(com.dorsanor.person.R.id.ill_set_pwd_eye);
        mResetPwdLay = (LinearLayout) findViewById(com.dorsanor.person.R.id.ill_reset_pwd_eye);
        mOldPwdIcon = (ImageView) findViewById(com.dorsanor.person.R.id.iiv_old_pwd_icon);
        mSetPwdIcon = (ImageView) findViewById(com.dorsanor.person.R.id.iiv_set_pwd_icon);
        mResetPwdIcon = (ImageView) findViewById(com.dorsanor.person.R.id.iiv_reset_pwd_icon);

        mConfirm.setOnClickListener(this);
        mForgetPwd.setOnClickListener(this);
        mOldPwdLay.setOnClickListener(this);
        mSetPwdLay.setOnClickListener(this);
        mResetPwdLay.setOnClickListener(this);


    }

    private void submit() {
        // 验证数据
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.toastShortMessage("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.toastShortMessage("请设置密码");
            return;
        }
        if (TextUtils.isEmpty(rePwd)) {
            ToastUtil.toastShortMessage("请确认密码");
            return;
        }

        // Any of the three values shorter than six characters fails, for example "12345". Only the
        // length is tested here, not whether the characters are digits.
        if (oldPwd.length() < 6 || pwd.length() < 6 || rePwd.length() < 6) {
            ToastUtil.toastShortMessage("请输入6位数字密码");
            return;
        }
        // Matching is checked after length, so a short pair reports the length message first.
        if(!pwd.equals(rePwd)){
            ToastUtil.toastShortMessage("两次新密码输入不相同");
            return;
        }

        showProgress(ChangePwdActivity.this);
        // The user id, the old password, the new password and its repeat are all sent.
        NewHttpUtils.updatePassword(UserInfo.getInstance().getId(), oldPwd, pwd, rePwd, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object response) {
                hideProgress();
                // Code 0 shows the success toast and closes the screen. Any other code shows the
                // server's message and keeps the entered values.
                if(code==0){
                    ToastUtil.toastShortMessage("支付密码修改成功，新的支付密码已生效");
                    finish();
                }else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == com.dorsanor.person.R.id.itv_confirm) {
            submit();
        } else if (viewId == com.dorsanor.person.R.id.tv_forger_old_pwd) {
            // The forgot-password link opens SetPwdActivity on top, and this screen stays on the
            // back stack.
            Intent intent = new Intent(ChangePwdActivity.this, SetPwdActivity.class);
            startActivity(intent);
        } else if (viewId == com.dorsanor.person.R.id.ill_old_pwd_eye) {
            // For the old field, a true flag means the text is shown, so a tap masks it and sets
            // invisible_icon. The next tap reverses both.
            if (oldPwdFlag) {
                mOldPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.invisible_icon);
                mOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                oldPwdFlag = false;
            } else {
                mOldPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.visible_icon);
                mOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                oldPwdFlag = true;
            }
        } else if (viewId == com.dorsanor.person.R.id.ill_set_pwd_eye) {
            // For the new field, a true flag means the text is masked, so a tap reveals it and
            // sets visible_icon. The next tap masks it again.
            if (setPwdFlag) {
                mSetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.visible_icon);
                mSetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                setPwdFlag = false;
            } else {
                mSetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.invisible_icon);
                mSetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                setPwdFlag = true;
            }
        } else if (viewId == com.dorsanor.person.R.id.ill_reset_pwd_eye) {
            // The same toggle as the new field, applied to the repeat field with its own flag.
            if (resetPwdFlag) {
                mResetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.visible_icon);
                mResetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                resetPwdFlag = false;
            } else {
                mResetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.invisible_icon);
                mResetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                resetPwdFlag = true;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
