/*
 * Handles phone-number sign-in. On first launch a blocking consent dialog must be accepted before
 * analytics and vendor push start; on later launches device identifiers are collected and reported
 * for activation. Requesting an SMS code goes through an image captcha whose answer is a computed
 * result (getValidImage → showValidView → getLoginCode), and a successful request starts a
 * 60-second countdown on the button. doLogin stores the returned identity in the UserInfo
 * singleton, starts IM and push, and may load banner config. It then logs into IM and routes new
 * users to sex selection and others to the main screen. Fields such as validName, validUuid,
 * mobile, id_2, userSig and isNew carry state between these steps, so later steps rely on earlier
 * ones having filled them.
 */
package com.dorsanor.login.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.cardview.widget.CardView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.applog.game.GameReportHelper;
import com.github.gzuliyujiang.oaid.DeviceID;
import com.github.gzuliyujiang.oaid.DeviceIdentifier;
import com.github.gzuliyujiang.oaid.IGetter;
import com.heytap.msp.push.HeytapPushManager;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.push.HmsMessaging;
import com.meizu.cloud.pushsdk.PushManager;
import com.meizu.cloud.pushsdk.util.MzSystemUtils;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.PushClient;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.TUILogin;
import com.dorsanor.common.base.ActivityManager;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.BrandUtil;
import com.dorsanor.common.bean.ConfigBean;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.PluginInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.FunUtil;
import com.dorsanor.common.utils.IpUtils;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.MD5Util;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.TUIUtils;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.login.R;
import com.xiaomi.mipush.sdk.MiPushClient;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    /**
     * Countdown for the get-code button: created in onCreate, started by getLoginCode only after a
     * code request succeeds, and cancelled and nulled in onDestroy.
     */
    private TimeCount time; // 倒计计时类
    private EditText mPhone, mSms;
    private Button mGetSms;
    private TextView mPrivacy, mService, mLogin;
    private CardView mPermissionExplain;
    /**
     * mobile is read from the phone field in onClick and doLogin and is sent by getLoginCode.
     * id_2, userSig and isNew come from the login response and are read later by getPluginData and
     * the navigation methods.
     */
    private String mobile, code, token, userId, nickname, avatar, userSig, id_2, isNew;
    private Context context;
    private UserInfo mUserInfo;
    private DeviceInfo mDeviceInfo;
    /**
     * Banner entries cached in PluginInfo; when null or empty at login time, getPluginData fetches
     * the channel config before navigating.
     */
    private JSONArray bannerList;
    private JSONObject plugin;
    private int AssetsVersionCode;
    /**
     * channelName is assigned in getPluginData from the assets config and is also passed to
     * UMConfigure.init in the consent dialog.
     */
    private String AssetsVersionName, deviceGuid, deviceWjid, deviceOaid, deviceImei, channelName;
    private PluginInfo mPluginInfo;
    /**
     * Image view of the captcha dialog that is currently open; refreshImage swaps its bitmap, so
     * showValidView must have set it first.
     */
    private ImageView validImage;
    private ActivityResultLauncher<String> resultLauncher;
    /**
     * Holds the isLogout intent extra read in onCreate.
     */
    private boolean isLogout = false;
    private String mFirstContent;
    private String mSecondContent;
    public boolean isValid = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context must be set before dialogAgreement below, which creates its dialog and inflates
        // its layout from it.
        context = this;
        StatusBarUtil.transparencyBar(this);
        setContentView(R.layout.activity_login);
        mPermissionExplain = findViewById(R.id.permission_explain);
        mUserInfo = UserInfo.getInstance();
        mDeviceInfo = DeviceInfo.getInstance();
        mPluginInfo = PluginInfo.getInstance();
        bannerList = mPluginInfo.getBannerList(); //获取轮播数据
        // Without earlier consent only the dialog is shown, and its confirm handler does the
        // analytics and push setup. Identifier collection waits for a launch where isAgree already
        // holds.
        if (!mUserInfo.isAgree()) {
            //判断是否同意过用户协议
            dialogAgreement(this);
        } else {
            // isCanRequestPermission gates both identifier collection and the ByteDance setup.
            // When phone-state permission is missing, the explanation card is shown and the time
            // recorded, and onRequestPermissionsResult runs getDeviceInfo once permission is
            // granted.
            if (DeviceInfo.getInstance().isCanRequestPermission()) {
                if (PermissionUtils.checkReadPhonePermission(this)) {
                    getDeviceInfo();
                } else {
                    mPermissionExplain.setVisibility(View.VISIBLE);
                    DeviceInfo.getInstance().setLastRequestPermissionTime();
                }
                // ByteDance reporting is set up only when the assets channel is "toutiao"; a null
                // config skips it.
                ConfigBean configBean = Utils.getAssetsChannel(CommonAppContext.sInstance);
                if (configBean != null && configBean.getChannel().equals("toutiao")) {
                    initByteDance();
                }
            }
        }
        // The assignment inside the condition stores the extra in isLogout and tests it at once,
        // so a screen started with isLogout=true tears down IM, push and user data before the form
        // is wired.
        if ((isLogout = getIntent().getBooleanExtra("isLogout", false))) {
            //退出登录
            logout();
        }
        mPhone = findViewById(R.id.et_phone);
        mSms = findViewById(R.id.et_sms);
        mGetSms = findViewById(R.id.btn_get_sms);
        mCheckBox = findViewById(R.id.agree_content);//勾选框
        mPrivacy = findViewById(R.id.tv_privacy_content);//隐私政策文字部分点击查看更多
        mService = findViewById(R.id.tv_service_content);//服务协议文字部分点击查看更多
        mLogin = findViewById(R.id.tv_login);//登录
        mGetSms.setOnClickListener(this);
        mLogin.setOnClickListener(this);
        mPhone.requestFocus();
        // At most 11 characters for the phone and 6 for the SMS code, the exact lengths the
        // watchers below test before enabling the buttons.
        mPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制输入数
        mSms.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        // 60 000 ms total with a 1 000 ms tick gives a once-per-second countdown of about 60
        // steps.
        time = new TimeCount(60000, 1000); // 初始化CountDownTimer
        // Both buttons start disabled and the box unchecked; only the watchers and the checkbox
        // listener below change that.
        mGetSms.setEnabled(false);
        mLogin.setEnabled(false);
        mCheckBox.setClickable(true);
        mCheckBox.setChecked(false);
        mPrivacy.setOnClickListener(this);
        mService.setOnClickListener(this);

        RelativeLayout rl_phone = findViewById(R.id.relativelayout);

        // Tapping the background container hides the soft keyboard when either input holds focus.
        rl_phone.setOnClickListener(view -> {
            if (mPhone.hasFocus() || mSms.hasFocus()) {
                hideKeyboard();
            }
        });
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both fields are re-read on every phone edit, so the login button is re-checked
                // too. For example, 11 digits with a 5-digit code enables only the get-code
                // button.
                String mobile = mPhone.getText().toString().trim();
                String code = mSms.getText().toString().trim();
                if (mobile.length() == 11) {
                    mGetSms.setEnabled(true);
                } else {
                    mGetSms.setEnabled(false);
                }
                if (code.length() == 6 && mobile.length() == 11) {
                    mLogin.setEnabled(true);
                } else {
                    mLogin.setEnabled(false);
                }
            }
        });
        mSms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Complete lengths enable the login button. In addition, a code equal to
                // tempVerCode starts doLogin at once without a tap.
                String mobile = mPhone.getText().toString().trim();
                String code = mSms.getText().toString().trim();
                if (code.length() == 6 && mobile.length() == 11) {
                    if (code.equals(tempVerCode)) {
                        doLogin();
                    }
                    mLogin.setEnabled(true);
                } else {
                    mLogin.setEnabled(false);
                }
            }
        });
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isCheckedBox mirrors the box for doLogin, which refuses to log in while it is
                // false; the drawable is swapped by hand for the two looks.
                if (b) {
                    isCheckedBox = true;
                    mCheckBox.setButtonDrawable(com.dorsanor.common.R.drawable.check_box_relname_selected);

                } else {
                    isCheckedBox = false;
                    mCheckBox.setButtonDrawable(com.dorsanor.common.R.drawable.check_box_relname_unselected);
                }
            }
        });
    }

    /**
     * 获取 guid、oaid、imei 设备信息
     */

    public void getDeviceInfo() {
        try {
            // A stored GUID is reused and only a missing one is generated, so wjid, the MD5 of the
            // GUID, stays the same across launches.
            if (TextUtils.isEmpty(mDeviceInfo.getGuid())) {
                deviceGuid = DeviceIdentifier.getGUID(CommonAppContext.sInstance);
            } else {
                deviceGuid = mDeviceInfo.getGuid();
            }
            mDeviceInfo.setGuid(deviceGuid);
            deviceWjid = MD5Util.getMD5(deviceGuid);
            mDeviceInfo.setWjid(deviceWjid);
            //使用库加载OAID
            DeviceID.getOAID(CommonAppContext.sInstance, new IGetter() {
                @Override
                public void onOAIDGetComplete(String result) {
                    // A null or empty OAID is stored as "0", the same marker the error path uses;
                    // the request builders treat "0" as absent and omit the oaid key.
                    if (result != null && !TextUtils.isEmpty(result)) {
                        deviceOaid = result;
                    } else {
                        deviceOaid = "0";
                    }
                    mDeviceInfo.setOaid(deviceOaid);
                }

                @Override
                public void onOAIDGetError(Exception error) {
                    deviceOaid = "0";
                    mDeviceInfo.setOaid(deviceOaid);
                }
            });
            // A missing IMEI is likewise normalised to "0". reportActivation then reads all
            // identifiers back from DeviceInfo, not from these fields, so it sends whatever OAID
            // the callback has stored by the time it runs.
            deviceImei = DeviceIdentifier.getIMEI(CommonAppContext.sInstance);
            if (deviceImei == null || TextUtils.isEmpty(deviceImei)) {
                deviceImei = "0";
            }
            mDeviceInfo.setImei(deviceImei);
            reportActivation();
        } catch (Exception e) {
            e.printStackTrace();
            // If any step throws, all four identifiers are stored as "0" and no activation report
            // is sent.
            deviceWjid = "0";
            mDeviceInfo.setGuid(deviceWjid);
            mDeviceInfo.setWjid(deviceWjid);
            mDeviceInfo.setOaid(deviceWjid);
            mDeviceInfo.setImei(deviceWjid);
        }
    }

    /**
     * 激活上报服务
     */

    public void reportActivation() {
        // The three request builders in this class (activation, captcha, captcha refresh) share
        // one rule. customId is sent whenever wjid is non-empty, oaid and imei only when non-empty
        // and not "0", and appVersion always, from DeviceInfo's stored version code. For example,
        // an oaid of "0" with a real IMEI yields customId, imei and appVersion only.
        String channel = mDeviceInfo.getChannel();
        JSONObject params = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            params.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            params.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            params.put("imei", deviceImei);
        }
        int versionCode = mDeviceInfo.getVersionCode();
        params.put("appVersion", versionCode);
        // Only success is logged; errors fall to NewHttpCallBack's default onError and onNetError.
        NewHttpUtils.activateUser(channel, params, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                Log.i("activateUser", "设备已激活");
            }
        });
    }

    public void initByteDance() {
        // IMEI collection is disabled, while auto-tracking and auto-activation are enabled.
        // Uploads are encrypted and compressed before AppLog.init, and each call reports a login,
        // an "active" event and account access.
        InitConfig initConfig = new InitConfig("YOUR_APPLOG_APP_ID", "playmates");

        initConfig.setUriConfig(0);

        initConfig.setImeiEnable(false);  //关闭IMEI采集
        initConfig.setAutoTrackEnabled(true);   //开启全埋点事件
        initConfig.setLogEnable(false);        //关闭日志

        initConfig.setAutoActive(true);

        initConfig.setEnablePlay(true);
        // 加密并压缩上报数据
        AppLog.setEncryptAndCompress(true);
        AppLog.init(this, initConfig);
        GameReportHelper.onEventLogin("wechat", true);
        AppLog.onEventV3("active");
        GameReportHelper.onEventAccessAccount("wechat", true);
    }

    /**
     * 获取图形验证码
     */

    public void getValidImage() {
        String channel = mDeviceInfo.getChannel();
        JSONObject params = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            params.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            params.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            params.put("imei", deviceImei);
        }
        int versionCode = mDeviceInfo.getVersionCode();
        params.put("appVersion", versionCode);
        NewHttpUtils.getValidImage(channel, params, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // A new captcha clears any earlier answer. The response message is the captcha id
                // that getLoginCode sends with the answer. data is raw Base64, given a data-URI
                // prefix so stringToBitmap can split it at the comma.
                validName = "";
                validUuid = message;
                String imageBase64 = "data:image/gif;base64," + data;
                Bitmap validBitmap = stringToBitmap(imageBase64);
                // Every successful fetch here opens a new captcha dialog.
                showValidView(validBitmap);
            }
        });
    }
    /**
     * Compared with a complete SMS code in the SMS watcher to decide whether to log in
     * automatically.
     */
    private String tempVerCode = "";
    /**
     * validName is the user's captcha answer and validUuid the server's captcha id. An empty
     * validName makes the get-code button fetch a captcha instead of reusing an old answer.
     */
    private String validName = "", validUuid = "";

    public void logout() {
        // Only the IM logout runs on the new thread, and TUILogin is uninitialised only after that
        // logout succeeds.
        Thread thread = new Thread(() -> TUIUtils.logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("loginout", "IM退出成功");
                TUILogin.unInit();
            }

            @Override
            public void onError(int i, String s) {
                Log.i("loginout", "IM退出失败");
            }
        }));
        // The user id must be read for unbinding before setUserInfoNull clears UserInfo; swapping
        // these two lines would unbind the cleared value.
        CommonAppContext.sInstance.unBindUserID(UserInfo.getInstance().getUserId());
        mUserInfo.setUserInfoNull();

        // Push is uninitialised on the calling thread before the IM logout thread starts.
        CommonAppContext.sInstance.unInitPush();
        thread.setName("Logout-Thread");
        thread.start();
    }

    /**
     * 验证码图片base64转bitmap
     *
     * @param imageBase64
     * @return
     */
    public static Bitmap stringToBitmap(String imageBase64) {
        // Splits on commas and decodes element 1, the text after the first comma, so input without
        // a comma throws and is caught. Any decode or parse failure returns null, which the
        // captcha views then show as no image.
        Bitmap map = null;
        try {
            String[] arr = imageBase64.split(",");
            byte[] bitmapArray = Base64.decode(arr[1], Base64.DEFAULT);
            map = BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /***
     * 用户服务协议弹框返回键监听
     */
    private DialogInterface.OnKeyListener keyListener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Only the first event of a held back key (repeat count 0) is handled: it shows the
            // consent reminder and is consumed. Repeats fall through to default and, like other
            // keys, return false.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        ToastUtil.toastShortMessage("请阅读服务协议和隐私政策并同意");
                        // Counts quick presses: one within 1 s of the previous increments
                        // backPressNum and moves the anchor, and slow presses never reset the
                        // count. For example, presses at 0, 0.5 s, 3 s and 3.4 s make the second
                        // and fourth quick, so backPressNum reaches 2 and finish runs.
                        long curTime = System.currentTimeMillis();
                        if ((curTime - lastBackPressTime) < 1000) {
                            lastBackPressTime = 0;
                            backPressNum++;
                            if (backPressNum == 2) {//连按返回键关闭页面
                                backPressNum = 0;
                                finish();
                            } else {
                                lastBackPressTime = curTime;
                            }
                        } else {
                            lastBackPressTime = curTime;
                        }
                        return true;
                    }
                default:
                    break;
            }
            return false;
        }
    };

    private void dialogAgreement(Activity activity) {
        // The transparent style plus a zero-colour background drawable leaves only the inflated
        // layout visible.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.TransparentDialog).create();
        View view = View.inflate(context, R.layout.dialog_login_tip, null);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        // Clearing these two window flags lets the dialog window take focus and work with the
        // input method.
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Touching outside and cancel are both disabled, so the only ways out are the two buttons
        // and the back-key sequence in keyListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view);
        dialog.setOnKeyListener(keyListener);
        dialog.setCancelable(false);
        TextView firstContent = view.findViewById(R.id.first_content);
        TextView secondContent = view.findViewById(R.id.second_content);
        TextView confirm = view.findViewById(R.id.btn_confirm);
        TextView cancel = view.findViewById(R.id.btn_cancel);
        SpannableString policySpanableString;
        mFirstContent = "请你务必审慎阅读，充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了更好的想你提供服务，我们需要你的手机设备标识、操作日志等信息用于分析、优化应用性能。";
        firstContent.setText(mFirstContent);
        mSecondContent = "你可以阅读《服务协议》和《隐私政策》了解详细信息。如果你同意，请点击下面按钮开始接受我们的服务。";
        policySpanableString = new SpannableString(mSecondContent);

        RelativeSizeSpan sizeSpanPolicy = new RelativeSizeSpan(1.05f);
        RelativeSizeSpan sizeSpanManager = new RelativeSizeSpan(1.05f);

        ForegroundColorSpan purpleServicePolicy = new ForegroundColorSpan(Color.parseColor("#A76DFF"));
        ForegroundColorSpan purpleManagerPolicy = new ForegroundColorSpan(Color.parseColor("#A76DFF"));

        // Id 1 opens the service agreement and id 2 the privacy policy.
        ServicePrivacyClickableSpan clickableSpan = new ServicePrivacyClickableSpan(1);
        ServicePrivacyClickableSpan clickableSpan1 = new ServicePrivacyClickableSpan(2);
        // Offsets index into mSecondContent: characters 5–10 are 《服务协议》 and 12–17 are 《隐私政策》, with
        // ends 11 and 18 exclusive. Changing that sentence means moving these numbers.
        policySpanableString.setSpan(purpleServicePolicy, 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpanableString.setSpan(sizeSpanPolicy, 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpanableString.setSpan(clickableSpan, 5, 11, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpanableString.setSpan(sizeSpanManager, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpanableString.setSpan(purpleManagerPolicy, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpanableString.setSpan(clickableSpan1, 12, 18, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //如果用户协议需要设置成其他颜色，可以再定义会spanableString 修改


        secondContent.setHighlightColor(Color.parseColor("#ffffff"));
        // LinkMovementMethod is what lets the ClickableSpans receive taps, and the white highlight
        // hides the default press tint.
        secondContent.setMovementMethod(LinkMovementMethod.getInstance());
        secondContent.setText(policySpanableString);
        confirm.setText("同意并继续");
        cancel.setText("不同意");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming does not require phone-state permission; when it is missing, only the
                // explanation card is shown and the request time recorded.
                if (!PermissionUtils.checkReadPhonePermission(LoginActivity.this)) {
                    mPermissionExplain.setVisibility(View.VISIBLE);
                    DeviceInfo.getInstance().setLastRequestPermissionTime();
                }

                // Analytics start only here, after consent, and agreement is stored before push
                // setup so later launches skip the dialog.
                UMConfigure.init(LoginActivity.this, "YOUR_UMENG_APP_KEY", channelName, UMConfigure.DEVICE_TYPE_PHONE, "");  //用户同意隐私协议后进行友盟统计初始化
                mUserInfo.setAgree(true);
                createNotification();
                dialog.dismiss();
                ConfigBean configBean = Utils.getAssetsChannel(CommonAppContext.sInstance);
                if (configBean != null && configBean.getChannel().equals("toutiao")) {
                    initByteDance();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining stores the refusal and finishes every activity tracked by
                // ActivityManager.
                mUserInfo.setAgree(false);
                finishAll();
            }
        });
        dialog.show();
        // The size is set after show() so it applies to the displayed window. For example, a
        // 1080×2340 screen gives a 918×1170 dialog (85% by 50%).
        dialog.getWindow().setLayout(ScreenUtil.getScreenWidth(context) * 85 / 100, ScreenUtil.getScreenHeight(context) * 50 / 100);
    }

    public void finishAll() {
        ActivityManager.getAppManager().finishAllActivity();
    }

    /**
     * 敏感权限申请回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 512 is the phone-state request. A granted first result (0 is
        // PackageManager.PERMISSION_GRANTED) collects identifiers and sends activation, and the
        // explanation card is hidden either way. Other codes go to the superclass.
        switch (requestCode) {
            case 512: // 读取手机状态权限
                if (grantResults.length > 0 && grantResults[0] == 0) {
                    getDeviceInfo();
                    mPermissionExplain.setVisibility(View.GONE);
                } else {
                    mPermissionExplain.setVisibility(View.GONE);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 初始化厂商系统推送
     */
    private void createNotification() {
        // HeytapPushManager.init runs for every brand. After that only the first matching branch
        // runs, in the order Xiaomi, Huawei, Meizu, Vivo; otherwise a channel is created only when
        // Heytap push is supported.
        HeytapPushManager.init(CommonAppContext.sInstance, true);
        if (BrandUtil.isBrandXiaoMi()) {
            //小米需要开启channel
            createXiaoMiNotificationChannel(CommonAppContext.sInstance);
            // The notification channel is created before push registration.
            MiPushClient.registerPush(CommonAppContext.sInstance, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        } else if (BrandUtil.isBrandHuawei()) {
            //华为，开启推送
            createHuaWeiNotificationChannel(CommonAppContext.sInstance);
            // turnOnPush reports through a Task listener, and its outcome is only logged.
            HmsMessaging.getInstance(CommonAppContext.sInstance).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(Task<Void> task) {
                    if (task.isSuccessful()) {
                        LogUtil.i("huawei turnOnPush Complete");
                    } else {
                        LogUtil.e("huawei turnOnPush failed: ret=" + task.getException().getMessage());
                    }
                }
            });
        } else if (MzSystemUtils.isBrandMeizu(CommonAppContext.sInstance)) {
            // This branch registers push without creating a notification channel.
            PushManager.register(CommonAppContext.sInstance, "YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY");
        } else if (BrandUtil.isBrandVivo()) {
            createVivoNotificationChannel(CommonAppContext.sInstance);
            PushClient.getInstance(getApplicationContext()).initialize();
        } else {
            if (HeytapPushManager.isSupportPush()) {
                createOppoNotificationChannel(CommonAppContext.sInstance);
            }
        }

    }

    private void createXiaoMiNotificationChannel(Context context) {
        // Each of the four channel builders does nothing below API 26, where NotificationChannel
        // does not exist; they differ only in channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "high_custom_1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "新消息通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The constructor gets DEFAULT, but importance is raised to HIGH before registration,
            // so the registered channel is HIGH.
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            //最后在notificationmanager中创建该通知渠道
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(mChannel);
        }
    }

    private void createHuaWeiNotificationChannel(Context context) {
        // Same settings as the Xiaomi channel under id "huawei_new_message".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "huawei_new_message";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "新消息通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            //最后在notificationmanager中创建该通知渠道
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(mChannel);
        }
    }

    private void createVivoNotificationChannel(Context context) {
        // Same settings under id "1".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "1";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "新消息通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            //最后在notificationmanager中创建该通知渠道
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(mChannel);
        }
    }

    private void createOppoNotificationChannel(Context context) {
        // Same settings under id "oppo_new_message"; used only in the fallback branch when Heytap
        // push is supported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 通知渠道的id
            String id = "oppo_new_message";
            // 用户可以看到的通知渠道的名字.
            CharSequence name = "新消息通知";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            // 配置通知渠道的属性
            mChannel.setImportance(NotificationManager.IMPORTANCE_HIGH);
            // 设置通知出现时的闪灯（如果 android 设备支持的话）
            mChannel.enableLights(true);
            // 设置通知出现时的震动（如果 android 设备支持的话）
            mChannel.enableVibration(true);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);//设置锁屏可见 VISIBILITY_PUBLIC=可见
            //最后在notificationmanager中创建该通知渠道
            NotificationManager manager = (NotificationManager) context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(mChannel);
        }
    }

    /**
     * Back-press bookkeeping used by keyListener while the consent dialog is up.
     */
    private long lastBackPressTime = 0L;
    private int backPressNum = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on this screen exits the whole app. MobclickAgent.onKillProcess flushes analytics,
        // all tracked activities finish, and System.exit(0) ends the process, so the super call is
        // not reached then.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MobclickAgent.onKillProcess(this);//退出前保存友盟统计数据
            ActivityManager.getAppManager().finishAllActivity();
            System.exit(0);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_get_sms) {
            // Kept in the field because getLoginCode reads it, including when the captcha dialog
            // calls it later.
            mobile = mPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.toastShortMessage("手机号不能为空");
                mPhone.requestFocus();
                return;
            }
            if (!FunUtil.validateMobileNumber(mobile)) {
                ToastUtil.toastShortMessage("请输入正确的手机号码");
                mPhone.requestFocus();
                return;
            }
            // With no saved captcha answer, a captcha is fetched first; otherwise the earlier
            // answer and validUuid are reused, for example after a countdown ends. getLoginCode
            // clears validName on failure, so a rejected answer leads back to a new captcha.
            if (TextUtils.isEmpty(validName)) {
                getValidImage();
            } else {
                getLoginCode(validName);
            }
        } else if (viewId == R.id.tv_login) {
            doLogin();
        } else if (viewId == R.id.tv_privacy_content) {
            // isClicked blocks a second document request until onResume resets it, so a double tap
            // opens one page; the consent-dialog spans share it.
            if (isClicked) return;
            isClicked = true;
            //隐私政策
            goWebView("PrivacyPolicy");
        } else if (viewId == R.id.tv_service_content) {
            if (isClicked) return;
            isClicked = true;
            //服务协议
            goWebView("ServiceProtocol");
        }
    }

    public void showValidView(Bitmap validBitmap) {
        // A new Dialog is built on each captcha fetch, and its image view is kept in validImage so
        // refreshImage can replace the picture in place.
        Dialog dialog = new Dialog(this, R.style.MyDialog);
        dialog.setContentView(R.layout.dialog_validcode);
        validImage = dialog.findViewById(R.id.imageView3);
        validImage.setImageBitmap(validBitmap);
        EditText validText = dialog.findViewById(R.id.editTextTextPersonName);
        Button validButton = dialog.findViewById(R.id.button);
        TextView refreshText = dialog.findViewById(R.id.textView3);
        // Tapping either the refresh text or the image loads a new captcha into this same dialog.
        refreshText.setOnClickListener((view -> {
            refreshImage();
        }));
        validImage.setOnClickListener((view -> {
            refreshImage();
        }));

        // An empty answer keeps the dialog open; otherwise the answer is stored in validName and
        // used at once to request the SMS code.
        validButton.setOnClickListener((view -> {
            validName = validText.getText().toString();
            if (validName.length() == 0) {
                ToastUtil.toastShortMessage("请输入计算结果");
            } else {
                dialog.dismiss();
                getLoginCode(validName);
            }
        }));
        dialog.show();
    }

    public void refreshImage() {
        String channel = mDeviceInfo.getChannel();
        JSONObject params = new JSONObject();
        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();
        if (!TextUtils.isEmpty(deviceWjid)) {
            params.put("customId", deviceWjid);
        }
        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            params.put("oaid", deviceOaid);
        }
        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            params.put("imei", deviceImei);
        }
        int versionCode = mDeviceInfo.getVersionCode();
        params.put("appVersion", versionCode);
        NewHttpUtils.getValidImage(channel, params, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // Unlike getValidImage, the new bitmap replaces the one in validImage rather than
                // opening another dialog, and validUuid is updated so the next GetCode matches the
                // new image.
                validName = "";
                validUuid = message;
                String imageBase64 = "data:image/gif;base64," + data;
                Bitmap validBitmap = stringToBitmap(imageBase64);
                validImage.setImageBitmap(validBitmap);
            }
        });
    }

    /**
     * 隐私政策 和 服务协议
     *
     * @param isCheck
     */
    public void goWebView(String isCheck) {
        // The identifier picks the document ("PrivacyPolicy" or "ServiceProtocol"), and the
        // response fields "titel" and "content" feed the web view. A non-zero code, empty data or
        // an empty object opens nothing, and isClicked stays set until onResume.
        NewHttpUtils.GetContentByIdentifier(UserInfo.getInstance().getId(), isCheck, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject jsonObj = JSON.parseObject(data.toString());
                    if (jsonObj != null && !jsonObj.isEmpty()) {
                        RouterUtil.forwardWebView(jsonObj.getString("titel"), jsonObj.getString("content"));
                    }
                }

            }
        });
    }


    /**
     * 获取验证码
     *
     * @param validName 图形验证码计算结果
     */
    public void getLoginCode(String validName) {
        // Sends the mobile stored by onClick with the captcha answer and validUuid; the server
        // message is toasted on both outcomes.
        NewHttpUtils.GetCode(mobile, validName, validUuid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    //成功
                    ToastUtil.toastShortMessage(message);
                    // Success starts the countdown, which keeps the button disabled until onFinish
                    // enables it again.
                    if (time != null) {
                        time.start();
                    }
                } else {
                    //失败
                    ToastUtil.toastShortMessage(message);
                    // Qualified with LoginActivity.this because the parameter shadows the field;
                    // clearing it forces a new captcha on the next tap.
                    LoginActivity.this.validName = "";
                }
            }
        });
    }

    /**
     * 登录
     * mobile 手机号
     * code 验证码
     */
    public void doLogin() {
        // Checks run in order: phone empty, phone format, code empty, agreement box, each stopping
        // with a toast. The progress indicator is shown only after all pass, so every later exit
        // must call hideProgress.
        mobile = mPhone.getText().toString().trim();
        code = mSms.getText().toString().trim();

        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.toastShortMessage("手机号不能为空");
            mPhone.requestFocus();
            return;
        }
        if (!FunUtil.validateMobileNumber(mobile)) {
            ToastUtil.toastShortMessage("请输入正确的手机号码");
            mPhone.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.toastShortMessage("验证码不能为空");
            mSms.requestFocus();
            return;
        }
        if (!isCheckedBox) {
            ToastUtil.toastShortMessage("请认真阅读并同意隐私政策和服务协议");
            return;
        }
        showProgress(this);
        String ip = IpUtils.getClientIp(this);
        NewHttpUtils.Login_n(mobile, code, ip, 0, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                hideProgress();
                if (code == 0 && data != null) {
                    //成功
                    JSONObject jsonObj = JSON.parseObject(data.toString());
                    if (jsonObj != null && jsonObj.size() > 0) {
                        id_2 = jsonObj.getString("id");
                        userId = jsonObj.getString("userId");
                        token = jsonObj.getString("token");
                        userSig = jsonObj.getString("usersig");
                        nickname = jsonObj.getString("user_nickname");
                        avatar = jsonObj.getString("avatar");
                        isNew = jsonObj.getString("is_new");
                        mUserInfo.setId(id_2);
                        mUserInfo.setUserId(userId);
                        mUserInfo.setJWT(token);
                        mUserInfo.setUserSig(userSig);
                        mUserInfo.setName(nickname);
                        mUserInfo.setAvatar(avatar);
                        mUserInfo.setPhone(mobile);
                        CrashReport.setUserId(userId);
                        // Provisional; the navigation below sets firstLogin again from is_new.
                        mUserInfo.setFirstLogin(true);
                        CommonAppContext.sInstance.initIm();
                        CommonAppContext.sInstance.initPush1();
                        ConfigBean configBean = Utils.getAssetsChannel(CommonAppContext.sInstance);
                        if (configBean != null && configBean.getChannel().equals("toutiao")) {
                            GameReportHelper.onEventRegister("banwan", true);
                        }
                        // With no cached banners, getPluginData loads them and then makes the same
                        // is_new choice; otherwise navigation happens at once. is_new 1 goes to
                        // sex selection, any other number to the main screen.
                        if (bannerList == null || bannerList.isEmpty()) {
                            getPluginData();
                        } else {
                            if (Integer.parseInt(isNew) == 1) {
                                mUserInfo.setFirstLogin(true);
                                goNewUserActivity(id_2, userSig);
                            } else {
                                mUserInfo.setFirstLogin(false);
                                goMainActivity(id_2, userSig);
                            }
                        }
                    } else {
                        ToastUtil.toastShortMessage(message);
                        hideProgress();
                    }

                } else {
                    //失败
                    ToastUtil.toastShortMessage(message);
                    hideProgress();
                }

            }

            @Override
            public void onError(int code, String message) {
                // Errors and network failures only hide the progress; the superclass handles any
                // message.
                super.onError(code, message);
                hideProgress();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }

    /**
     * 新用户登录IM后跳转性别选择页
     */
    public void goNewUserActivity(String id, String userSig) {
        // Logs into IM with the id and user signature first. The route to sex selection and
        // closing this screen happen only on success; failure leaves the user here with a toast.
        TUIUtils.login(id, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //登录成功
                RouterUtil.forwardSelectSex();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                ToastUtil.toastShortMessage("登录失败");
            }

        });
    }

    /**
     * 本地没有banner数据时请求渠道插件配置，之后按是否新用户跳转
     */
    private void getPluginData() {
        // Version code and name are refreshed in DeviceInfo, and the channel config is then
        // requested by channel name and version code.
        ConfigBean configBean = Utils.getAssetsChannel(CommonAppContext.sInstance);
        if (configBean != null) {
            channelName = configBean.getChannel();
        }
        AssetsVersionCode = Utils.getVersionCode(getApplication());
        AssetsVersionName = Utils.getVersionName(getApplication());
        mDeviceInfo.setVersionCode(AssetsVersionCode);
        mDeviceInfo.setVersionName(AssetsVersionName);
        NewHttpUtils.GetChannelConfig(channelName, String.valueOf(AssetsVersionCode), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    //成功
                    JSONArray info = JSON.parseArray(data.toString());
                    Log.e("TAG", "info=====" + info);
                    // Only the first plugin entry is checked, and only when its status is "0".
                    // Each positionList entry named home_banner (any case) with status "0"
                    // replaces bannerList and is saved to PluginInfo, so the last such entry wins.
                    if (info != null && info.size() > 0) {
                        JSONObject firstPlugin = info.getJSONObject(0);
                        if (firstPlugin.getString("status").equals("0")) {
                            JSONArray rows = firstPlugin.getJSONArray("positionList");
                            for (int i = 0; i < rows.size(); i++) {
                                JSONObject column = rows.getJSONObject(i);
                                if (column.getString("name").equalsIgnoreCase("home_banner")) {
                                    if (column.getString("status").equals("0")) {//启用
                                        bannerList = column.getJSONArray("column");
                                        mPluginInfo.setBannerList(bannerList);
                                    }
                                }
                            }
                        }
                        // Every outcome of the config request (banners found or not, non-zero
                        // code, error or network failure) ends in the same is_new branch, so login
                        // never waits on a working config.
                        if (Integer.parseInt(isNew) == 1) {
                            mUserInfo.setFirstLogin(true);
                            goNewUserActivity(id_2, userSig);
                        } else {
                            mUserInfo.setFirstLogin(false);
                            goMainActivity(id_2, userSig);
                        }

                    } else {
                        if (Integer.parseInt(isNew) == 1) {
                            mUserInfo.setFirstLogin(true);
                            goNewUserActivity(id_2, userSig);
                        } else {
                            mUserInfo.setFirstLogin(false);
                            goMainActivity(id_2, userSig);
                        }
                    }

                } else {
                    if (Integer.parseInt(isNew) == 1) {
                        mUserInfo.setFirstLogin(true);
                        goNewUserActivity(id_2, userSig);
                    } else {
                        mUserInfo.setFirstLogin(false);
                        goMainActivity(id_2, userSig);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (Integer.parseInt(isNew) == 1) {
                    mUserInfo.setFirstLogin(true);
                    goNewUserActivity(id_2, userSig);
                } else {
                    mUserInfo.setFirstLogin(false);
                    goMainActivity(id_2, userSig);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                if (Integer.parseInt(isNew) == 1) {
                    mUserInfo.setFirstLogin(true);
                    goNewUserActivity(id_2, userSig);
                } else {
                    mUserInfo.setFirstLogin(false);
                    goMainActivity(id_2, userSig);
                }
            }
        });
    }

    /**
     * 跳转MainActivity
     */
    public void goMainActivity(String id, String userSig) {
        // On IM login success, all onboarding flags are marked done and auto-login is enabled
        // before routing to the main screen. On failure, progress is hidden and the user stays
        // here.
        TUIUtils.login(id, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                //登录成功
                hideProgress();
                ToastUtil.toastShortMessage("登录成功");
                mUserInfo.setChooseSex(true);
                mUserInfo.setChooseInteresting(true);
                mUserInfo.setSendRecommendMsg(true);
                mUserInfo.setAutoLogin(true);
                RouterUtil.forwardMain();
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                hideProgress();
                ToastUtil.toastShortMessage("登录失败");
            }

        });
    }

    /**
     * Sends the user id, the XGPush device token, Build.BRAND and the platform string to the Bind
     * endpoint; the response is ignored.
     */
    private void bindDeviceToken() {
        if (mUserInfo != null) {
            NewHttpUtils.Bind(mUserInfo.getId(), XGPushConfig.getToken(this),
                    Build.BRAND, "androd", new NewHttpCallBack() {
                        @Override
                        public void onSuccess(int code, String message, Object data) {

                        }
                    });
        }
    }

    /**
     * 控制判断protocol回调后是否可以点击
     */
    public boolean isClicked = false;

    /**
     * Clickable range in the consent text: resId 1 opens the service agreement, and any other
     * value opens the privacy policy.
     */
    class ServicePrivacyClickableSpan extends ClickableSpan {

        private int resId;

        public ServicePrivacyClickableSpan(int resId) {
            this.resId = resId;
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Not calling super leaves the paint colour untouched, so the ForegroundColorSpan on
            // the same range supplies the purple and no underline is drawn.
            textPaint.setUnderlineText(false);
        }

        @Override
        public void onClick(View view) {

            // Shares isClicked with onClick, allowing one document request at a time across the
            // dialog links and the form links.
            if (isClicked) return;
            isClicked = true;
            if (resId == 1) {
                //跳转到服务协议界面
                goWebView("ServiceProtocol");
            } else {
                //跳转到隐私政策界面
                goWebView("PrivacyPolicy");
            }
        }
    }

    /**
     * The agreement box; isCheckedBox mirrors its state for doLogin and starts false.
     */
    private CheckBox mCheckBox;
    private boolean isCheckedBox;

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back to this screen, for example from the document web view, re-enables the
        // document links.
        isClicked = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the button after destruction, and nulling
        // makes getLoginCode's null check skip starting it.
        if (time != null) {
            time.cancel();
            time = null;
        }
        super.onDestroy();
    }

    //限时倒计时类
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval); // 数字秒倒计时
        }

        @Override
        public void onTick(long l) {
            // l is the remaining milliseconds and l / 1000 is integer division, so 59 400 ms shows
            // "(59)s" and 999 ms shows "(0)s".
            double sec = Math.floor(l / 1000);
            long round = Math.round(sec);
            mGetSms.setText("(" + round + ")s");
            // Disabling on every tick keeps the button off even if the phone watcher enabled it
            // when the number reached 11 digits.
            mGetSms.setEnabled(false);        //倒计时中不可点击
        }

        @Override
        public void onFinish() {
            // Enables the button whatever the phone field's current length.
            mGetSms.setText("获取验证码");
            mGetSms.setEnabled(true);       // 计数完成，重新设置可被点击
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is skipped when the window's soft-input mode is STATE_HIDDEN, or when nothing has
        // focus, since the window token comes from the focused view.
        if (imm != null && getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    private void showKeyboard(EditText editText) {
        // Focus is requested first because showSoftInput acts on the focused view.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
    }
}
