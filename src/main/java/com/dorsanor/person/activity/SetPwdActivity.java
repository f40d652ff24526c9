/*
 * Lets the logged-in user set a payment password after proving control of their phone with an SMS
 * code. Requesting that code is gated by an image captcha. The first tap on the get-code button
 * fetches a captcha image, and the dialog collects the answer into validName. getLoginCode then
 * sends the phone, the answer and the captcha id validUuid. Success starts a 60-second countdown
 * on the button; failure clears validName so the next tap fetches a new captcha. The code view,
 * both password fields and their eye toggles feed fields that confirmSetPassword checks before it
 * sends the code and both passwords to the server.
 */
package com.dorsanor.person.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.OnInputListener;
import com.dorsanor.common.widget.SplitEditTextView;

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    private TitleBarLayout setPwdTitleBar;
    private TextView mPhoneNumber;
    private TextView mGetCode;
    private SplitEditTextView mEditView;
    private EditText mSetPwd;
    private EditText mResetPwd;
    private TextView mConfirm;
    private String phoneNumber;
    /**
     * Holds the latest text of the split code view and is updated on every change as well as on
     * commit, so it can hold a partial code until confirmSetPassword checks its length.
     */
    private String code;
    /**
     * pwd and rePwd are filled only by the text watchers below and stay null until the user types
     * in each field.
     */
    private String pwd;
    private String rePwd;
    private TimeCount time;
    private UserInfo mUserInfo;
    private LinearLayout mSetPwdLay;
    private LinearLayout mResetPwdLay;
    private ImageView mSetPwdIcon;
    private ImageView mResetPwdIcon;
    /**
     * Static, so the shown or hidden state belongs to the class rather than to one screen
     * instance; true means the field is masked and the next tap on its eye reveals it.
     */
    private static boolean setPwdFlag = true;
    private static boolean resetPwdFlag = true;
    private DeviceInfo mDeviceInfo;
    private String deviceGuid;
    private String deviceImei;
    private String deviceOaid;
    private String deviceWjid;
    private String userPhone;
    /**
     * validName holds the typed captcha answer, and an empty value means no answer yet; validUuid
     * is the captcha id the server returns in the msg argument, and it is sent with the answer.
     */
    private String validName = "";
    private String validUuid = "";
    private ImageView validImage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(SetPwdActivity.this, R.color.white);
        StatusBarUtil.setStatusBarMode(SetPwdActivity.this, true, true);
        //设定支付密码界面布局
        setContentView(com.dorsanor.person.R.layout.activity_set_pwd);

        mUserInfo = UserInfo.getInstance();

        // 验证码倒计时类
        time = new TimeCount(60000, 1000);

        setPwdTitleBar = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.setPwdTitleBar);
        setPwdTitleBar.setTitle("设置支付密码", ITitleBarLayout.Position.MIDDLE);
        // 左侧点击事件
        setPwdTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setPwdTitleBar.setRightIcon(0);
        mPhoneNumber = findViewById(com.dorsanor.person.R.id.tv_phone);
        mGetCode = findViewById(com.dorsanor.person.R.id.itv_get_code);
        mEditView = findViewById(com.dorsanor.person.R.id.itv_split_edit);
        mSetPwd = findViewById(com.dorsanor.person.R.id.iet_set_pwd);
        mResetPwd = findViewById(com.dorsanor.person.R.id.iet_reset_pwd);
        mConfirm = findViewById(com.dorsanor.person.R.id.itv_confirm);
        mSetPwdLay = findViewById(com.dorsanor.person.R.id.ill_set_pwd_eye);
        mResetPwdLay = findViewById(com.dorsanor.person.R.id.ill_reset_pwd_eye);
        mSetPwdIcon = findViewById(com.dorsanor.person.R.id.iiv_set_pwd_icon);
        mResetPwdIcon = findViewById(com.dorsanor.person.R.id.iiv_reset_pwd_icon);

        //显示手机号码
        userPhone = UserInfo.getInstance().getPhone();
        // userPhone stays unmasked for the SMS request; only the masked copy is shown on screen.
        phoneNumber = dealPhoneNumber(userPhone);
        mPhoneNumber.setText(phoneNumber);

        //分割输入框
        initEditView();

        // Both fields start masked, which matches the initial true value of the two flags.
        mSetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        mResetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());

        mGetCode.setOnClickListener(this);
        mDeviceInfo = DeviceInfo.getInstance();
        mEditView.setOnInputListener(new OnInputListener() {
            @Override
            public void onInputCommitted(String inputText) {
                code = inputText;
            }

            @Override
            public void onInputChanged(String changeText) {
                super.onInputChanged(changeText);
                code = changeText;
            }
        });

        mSetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    pwd = s.toString();
                }
            }
        });

        mResetPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    rePwd = s.toString();
                }
            }
        });

        mConfirm.setOnClickListener(this);
        mSetPwdLay.setOnClickListener(this);
        mResetPwdLay.setOnClickListener(this);
    }

    private void initEditView() {
    }

    /**
     * Masks characters at indexes 3 to 6. For example, "13812345678" becomes "138****5678", and a
     * 7-character input such as "1234567" becomes "123****".
     */
    private String dealPhoneNumber(String phoneNumber) {
        if (!TextUtils.isEmpty(phoneNumber) && phoneNumber.length() > 6) {
            StringBuilder phoneBuilder = new StringBuilder();
            for (int i = 0; i < phoneNumber.length(); i++) {
                char c = phoneNumber.charAt(i);
                if (i < 3 || i > 6) {
                    phoneBuilder.append(c);
                } else {
                    phoneBuilder.append('*');
                }
            }
            return phoneBuilder.toString();
        }
        // Null, empty or inputs of 6 or fewer characters give an empty string, so nothing is
        // displayed.
        return "";
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dorsanor.person.R.id.itv_get_code) {
            // Without a captcha answer a captcha is fetched first; with one the stored answer is
            // reused to request the SMS code directly.
            if (validName == "") {
                getValidImage();
            } else {
                getLoginCode(validName);
            }
        } else if (id == com.dorsanor.person.R.id.itv_confirm) {
            confirmSetPassword();
        } else if (id == com.dorsanor.person.R.id.ill_set_pwd_eye) {
            if (setPwdFlag) {
                mSetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.visible_icon);
                mSetPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                setPwdFlag = false;
            } else {
                mSetPwdIcon.setBackgroundResource(com.dorsanor.person.R.drawable.invisible_icon);
                mSetPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                setPwdFlag = true;
            }
        } else if (id == com.dorsanor.person.R.id.ill_reset_pwd_eye) {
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


    private void confirmSetPassword() {
        // Checks run in a fixed order, and the first failure shows its toast and stops. Empty
        // fields are reported before length problems, and length problems before a mismatch
        // between the two passwords.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("请先获取验证码");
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

        if (code.length() < 6) {
            ToastUtil.toastShortMessage("请输入6位验证码");
            return;
        }

        // Only a minimum length of 6 is checked here; content and upper length are left to the
        // server's response.
        if (pwd.length() < 6 || rePwd.length() < 6) {
            ToastUtil.toastShortMessage("请输入6位数字密码");
            return;
        }

        if (!pwd.equals(rePwd)) {
            ToastUtil.toastShortMessage("两次密码输入不相同");
            return;
        }

        showProgress(this);
        // The request identifies the user by account id, not by phone, and sends both password
        // entries.
        NewHttpUtils.resetForgottenPassword(UserInfo.getInstance().getId(), code, pwd, rePwd, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                // The screen closes only on code 0; otherwise the server's message is shown and
                // every input stays as typed so the user can retry.
                if (code == 0) {
                    ToastUtil.toastShortMessage("支付密码设置成功，新的支付密码已生效");
                    finish();
                    return;
                }

                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Drives the get-code button label while the SMS code is pending and re-enables the button
     * when time runs out.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,间隔时间(ms)
        }

        @Override
        public void onFinish() {
            mGetCode.setText("获取验证码");
            mGetCode.setEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Converts remaining milliseconds to whole seconds, rounding down. For example, 59400
            // ms gives 59, shown as "(59)s".
            long second = (long) Math.floor(millisUntilFinished / 1000d);
            second = Math.round(second);
            mGetCode.setText("(" + second + ")" + "s");
            // Disabling on every tick keeps the button locked for the whole countdown.
            mGetCode.setEnabled(false);
        }
    }

    /**
     * Builds the captcha dialog each time it is called and stores its image view in validImage, so
     * refreshImage can later replace the picture in place.
     */
    public void showValidView(Bitmap bmp) {
        Dialog dialog = new Dialog(this, com.dorsanor.login.R.style.MyDialog);
        dialog.setContentView(com.dorsanor.login.R.layout.dialog_validcode);
        validImage = dialog.findViewById(com.dorsanor.login.R.id.imageView3);
        validImage.setImageBitmap(bmp);
        EditText text = dialog.findViewById(com.dorsanor.login.R.id.editTextTextPersonName);
        Button button = dialog.findViewById(com.dorsanor.login.R.id.button);
        TextView textView3 = (TextView) dialog.findViewById(com.dorsanor.login.R.id.textView3);
        textView3.setOnClickListener(view -> {
            refreshImage();
        });
        validImage.setOnClickListener(view -> {
            refreshImage();
        });
        // An empty answer keeps the dialog open with a prompt; otherwise the dialog closes and the
        // answer is sent at once.
        button.setOnClickListener(view -> {
            validName = text.getText().toString();
            if (validName.length() == 0) {
                ToastUtil.toastShortMessage("请输入计算结果");
            } else {
                dialog.dismiss();
                getLoginCode(validName);
            }
        });
        dialog.show();
    }

    /**
     * Sends the same request as getValidImage but puts the new image into the open dialog instead
     * of creating another one.
     */
    public void refreshImage() {
        String channel = mDeviceInfo.getChannel();
        JSONObject obj = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        // Each device id is added only when present, and oaid and imei are also left out when they
        // equal "0".
        if (!TextUtils.isEmpty(deviceWjid)) {
            obj.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid)) {
            if (!deviceOaid.equals("0")) {
                obj.put("oaid", deviceOaid);
            }
        }
        if (!TextUtils.isEmpty(deviceImei)) {
            if (!deviceImei.equals("0")) {
                obj.put("imei", deviceImei);
            }
        }
        obj.put("appVersion", mDeviceInfo.getVersionCode());
        NewHttpUtils.getCaptchaImage(channel, obj, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object imgUrl) {
                // A new captcha clears any earlier answer and replaces the captcha id it belongs
                // to.
                validName = "";
                validUuid = msg;
                // The data-URI prefix gives stringToBitmap a comma to split on before it decodes
                // the base64 payload.
                Bitmap img = stringToBitmap("data:image/gif;base64," + imgUrl);
                validImage.setImageBitmap(img);
            }
        });
    }

    public void getValidImage() {
        String channel = mDeviceInfo.getChannel();
        JSONObject obj = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            obj.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid)) {
            if (!deviceOaid.equals("0")) {
                obj.put("oaid", deviceOaid);
            }
        }
        if (!TextUtils.isEmpty(deviceImei)) {
            if (!deviceImei.equals("0")) {
                obj.put("imei", deviceImei);
            }
        }
        obj.put("appVersion", mDeviceInfo.getVersionCode());
        NewHttpUtils.getCaptchaImage(channel, obj, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object imgUrl) {
                validName = "";
                validUuid = msg;
                Bitmap img = stringToBitmap("data:image/gif;base64," + imgUrl);
                showValidView(img);
            }
        });
    }


    /**
     * Sends the unmasked phone with the captcha answer and validUuid; the timer check guards
     * against a response arriving after onDestroy has cleared it.
     */
    public void getLoginCode(String value) {
        NewHttpUtils.getLoginCode(userPhone, value, validUuid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    ToastUtil.toastShortMessage(msg);
                    if (time != null) {
                        time.start();
                    }
                } else {
                    ToastUtil.toastShortMessage(msg);
                    // Clearing the answer makes the next get-code tap fetch a fresh captcha rather
                    // than resend the rejected one.
                    validName = "";
                }
            }
        });
    }


    /**
     * 将字符串转成bitmap类型
     */
    public static Bitmap stringToBitmap(String string) {
        // 将字符串转换成Bitmap类型
        Bitmap bitmap = null;
        try {
            // Takes the text after the first comma, which is the base64 payload after the prefix
            // the callers add.
            byte[] bytes = Base64.decode(string.split(",")[1], Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            // On any decode failure the method returns null instead of a bitmap.
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls from updating the button after the
        // screen is gone.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }
}
