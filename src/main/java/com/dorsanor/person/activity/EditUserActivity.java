/*
 * Lets the signed-in user view and edit their profile, and keeps the screen, a local cache and the
 * IM SDK's self info in step with the server. onCreate renders the cached profile JSON, and each
 * onResume fetches it again, stores it and calls initUserData to fill the rows. initUserData also
 * mirrors nickname, gender and avatar to the IM SDK and asks for storage credentials that build
 * the shared oss client. Most rows open other screens, a date picker or an image picker with crop
 * and compress engines. A picked image or a held-to-record m4a clip is uploaded with oss on a
 * background thread, and the resulting URL is then posted through updateAvatar or updateVoice on
 * the main thread. Uploads quietly return while oss is still null, so they depend on the
 * credential request having succeeded first.
 */
package com.dorsanor.person.activity;

import com.lxj.xpopup.XPopup;
import kotlin.Unit;
import com.tencent.imsdk.v2.V2TIMManager;
import android.Manifest;
import com.alibaba.android.arouter.launcher.ARouter;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CropEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnMediaEditInterceptListener;
import com.luck.picture.lib.interfaces.OnPermissionDeniedListener;
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.interfaces.OnSelectLimitTipsListener;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.luck.picture.lib.permissions.PermissionUtil;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.StyleUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.dorsanor.common.TUIConfig;
import com.dorsanor.common.adapter.GridImageAdapter;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.DateUtils;
import com.dorsanor.common.utils.GlideEngine;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.ImageLoaderUtils;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.person.R;
import com.dorsanor.heishi.model.UserInfoBean;
import com.dorsanor.heishi.dialog.AuditionDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * One onClick serves every row that initView registers, and it dispatches on the clicked view's
 * id; ids with an empty branch or no branch do nothing.
 */
public class EditUserActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Used as the log tag when an upload is skipped because the storage client is not ready yet.
     */
    private static final String TAG = EditUserActivity.class.getSimpleName();
    /**
     * Tag set on the permission explanation view, so that removePermissionDescription can find
     * that view again with findViewWithTag and remove it.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";
    public static final int REQ_PERMISSION_CODE = 0x100;

    private TitleBarLayout titleBarLayout;
    private CircleImageView imgHead;
    private RelativeLayout layHeadImg,layNickName,layHobby,layVoice,laySign,layStart,laySchool;
    private TextView txtNickName,txtSex,txtHobby,txtVoiceFont,txtSign,txtStart,txtOccupation,txtAddress,txtVoiceLength,txtSchool;
    private ConstraintLayout laySex, layOccupation, layAddress;
    /**
     * startRecord replaces this with a fresh recorder for every take, and stopRecord releases it
     * and sets it to null.
     */
    private MediaRecorder mMediaRecorder;

    /**
     * Shown only while a finger is held on the record row, and hidden again on touch-up or cancel.
     */
    private LinearLayout progressBar;

    private LinearLayout voice_ll;
    private ImageView imgVoicePress,img_voice_flag_bg,img_voice_flag,imgVoiceClose;
    private TextView txtPorgress;
    /**
     * Profile completeness bar; chengeProgress sets it to the count of filled fields, from 0 to 8.
     */
    private ProgressBar mProgressBar;

    /**
     * Supplies the user id used for the cache key and for every server call on this screen.
     */
    private UserInfo userInfo;

    /**
     * These three static fields receive the temporary credentials from getOSSClient and are
     * overwritten on each successful response.
     */
    private static String token;
    private static String sk;
    private static String ak;
    /**
     * Stays null until a credential response succeeds; uploadPic and uploadVoice log and return
     * early while it is null.
     */
    private OSS oss;
    /**
     * Only one of these two rows is visible at a time: layRecord when no voice is saved,
     * layRecorded when one is.
     */
    private LinearLayout layRecord, layRecorded;

    private MediaPlayer mediaPlayer;
    /**
     * Used by onKeyDown to turn the music stream up or down.
     */
    private AudioManager audio;
    private AuditionDialog auditionDialog;//试听弹窗
    /**
     * Wall-clock times in milliseconds at touch-down and touch-up on the record row; their
     * difference decides whether a take is long enough.
     */
    private long up_time,down_time;
    /**
     * Length of the last take in whole seconds, with the remainder dropped: 3400 ms gives 3.
     */
    private int current_time;
    /**
     * startRecord sets both for each take, the touch-up handler reads them, and a successful voice
     * deletion clears them.
     */
    private String voicePath,voiceFileName;

    private ImageView mSexArrowThumb;

    /**
     * Filled by initWxStyle and handed to the picker; buildOptions also reads its colors when it
     * configures the crop screen.
     */
    private PictureSelectorStyle selectorStyle;
    private String audioSaveDir =Utils.getInstallFilePath()+"audio/";

    //图片选择
    private int maxSelectNum = 1;
    /**
     * Together with maxSelectNum these values are passed to the picker as its selection caps, both
     * set to 1.
     */
    private int maxSelectVideoNum = 1;
    /**
     * Static because the static MeOnPermissionDeniedListener both builds and dismisses this
     * reminder dialog.
     */
    private static RemindDialog dialog;

    /**
     * Current picker selection. It is cleared before each pick, rebuilt from the result, and
     * restored in onCreate from the "selectorList" key when a saved state carries it.
     */
    private final List<LocalMedia> mData = new ArrayList<>();
    /**
     * Parsed profile, null until initUserData runs; the click branches that pass profile values to
     * other screens read from it.
     */
    private UserInfoBean userInfoBean;

    /**
     * Bound to the same view id as layHobby.
     */
    private RelativeLayout hobbyLa;
    /**
     * Hobbies split from the profile's comma-separated string; initUserData refills it, and it is
     * passed to the hobby selection screen.
     */
    private ArrayList<String> strHobbys = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_user);
        // White status bar, followed by a call that puts the status bar into the mode matching a
        // light background.
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        userInfo = UserInfo.getInstance();
       //录音播放器
        mediaPlayer = new MediaPlayer();
        //播放外放
        audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The style object must exist before initWxStyle fills it; the window animations are added
        // to it afterwards.
        selectorStyle = new PictureSelectorStyle();
        initWxStyle();
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        // Views are bound before the cached profile is rendered, because initUserData writes
        // straight into them.
        initView();
        //加载个人信息
        String user = SharedPrefUtils.getInstance().getString(userInfo.getId() +"user_info");
        // With no cache, such as on a first visit, nothing is rendered here and the onResume fetch
        // fills the screen.
        if (!TextUtils.isEmpty(user)){
            initUserData(user);
        }
        // Restores the earlier picker selection after recreation so it can be offered back to the
        // picker.
        if (savedInstanceState != null) {
            ArrayList<LocalMedia> selectList = savedInstanceState.getParcelableArrayList("selectorList");
            if (selectList != null) {
                mData.clear();
                mData.addAll(selectList);
            }
        }

    }
    /**
     * Parses the profile JSON into userInfoBean and fills each row, showing "未设置" for empty text
     * fields. It runs from onCreate and after every successful fetch, so each call also starts a
     * new credential request and pushes the nickname, gender and avatar to the IM SDK.
     */
    private void initUserData(String user) {
        // Cleared first so that repeated renders do not stack duplicate hobbies.
        strHobbys.clear();
        userInfoBean = new Gson().fromJson(user, UserInfoBean.class);
        // Asynchronous: oss keeps its previous value until this request answers.
        getOSSClient(this,String.valueOf(userInfoBean.getId()));
        V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
        if(!TextUtils.isEmpty(userInfoBean.getHobby())) {
            // A hobby string of "music,travel" yields two list entries.
            String[] split = userInfoBean.getHobby().split(",");
            strHobbys.addAll(Arrays.asList(split));
        }

        txtNickName.setText(userInfoBean.getUser_nickname());
        userFullInfo.setNickname(userInfoBean.getUser_nickname());

        // Sex is compared as text: "0" or empty shows "保密", "1" shows "男" and "2" shows "女"; any
        // other value leaves the row's text unchanged.
        String sex = String.valueOf(userInfoBean.getSex());
        if (TextUtils.isEmpty(sex)) {
            txtSex.setText("保密");
        } else if (sex.equals("0")) {
            txtSex.setText("保密");

        } else if(sex.equals("1")){
            txtSex.setText("男");
        }else if(sex.equals("2")){
            txtSex.setText("女");
        }
        // 未设置性别时按保密处理
        userFullInfo.setGender(TextUtils.isEmpty(sex) ? 0 : Integer.parseInt(sex));
        txtHobby.setText(userInfoBean.getHobby());
        // The recorded row appears only when a voice URL exists and its length is not "0"; a
        // length of 5 is shown as 5''.
        if(TextUtils.isEmpty(userInfoBean.getVoice()) || userInfoBean.getVoice_l().equals("0")) {
            layRecorded.setVisibility(View.GONE);
            layRecord.setVisibility(View.VISIBLE);
        }else{
            layRecorded.setVisibility(View.VISIBLE);
            layRecord.setVisibility(View.GONE);
            txtVoiceLength.setText(userInfoBean.getVoice_l() + "''");
        }
        if (TextUtils.isEmpty(userInfoBean.getSignature())) {
            txtSign.setText("未设置");
        } else {
            txtSign.setText(userInfoBean.getSignature());
        }

        // The birthday is shown only when a constellation is set, as the formatted timestamp, a
        // slash, then the constellation.
        if (TextUtils.isEmpty(userInfoBean.getConstellation())) {
            txtStart.setText("未设置");
        } else {
            String temp = DateUtils.timeStamp4Date(userInfoBean.getBirthday(), DateUtils.FORMAT_LONOGRAM);
            txtStart.setText(temp + "/" + userInfoBean.getConstellation());
        }

        if (TextUtils.isEmpty(userInfoBean.getProfession())) {
            txtOccupation.setText("未设置");
        } else {
            txtOccupation.setText(userInfoBean.getProfession());
        }

        if (TextUtils.isEmpty(userInfoBean.getAddr())) {
            txtAddress.setText("未设置");
        } else {
            txtAddress.setText(userInfoBean.getAddr());
        }
        String avatar = userInfoBean.getAvatar();

        // The sex string is passed to the avatar loader together with the URL and the target view.
        GlideImageUtil.loadAvatarImage(this, avatar, sex, imgHead);
        userFullInfo.setFaceUrl(avatar);
        // Sends the collected nickname, gender and face URL to the IM SDK; the null callback means
        // the result is not checked here.
        V2TIMManager.getInstance().setSelfInfo(userFullInfo, null);
        // Recomputes completeness from the freshly parsed profile.
        chengeProgress(userInfoBean);
    }


    /**
     * Asks the server for temporary storage credentials for the given member and the platform tag
     * "android". Only a response with code 0, non-empty data and a statusCode of "200" stores the
     * keys and replaces oss with a new client; every other outcome leaves the client as it was.
     */
    private void getOSSClient(Context context,String member_id){
        NewHttpUtils.getAliyunOssSts(member_id, "android", new NewHttpCallBack() {

            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0 && data.toString().length()>0){
                    JSONObject json = JSON.parseObject(data.toString());
                    if (!json.isEmpty()){
                        String statusCode = json.getString("statusCode");
                        if(statusCode.equals("200")){
                            ak = json.getString("accessKeyId");
                            sk = json.getString("accessKeySecret");
                            token = json.getString("securityToken");
                            OSSStsTokenCredentialProvider sts = new OSSStsTokenCredentialProvider(ak, sk, token);
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000); // 连接超时
                            conf.setSocketTimeout(15 * 1000); // socket超时
                            conf.setMaxConcurrentRequest(5); // 最大并发请求数
                            conf.setMaxErrorRetry(2); // 失败后最大重试次数
                            OSSLog.enableLog();

                            // The client is built from the context passed in, the endpoint and the
                            // credential provider; the new instance replaces the field as a whole.
                            oss = new OSSClient(context,"https://static.example", sts);
                        }
                    }
                }
            }
        });
    }

    //进度
    private void chengeProgress(UserInfoBean data){
        // Counts how many of the eight profile fields are non-empty.
        double result = 0;
        if (!TextUtils.isEmpty(data.getUser_nickname())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(String.valueOf(data.getSex()))) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getHobby())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getVoice())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getSignature())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getConstellation())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getProfession())) {
            result += 1;
        }
        if (!TextUtils.isEmpty(data.getAddr())) {
            result += 1;
        }
        // The share of filled fields as a whole percent, truncated: 5 filled gives 5 / 8 * 100 =
        // 62.5, shown as 62%.
        int proportion = (int) (result / 8 * 100);
        txtPorgress.setText(proportion + "%");
        // The bar receives the raw count, for example 5, not the percentage.
        mProgressBar.setProgress((int) result);
    }

    /**
     * Binds every view, sets up the title bar, registers this activity as the click listener of
     * each row, and attaches the press-and-hold recording handler to the record row.
     */
    private void initView(){
        txtPorgress = findViewById(R.id.txtPorgress);
        mProgressBar = findViewById(R.id.mProgressBar);
        imgVoiceClose = findViewById(R.id.imgVoiceClose);
        layRecorded = findViewById(R.id.layRecorded);
        layRecord = findViewById(R.id.layRecord);
        imgVoicePress = findViewById(R.id.imgVoicePress);
        img_voice_flag = findViewById(R.id.img_voice_flag);
        img_voice_flag_bg = findViewById(R.id.img_voice_flag_bg);
        txtVoiceLength = findViewById(R.id.txtVoiceLength);
        txtNickName = findViewById(R.id.txtNickName);
        txtSex = findViewById(R.id.txtSex);
        txtHobby = findViewById(R.id.txtHobby);
        txtVoiceFont = findViewById(R.id.txtVoiceFont);
        txtSign = findViewById(R.id.txtSign);
        txtStart = findViewById(R.id.txtStart);
        txtOccupation = findViewById(R.id.txtOccupation);
        txtAddress = findViewById(R.id.txtAddress);
        progressBar = findViewById(R.id.progressBar);
        mSexArrowThumb = findViewById(R.id.imageView99);
        // Hidden, and the laySex branch in onClick is empty, so gender cannot be edited from this
        // screen.
        mSexArrowThumb.setVisibility(View.GONE);
        titleBarLayout = findViewById(R.id.title_bar);
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
        titleBarLayout.setTitle("编辑资料", ITitleBarLayout.Position.MIDDLE);
        // The right side of the title bar is hidden, so its text color set next has no visible
        // effect.
        titleBarLayout.getRightGroup().setVisibility(View.GONE);
        titleBarLayout.getRightTitle().setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_9147F5));
        // The back arrow only closes the screen; each change is saved as its own request, so
        // nothing is pending.
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgHead =  findViewById(R.id.imgHead);
        layHeadImg =  findViewById(R.id.layHeadImg);
        layNickName =  findViewById(R.id.layNickName);
        laySex = findViewById(R.id.laySex);
        layHobby = findViewById(R.id.layHobby);
        layVoice =  findViewById(R.id.layVoice);
        laySign = findViewById(R.id.laySign);
        layStart = findViewById(R.id.layStart);
        layOccupation = findViewById(R.id.layOccupation);
        layAddress = findViewById(R.id.layAddress);
        voice_ll = findViewById(R.id.voice_ll);
        hobbyLa = findViewById(R.id.layHobby);

        layHeadImg.setOnClickListener(this);
        layNickName.setOnClickListener(this);
        laySex.setOnClickListener(this);
        layHobby.setOnClickListener(this);
        layVoice.setOnClickListener(this);
        laySign.setOnClickListener(this);
        layStart.setOnClickListener(this);
        layOccupation.setOnClickListener(this);
        layAddress.setOnClickListener(this);
        voice_ll.setOnClickListener(this);
        imgVoiceClose.setOnClickListener(this);
        layRecord.setOnClickListener(this);

        // An initial recorder; startRecord replaces it at the start of every take.
        mMediaRecorder = new MediaRecorder();


        // Press and hold to record: touch-down starts recording if the permission check passes,
        // and touch-up or cancel stops it, measures the length and may offer the take for upload.
        layRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.d("record", "1111ss");
                Log.d("record", "1111wsss" + String.valueOf(event.getAction()));
                // KeyEvent.ACTION_DOWN and ACTION_UP have the same values, 0 and 1, as the
                // MotionEvent actions of those names, so these comparisons test the touch actions.
                if(event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (PermissionUtils.checkRecordPermission(EditUserActivity.this)) {
                        down_time = System.currentTimeMillis();
                        progressBar.setVisibility(View.VISIBLE);
                        startRecord();
                    }else{
                        ToastUtil.toastShortMessage("未获得通话录音权限");
                    }
                }else if (event.getAction() == KeyEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL){
                    progressBar.setVisibility(View.GONE);
                    up_time = System.currentTimeMillis();
                    long result = up_time - down_time;
                    // Takes shorter than one second are discarded with a toast; an 800 ms press is
                    // rejected this way.
                    if(result < 1000){
                        ToastUtil.toastShortMessage("录音小于1s，请重试");
                        stopRecord();
                    }else {
                        // Whole seconds, for example 3400 ms becomes 3, passed both to the dialog
                        // and to the upload.
                        current_time = (int) (result / 1000);
                        // Both names are set by startRecord, so the dialog appears only after a
                        // take has been started.
                        if (!TextUtils.isEmpty(voiceFileName) && !TextUtils.isEmpty(voicePath)) {
                            // The dialog closes itself on confirm and on cancel.
                            auditionDialog = new AuditionDialog(EditUserActivity.this);
                            auditionDialog.setAuditionPath(voicePath);
                            auditionDialog.setVoiceLength(current_time);
                            // putObject blocks on the network, so the confirm callback starts the
                            // upload on a new thread; the callback is a Kotlin function type and
                            // must return Unit.INSTANCE.
                            auditionDialog.setCallBack(() -> {
                                new Thread(() -> uploadVoice(voiceFileName, voicePath, current_time)).start();
                                return Unit.INSTANCE;
                            });
                            new XPopup.Builder(EditUserActivity.this).asCustom(auditionDialog).show();
                        }
                        // The stop runs in this same touch call, right after the dialog is shown,
                        // so the file is closed before any tap in the dialog is handled.
                        stopRecord();
                    }
                }
                // Returning false lets the row's own touch handling run as well; the row is
                // clickable, so it keeps receiving the rest of the gesture.
                return false;
            }
        });

    }

    /**
     * Request code 1024 is handled here: an empty result, as from a cancelled request, is ignored,
     * and a granted first permission prompts the user to press and hold again. Other codes go to
     * the base class.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 1024){
            if(grantResults.length == 0) return;
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                ToastUtil.toastShortMessage("获取权限成功，请长按进行录音");
            }
        }else{
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    /**
     * 初始化主题样式
     */
    private void initWxStyle() {


        // Builds the list, title bar and bottom bar styles in turn, then attaches all three to
        // selectorStyle at the end.
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(getString(com.luck.picture.lib.R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg);
        // The gallery item size is given in dp and converted to pixels: 52 dp becomes 156 px at a
        // density of 3.
        selectMainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(this, 52));
        selectMainStyle.setPreviewSelectText(getString(com.luck.picture.lib.R.string.ps_select));
        selectMainStyle.setPreviewSelectTextSize(14);
        selectMainStyle.setPreviewSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(this, 6));
        selectMainStyle.setSelectBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_bg);
        selectMainStyle.setSelectText(getString(com.luck.picture.lib.R.string.ps_send_num));
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        selectMainStyle.setMainListBackgroundColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_black));
        selectMainStyle.setCompleteSelectRelativeTop(true);
        selectMainStyle.setPreviewSelectRelativeBottom(true);
        selectMainStyle.setAdapterItemIncludeEdge(false);

        // 头部TitleBar 风格
        TitleBarStyle numberTitleBarStyle = new TitleBarStyle();
        numberTitleBarStyle.setHideCancelButton(true);
        numberTitleBarStyle.setAlbumTitleRelativeLeft(true);
        numberTitleBarStyle.setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg);
        numberTitleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow);
        numberTitleBarStyle.setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back);

        // 底部NavBar 风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(com.luck.picture.lib.R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(com.luck.picture.lib.R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));


        // 把以上三种风格放置到PictureSelectorStyle 中
        selectorStyle.setTitleBarStyle(numberTitleBarStyle);
        // The three styles have to be attached before onCreate hands selectorStyle to the picker.
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);
    }


    /**
     * Starts a new AAC-in-MP4 take. The file is named by the current millisecond, so a start at
     * 1234 ms writes 1234.m4a, in the app directory's record folder. MediaRecorder needs the
     * source, then the format, then the encoder and the output file, before prepare and start.
     */
    public  void startRecord(){
        mMediaRecorder = null;
        mMediaRecorder = new MediaRecorder();
        voiceFileName = System.currentTimeMillis() + ".m4a";
        String defaultDir = TUIConfig.getAppDir() +"/record/";
        File file = new File(defaultDir);
        // Creates the record folder on first use; without it the output file could not be opened.
        if(file.exists() == false){
            file.mkdirs();
        }
        // Converting the File to text drops the trailing slash, so the separator is added back
        // before the file name.
        voicePath = file + "/" + voiceFileName;

        try {
            //setAudioSource/设置声音来源
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);  //设置所录制的声音的输出格式（必须在设置声音编码格式之前设置）
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);     //设置声音编码的格式
            mMediaRecorder.setOutputFile(voicePath);
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops and frees the recorder. stop throws a RuntimeException when there is no valid
     * recording, for example on a very short press; the catch then swaps in a fresh recorder,
     * which is released just the same. Once the recorder is null, later calls such as the one in
     * onDestroy do nothing.
     */
    public void stopRecord(){
        if (mMediaRecorder != null){
            try{
                mMediaRecorder.stop();//没有录音时直接点stop，会抛异常
            }catch(RuntimeException ise){
                mMediaRecorder = null;//把这个录音类对象销毁掉，然后再new一个录音类对象 以便下次使用
                mMediaRecorder = new MediaRecorder();
            }
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches again on every resume, so changes made on the editing screens this one opens
        // appear when the user comes back.
        updateUserInfo(userInfo.getId());

    }

    //获取用户信息
    public void updateUserInfo(String member_id){
        // On code 0 with data, takes the "userinfo" object, writes it to the cache key that
        // onCreate reads and renders it; hideProgress runs on success, on error and on network
        // failure.
        NewHttpUtils.getUserInfo(member_id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String str, Object object) {
                hideProgress();
                if (code == 0 && object != null) {
                    JSONObject json = JSON.parseObject(object.toString());
                    JSONObject data = json.getJSONObject("userinfo");
                    SharedPrefUtils.getInstance().putString(userInfo.getId() +"user_info", data.toString());
                    initUserData(data.toString());
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.layHeadImg){
            // Cleared so the picker opens with nothing preselected; a cancel leaves it empty.
            mData.clear();

            // Opens the gallery for images only, with camera and GIFs off, and with this file's
            // crop, compress, sandbox, permission and limit handlers; the result goes to
            // MeOnResultCallbackListener.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage() )

                    .setSelectorUIStyle(selectorStyle)

                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCropEngine(new ImageCropEngine())
                    .setCompressEngine(new ImageCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setCameraInterceptListener(null)
                    .setRecordAudioInterceptListener(null)
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .setEditMediaInterceptListener(getCustomEditMediaEvent())
                    .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())
                    .setPreviewInterceptListener(null)
                    .setPermissionDeniedListener(new MeOnPermissionDeniedListener())

                    .setInjectLayoutResourceListener(null)
                    .setSelectionMode(2) // 多选
                    .setLanguage(-1) // 跟随系统语言
                    .setQuerySortOrder(MediaStore.MediaColumns.DATE_MODIFIED + " DESC")
                    .isDisplayTimeAxis(true)
                    .isOnlyObtainSandboxDir(false)
                    .isPageStrategy(true)
                    .isOriginalControl(true)
                    .isDisplayCamera(false)
                    .isOpenClickSound(true)
                    .setSkipCropMimeType(getNotSupportCrop())
                    .isFastSlidingSelect(true)
                    .isWithSelectVideoImage(false)
                    .isPreviewFullScreenMode(true)
                    .isPreviewZoomEffect(true)
                    .isPreviewImage(true)
                    .isPreviewVideo(false)
                    .isPreviewAudio(false)
                    .isMaxSelectEnabledMask(true)
                    .isDirectReturnSingle(false)
                    .setMaxSelectNum(maxSelectNum)
                    .setMaxVideoSelectNum(maxSelectVideoNum)
                    .setRecyclerAnimationMode(2) // 列表自底部滑入动画
                    .isGif(false)
                    .setSelectedData(mData)
                    .forResult(new MeOnResultCallbackListener());

        }
        else if(v.getId() == R.id.layNickName){
            // Passes the current value to the editing screen; this screen picks up any change
            // through the fetch in onResume.
            ARouter.getInstance().build("/person/EditNickNameActivity").withString("nickname", userInfoBean.getUser_nickname()).navigation();
        }
        else if(v.getId() == R.id.laySex){
        }
        else if(v.getId() == R.id.layHobby){
            ARouter.getInstance().build("/person/SelectHobbysActivity").withStringArrayList("hobbys", strHobbys).navigation();
        }
        else if(v.getId() == R.id.layVoice){
        } else if (v.getId() == R.id.laySign) {
            ARouter.getInstance().build("/person/EditSignatureActivity").withString("signature", userInfoBean.getSignature()).navigation();
        } else if (v.getId() == R.id.layStart) {
            // The picker opens on today's date; month is 0-based, as both Calendar and
            // DatePickerDialog use it.
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DATE);
            final DatePickerDialog datePickerDialog01 = new DatePickerDialog(EditUserActivity.this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker dp, int year, int month, int dayOfMonth) {
                    String temp = "-";
                    // Month is shifted to 1-based with no zero padding, then the sign is appended:
                    // 1990, month 2, day 5 becomes "1990-3-5/双鱼座".
                    String birthday = year + temp + (month+1) + temp + dayOfMonth;
                    birthday = birthday + "/" + calculate(String.valueOf(month+1), String.valueOf(dayOfMonth));
                    final String finalBirthday = birthday;
                    // The progress indicator is hidden again in onSuccess.
                    showProgress(EditUserActivity.this);
                    NewHttpUtils.updateUserBirthday(userInfo.getId(), finalBirthday, new NewHttpCallBack() {
                        @Override
                        public void onSuccess(int code, String str, Object object) {
                            hideProgress();
                            if (code == 0) {
                                // Shows exactly the string that was sent, rather than the
                                // timestamp and constellation layout that initUserData uses.
                                txtStart.setText(finalBirthday);
                                ToastUtil.toastShortMessage("保存成功");
                            } else {
                                ToastUtil.toastShortMessage(str);
                            }
                        }
                    });

                }
            }, year, month, day);
            datePickerDialog01.show();
        } else if (v.getId() == R.id.layOccupation) {
            ARouter.getInstance().build("/person/SelectOccupationActivity").withString("occupation", userInfoBean.getProfession()).navigation();
        } else if (v.getId() == R.id.layAddress) {
            ARouter.getInstance().build("/person/EditAddressActivity").withString("address", userInfoBean.getAddr()).navigation();
        } else if (v.getId() == R.id.voice_ll) {
            //语音

            if (AudioPlayer.getInstance().isPlaying()) {
                AudioPlayer.getInstance().stopPlay();
                AudioPlayer.getInstance().stopRecord();
                img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
            } else {
                img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
                String playpath = userInfoBean.getVoice();
                if(!TextUtils.isEmpty(playpath)){
                    try {
                        AudioPlayer.getInstance().startPlay(playpath, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                //播放结束
                                img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
                            }
                        });
                    } catch (Exception e) {
                        LogUtil.w("startPlay failed" + e);
                    }
                }

            }
        } else if (v.getId() == R.id.imgVoiceClose) {
            // Asks for confirmation first; confirming sends an empty URL and a length of 0, which
            // updateVoice treats as a deletion.
            TipsDialog dialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
                @Override
                public void confirm() {
                    //删除录音

                    updateVoice("", 0);
                }
            });
            dialog.show();
            // The message is set after show, on the dialog that is already built.
            dialog.setMessageText("确定要删除声音吗？");
        }
    }


    /**
     * Maps a month and day to a zodiac name using fixed boundary days, for example 7/23 gives 狮子座
     * and 12/25 gives 摩羯座. A month outside 1 to 12 or a day outside 1 to 31 returns an error
     * sentence instead; values from the date picker always fall inside those ranges.
     */
    private String calculate(String months, String days) {
        String constellation = "";
        int returnMonth = Integer.parseInt(months);
        int returnDays = Integer.parseInt(days);
        if ((returnMonth > 0 && returnMonth < 13) && (returnDays > 0 && returnDays < 32)) {
            if ((returnMonth == 3 && returnDays > 20) || (returnMonth == 4 && returnDays < 21)) {
                constellation = "白羊座";
            } else if ((returnMonth == 4 && returnDays > 20) || (returnMonth == 5 && returnDays < 21)) {
                constellation = "金牛座";
            } else if ((returnMonth == 5 && returnDays > 20) || (returnMonth == 6 && returnDays < 22)) {
                constellation = "双子座";
            } else if ((returnMonth == 6 && returnDays > 21) || (returnMonth == 7 && returnDays < 23)) {
                constellation = "巨蟹座";
            } else if ((returnMonth == 7 && returnDays > 22) || (returnMonth == 8 && returnDays < 23)) {
                constellation = "狮子座";
            } else if ((returnMonth == 8 && returnDays > 22) || (returnMonth == 9 && returnDays < 23)) {
                constellation = "处女座";
            } else if ((returnMonth == 9 && returnDays > 22) || (returnMonth == 10 && returnDays < 23)) {
                constellation = "天枰座";
            } else if ((returnMonth == 10 && returnDays > 22) || (returnMonth == 11 && returnDays < 22)) {
                constellation = "天蝎座";
            } else if ((returnMonth == 11 && returnDays > 21) || (returnMonth == 12) && returnDays < 22) {
                constellation = "射手座";
            } else if ((returnMonth == 12 && returnDays > 21) || (returnMonth == 1 && returnDays < 20)) {
                constellation = "摩羯座";
            } else if ((returnMonth == 1 && returnDays > 19) || (returnMonth == 2 && returnDays < 19)) {
                constellation = "水瓶座";
            } else if ((returnMonth == 2 && returnDays > 18) || (returnMonth == 3 && returnDays < 21)) {
                constellation = "双鱼座";
            }
        } else {
            constellation = "您输入的生日格式不正确或者不是真实生日！";
        }

        return constellation;
    }

    //更新语音
    private void updateVoice(final String voiceUrl, int voiceTime){
        // The indicator is hidden on success, error or network failure.
        showProgress(this);
        NewHttpUtils.updateUserVoice(userInfo.getId(), voiceUrl, "" + voiceTime, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String str, Object object) {
                hideProgress();
                if (code == 0) {
                    // An empty URL means deletion: local voice state is cleared, the record row
                    // comes back and completeness drops by the voice field.
                    if(TextUtils.isEmpty(voiceUrl)){
                        voicePath = "";
                        voiceFileName = "";
                        layRecord.setVisibility(View.VISIBLE);
                        layRecorded.setVisibility(View.GONE);
                        userInfoBean.setVoice("");
                        userInfoBean.setVoice_l("");
                        chengeProgress(userInfoBean);
                    }else{
                        // After an upload, the stored URL and length are read from the response,
                        // not taken from the values sent, and then shown.
                        JSONObject json = JSON.parseObject(object.toString());
                        String voice = json.getString("voice");
                        String voice_l = json.getString("voice_l");
                        layRecord.setVisibility(View.GONE);
                        layRecorded.setVisibility(View.VISIBLE);
                        userInfoBean.setVoice(voice);
                        userInfoBean.setVoice_l(voice_l);
                        txtVoiceLength.setText(voice_l + "''");
                        chengeProgress(userInfoBean);
                    }
                } else {
                    ToastUtil.toastShortMessage("提交失败");
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                hideProgress();
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }
        });
    }


    /**
     * 自定义编辑界面事件扩展
     */
    private OnMediaEditInterceptListener getCustomEditMediaEvent() {
        // Every call builds fresh crop options, so the change the listener makes to them does not
        // reach options used elsewhere.
        return new MeOnMediaEditInterceptListener(getSandboxPath(), buildOptions());
    }

    /**
     * 自定义压缩
     */
    private static class ImageCompressEngine implements CompressEngine {

        /**
         * Compresses the selected images with Luban and hands the same list back once the last
         * index reports, whether it succeeded or failed.
         */
        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, com.luck.picture.lib.interfaces.OnCallbackListener<ArrayList<LocalMedia>> call) {
            // 压缩
            List<Uri> compressUris = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                LocalMedia media = list.get(i);
                String availablePath = media.getAvailablePath();
                // Content and http paths are parsed as URIs, and plain file paths are wrapped as
                // file URIs.
                Uri uri = PictureMimeType.isContent(availablePath) || PictureMimeType.isHasHttp(availablePath)
                        ? Uri.parse(availablePath) : Uri.fromFile(new File(availablePath));
                compressUris.add(uri);
            }
            // An empty selection is returned at once without starting the compressor.
            if (compressUris.size() == 0) {
                call.onCall(list);
                return;
            }
            // 启动图片压缩
            Luban.with(context)
                    .load(compressUris)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String path) {
                            // Only local image paths are compressed; remote URLs and other media
                            // pass through unchanged.
                            if (PictureMimeType.isUrlHasImage(path)  && !PictureMimeType.isHasHttp(path)) {
                                return true;
                            }
                            return false;
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // Keeps the original extension or falls back to ".jpg": "/a/b.png"
                            // becomes "CMP_" plus a timestamp plus ".png".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return com.luck.picture.lib.utils.DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(int index, File compressFile) {
                            LocalMedia media = list.get(index);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                media.setCompressed(true);
                                media.setCompressPath(compressFile.getAbsolutePath());
                                // On Android Q and later the compressed file also serves as the
                                // sandbox path; on older versions the sandbox path is cleared.
                                media.setSandboxPath(SdkVersionUtils.isQ() ? media.getCompressPath() : null);
                            }
                            // Completion is signalled from the last index, so the list goes back
                            // only when that item reports.
                            if (index == list.size() - 1) {
                                call.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // On a failed item, compression and sandbox paths are cleared so the
                            // original file is used; an index of -1 names no item and is skipped.
                            if (index != -1) {
                                LocalMedia media = list.get(index);
                                media.setCompressed(false);
                                media.setCompressPath(null);
                                media.setSandboxPath(null);

                                if (index == list.size() - 1) {
                                    call.onCall(list);
                                }
                            }
                        }
                    }).launch();

        }
    }

    /**
     * 获取沙盒目录
     */
    private String getSandboxPath() {
        // App-specific external storage, so writing into it needs no storage permission.
        File externalFilesDir = getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        // Ends with a separator so callers can append a file name directly.
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * 裁剪参数配置
     */
    private UCrop.Options buildOptions() {
        // Square 1:1 crop with a frame and grid, written to the sandbox folder; GIF and WEBP are
        // skipped, the same as in the picker.
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(true);
        options.setShowCropGrid(true);
        options.setCircleDimmedLayer(false);
        options.withAspectRatio(1, 1);
        options.setCropOutputPathDir(getSandboxPath());
        options.isCropDragSmoothToCenter(false);
        options.isUseCustomLoaderBitmap(false);
        options.setSkipCropMimeType(getNotSupportCrop());
        options.isForbidCropGifWebp(true);
        options.isForbidSkipMultipleCrop(false);
        options.setMaxScaleMultiplier(100);
        // The selector's colors are copied only when it has a non-zero status bar color; otherwise
        // the bars are grey with white toolbar widgets.
        if (selectorStyle != null && selectorStyle.getSelectMainStyle().getStatusBarColor() != 0) {
            SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
            boolean isDarkStatusBarBlack = mainStyle.isDarkStatusBarBlack();
            int statusBarColor = mainStyle.getStatusBarColor();
            options.isDarkStatusBarBlack(isDarkStatusBarBlack);
            if (StyleUtils.checkStyleValidity(statusBarColor)) {
                options.setStatusBarColor(statusBarColor);
                options.setToolbarColor(statusBarColor);
            } else {
                options.setStatusBarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey));
                options.setToolbarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey));
            }
            TitleBarStyle titleBarStyle = selectorStyle.getTitleBarStyle();
            if (StyleUtils.checkStyleValidity(titleBarStyle.getTitleTextColor())) {
                options.setToolbarWidgetColor(titleBarStyle.getTitleTextColor());
            } else {
                options.setToolbarWidgetColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
            }
        } else {
            options.setStatusBarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey));
            options.setToolbarColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_grey));
            options.setToolbarWidgetColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        }
        return options;
    }



    /**
     * 处理选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Rebuilt from the result, so mData always holds the latest selection.
        mData.clear();
        for (LocalMedia media : result) {
            // Missing sizes are read from the file itself, by the image or video path depending on
            // the MIME type.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(this, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(this, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            mData.add(media);
        }
        // Uploads are started on a background thread, one per selected item.
        final List<LocalMedia> toUpload = new ArrayList<>(mData);
        // Runs off the main thread because uploadPic calls putObject, which blocks on the network.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for(LocalMedia media : toUpload) {
                    // Uses the compressed file when compression succeeded and the real path
                    // otherwise; the object name is the current millisecond plus ".png".
                    uploadPic(System.currentTimeMillis() + ".png", new File(media.isCompressed() ? media.getCompressPath() : media.getRealPath()));
                }
            }
        }).start();

    }

    /**
     * Uploads a single file synchronously on the calling thread. The key is the current day as
     * yyyy-MM-dd, a slash and the file name, such as "<day>/1234.png"; on success the public URL
     * is posted to the server from the main thread, and failures are only logged.
     */
    private void uploadPic(String fileName, File file){
        if (oss == null) {
            Log.e(TAG, "oss client not ready");
            return;
        }
        String localfile = file.getAbsolutePath();
        String date = "" + System.currentTimeMillis();
        String formatDate = DateTimeUtil.formatTimestamp(date, "yyyy-MM-dd");
        final String upLoadFilePath = formatDate + "/" + fileName;
        PutObjectRequest put = new PutObjectRequest("example-bucket", upLoadFilePath, localfile);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        // With overwrite forbidden, an existing key makes the service refuse the put instead of
        // replacing the object.
        metadata.setHeader("x-oss-forbid-overwrite", "true");
        put.setMetadata(metadata);
        try {
            PutObjectResult putResult = oss.putObject(put);
            String result = putResult.getRequestId();
            // A non-empty request id is taken as success before the URL is built from the endpoint
            // and the key.
            if (!TextUtils.isEmpty(result)) {
                String url = "https://static.example/" + upLoadFilePath;
                // Moves back to the main thread before updateAvatar sends the request and then
                // updates the avatar view.
                runOnUiThread(() -> updateAvatar(url));
            }
        } catch (ClientException e) {
            e.printStackTrace();
        } catch (ServiceException e) {
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Uploads a recorded clip synchronously with the same day-based key scheme and, on success,
     * records its URL and length through updateVoice on the main thread.
     */
    private void uploadVoice(String fileName, String filePath,  final int time){
        if (oss == null) {
            Log.e(TAG, "oss client not ready");
            return;
        }
        String date = "" + System.currentTimeMillis();
        String formatDate = DateTimeUtil.formatTimestamp(date, "yyyy-MM-dd");
        final String upLoadFilePath = formatDate + "/" + fileName;
        PutObjectRequest put = new PutObjectRequest("example-bucket", upLoadFilePath, filePath);
        try {
            ObjectMetadata metadata = new ObjectMetadata();
            // audio/mp4 matches the MPEG_4 container with AAC audio that startRecord records.
            metadata.setContentType("audio/mp4");
            // Sends the file's MD5 so the service can check the bytes; reading the file for it may
            // throw the IOException caught below.
            metadata.setContentMD5(BinaryUtil.toBase64String(BinaryUtil.calculateMd5(filePath)));
            // An object ACL of "default" takes the bucket's ACL, unlike the public-read avatar
            // upload.
            metadata.setHeader("x-oss-object-acl", "default");
            metadata.setHeader("x-oss-storage-class", "Standard");
            metadata.setHeader("x-oss-forbid-overwrite", "true");
            put.setMetadata(metadata);
            PutObjectResult putResult = oss.putObject(put);
            String result = putResult.getRequestId();
            if (!TextUtils.isEmpty(result)) {
                String url = "https://static.example/" + upLoadFilePath;
                runOnUiThread(() -> updateVoice(url, time));
            }
        }catch (IOException | ClientException e) {
            e.printStackTrace();
            Log.e("IOException", "IOException");
            Log.e("ClientException", "ClientException");
        }
        catch (ServiceException e) {
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Posts the new avatar URL; on success it loads the avatar returned by the server into the
     * header view, using the default icon as placeholder and on error, and sends it to the IM SDK
     * as the face URL.
     */
    private void updateAvatar(String url){
        NewHttpUtils.updateUserAvatar(userInfo.getId(), url, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0 && data != null){
                    ToastUtil.toastShortMessage("头像更新成功");
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    String avatar = jsonObject.getString("avatar");
                    Glide.with(EditUserActivity.this).load(avatar).error(com.dorsanor.common.R.drawable.default_user_icon).placeholder(com.dorsanor.common.R.drawable.default_user_icon).diskCacheStrategy(DiskCacheStrategy.ALL).into(imgHead);
                    V2TIMUserFullInfo userFullInfo = new V2TIMUserFullInfo();
                    userFullInfo.setFaceUrl(avatar);
                    V2TIMManager.getInstance().setSelfInfo(userFullInfo, null);
                }
            }
        });
    }
    /**
     * Passes a confirmed selection on for processing and upload; a cancel is only logged.
     */
    private class MeOnResultCallbackListener implements OnResultCallbackListener<LocalMedia> {

        @Override
        public void onResult(ArrayList<LocalMedia> result) {
            analyticalSelectResults(result);
        }

        @Override
        public void onCancel() {
            Log.i("result", "PictureSelector Cancel");
        }
    }

    /**
     * Crop editor opened from the picker's preview; output goes to the sandbox folder as CROP_
     * plus a timestamp plus ".jpeg".
     */
    private static class MeOnMediaEditInterceptListener implements OnMediaEditInterceptListener {
        private final String outputCropPath;
        private final UCrop.Options options;

        public MeOnMediaEditInterceptListener(String outputCropPath, UCrop.Options options) {
            this.outputCropPath = outputCropPath;
            this.options = options;
        }

        @Override
        public void onStartMediaEdit(Fragment fragment, LocalMedia currentLocalMedia, int requestCode) {
            String currentEditPath = currentLocalMedia.getAvailablePath();
            Uri inputUri = PictureMimeType.isContent(currentEditPath) ? Uri.parse(currentEditPath) : Uri.fromFile(new File(currentEditPath));
            Uri destinationUri = Uri.fromFile(
                    new File(outputCropPath, com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpeg"));
            // Turns the bottom controls back on inside the editor, changing the options object
            // this listener was given.
            options.setHideBottomControls(false);

            UCrop uCrop = UCrop.of(inputUri, destinationUri);
            uCrop.withOptions(options);
            uCrop.startEdit(fragment.getActivity(), fragment, requestCode);
        }
    }

    /**
     * Copies content-URI media into the app sandbox and, when the original image is selected,
     * copies it once more as the original; it always reports back with the same position.
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {

        @Override
        public void onStartSandboxFileTransform(Context context, boolean isSelectOriginalImage, int position, LocalMedia media, OnCallbackIndexListener<LocalMedia> call) {
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setSandboxPath(sandboxPath);
            }

            if (isSelectOriginalImage) {
                String originalSandboxPath = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(originalSandboxPath);
                // The item is flagged as original only when the copy produced a path.
                media.setOriginal(!TextUtils.isEmpty(originalSandboxPath));
            }
            call.onCall(media, position);
        }
    }

    /**
     * Forwards preview deletions to a grid adapter and declines the long-press download action.
     */
    private static class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {
        private final GridImageAdapter adapter;

        public MyExternalPreviewEventListener(GridImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onPreviewDelete(int position) {
            // Removes the item and then notifies the adapter at the same position, so the list
            // animates out exactly that row.
            adapter.remove(position);
            adapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(Context context, LocalMedia media) {
            return false;
        }
    }

    /**
     * GIF and WEBP MIME types, which both the picker and the crop options skip.
     */
    private String[] getNotSupportCrop() {
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }

    /**
     * 添加权限说明view
     *
     * @param isHasSameMimeTypeVideo 当前是否包含视频
     * @param parent                 父容器
     * @param explains               权限说明
     */
    private static void addPermissionDescription(boolean isHasSameMimeTypeVideo, ViewGroup parent, String[] explains) {
        // Padding of 10 dp horizontally and 15 dp vertically, converted to pixels for the view.
        int hPadding = DensityUtil.dip2px(parent.getContext(), 10);
        int vPadding = DensityUtil.dip2px(parent.getContext(), 15);
        MediumBoldTextView explainView = new MediumBoldTextView(parent.getContext());
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14f);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(hPadding, vPadding, hPadding, vPadding);

        String title;
        String desc;
        // The text is chosen by the first requested permission: camera, then audio recording
        // (worded for video or for audio only), and storage otherwise.
        if (TextUtils.equals(explains[0], PermissionConfig.CAMERA[0])) {
            title = "相机权限使用说明";
            desc = title + "\n" + "用户app用于拍照/录视频";
        } else if (TextUtils.equals(explains[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasSameMimeTypeVideo) {
                title = "麦克风权限使用说明";
                desc = title + "\n" + "用户app用于录视频时采集声音";
            } else {
                title = "录音权限使用说明";
                desc = title + "\n" + "用户app用于采集声音";
            }
        } else {
            title = "存储权限使用说明";
            desc = title + "\n" + "用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }

        // The spans cover only the title, the first line: "相机权限使用说明" has 8 chars, so the span
        // covers 0 to 8.
        int titleLength = title.length();

        SpannableStringBuilder builder = new SpannableStringBuilder(desc);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(parent.getContext(), 16))
                , 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333"))
                , 0, titleLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        explainView.setText(builder);
        explainView.setBackground(ContextCompat.getDrawable(parent.getContext(), R.drawable.ps_demo_permission_desc_bg));
        // The video layout pins the view below the status bar in a RelativeLayout; otherwise it
        // goes below the picker's title bar in a ConstraintLayout. -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        if (isHasSameMimeTypeVideo) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -2);
            params.topMargin = DensityUtil.getStatusBarHeight(parent.getContext());
            params.leftMargin = hPadding;
            params.rightMargin = hPadding;
            parent.addView(explainView, params);
        } else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(-1, -2);
            params.topToBottom = com.luck.picture.lib.R.id.title_bar;
            params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            params.leftMargin = hPadding;
            params.rightMargin = hPadding;
            parent.addView(explainView, params);
        }
    }

    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {

        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // Adds the explanation to the picker fragment's root view, and only when that root is
            // a ViewGroup; this caller always passes false, so the ConstraintLayout layout is
            // used.
            View container = fragment.requireView();
            if (container instanceof ViewGroup) {
                addPermissionDescription(false, (ViewGroup) container, permissionArray);
            }
        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Removes the explanation again by its tag when the permission request ends.
            removePermissionDescription((ViewGroup) fragment.requireView());
        }
    }

    /**
     * 移除权限说明view
     */
    private static void removePermissionDescription(ViewGroup parent) {
        // Finds the explanation view by the tag set in addPermissionDescription and removes it.
        View tagView = parent.findViewWithTag(TAG_EXPLAIN_VIEW);
        parent.removeView(tagView);
    }

    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {

        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, com.luck.picture.lib.interfaces.OnCallbackListener<Boolean> call) {
            // The message depends on the first denied permission: camera, audio recording, or
            // storage otherwise.
            String tip;
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                tip = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                tip = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                tip = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            }
            int textColor = 0xFF333333;
            int bgColorPrimary = 0xFF7D7DFF;
            // Stored in the static field so the click handler can close the same dialog after
            // opening the settings screen with the original request code.
            dialog = RemindDialog.buildDialog(fragment.getContext(), tip);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(bgColorPrimary);
            dialog.setContentTextColor(textColor);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    PermissionUtil.goIntentSetting(fragment, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {
        @Override
        public boolean onSelectLimitTips(Context context, LocalMedia media, SelectorConfig config, int limitType) {
            // 13：不支持的选择类型
            if (limitType == 13) {
                ToastUtils.showToast(context, "暂不支持的选择类型");
                return true;
            }
            return false;
        }
    }

    /**
     * The volume keys change the music stream, show the system volume UI and play a feedback
     * sound, and are consumed; other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 调节音量的大小，分别是上调和下调。
        // AUDIO_SERVICE是AudioManager类型，是安卓SDK中的服务。
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // AudioManager.STREAM_MUSIC是音乐播放的音频类型，这个一定要弄清楚。
            // AudioManager.ADJUST_RAISE表示上调一个voiceIndex（不一定是1），AudioManager.FLAG_SHOW_UI表示在操作音量的时候，在屏幕上边显示出当前音量，FLAG_PLAY_SOUND表示调节时播放提示音。
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * An inner class rather than a static one because it needs the activity's sandbox path and
     * crop options; all selected paths are passed so UCrop can crop several images.
     */
    private class ImageCropEngine implements CropEngine {
        @Override
        public void onStartCrop(Fragment fragment, LocalMedia currentLocalMedia, ArrayList<LocalMedia> dataSource, int requestCode) {
            String currentCropPath = currentLocalMedia.getAvailablePath();
            Uri inputUri = PictureMimeType.isContent(currentCropPath) || PictureMimeType.isHasHttp(currentCropPath)
                    ? Uri.parse(currentCropPath) : Uri.fromFile(new File(currentCropPath));
            String fileName = com.luck.picture.lib.utils.DateUtils.getCreateFileName("CROP_") + ".jpg";
            Uri destinationUri = Uri.fromFile(new File(getSandboxPath(), fileName));
            // Built fresh for every crop, from the current selector style.
            UCrop.Options options = buildOptions();

            ArrayList<String> dataCropSource = new ArrayList<>();
            for (int i = 0; i < dataSource.size(); i++) {
                LocalMedia media = dataSource.get(i);
                dataCropSource.add(media.getAvailablePath());
            }

            UCrop uCrop = UCrop.of(inputUri, destinationUri, dataCropSource);
            uCrop.withOptions(options);
            uCrop.setImageEngine(new UCropImageEngine() {
                @Override
                public void loadImage(Context context, String url, ImageView imageView) {
                    // Skips loading when the context fails the validity check, so no Glide request
                    // starts for it.
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    // Thumbnails are loaded at 180 x 180.
                    Glide.with(context).load(url).override(180, 180).into(imageView);
                }

                @Override
                public void loadImage(Context context, Uri url, int maxWidth, int maxHeight, UCropImageEngine.OnCallbackListener<Bitmap> call) {
                    if (!ImageLoaderUtils.assertValidRequest(context)) {
                        return;
                    }
                    Glide.with(context)
                            .asBitmap()
                            .override(maxWidth, maxHeight)
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    if (call != null) {
                                        call.onCall(resource);
                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    // A failed load still calls back, with null, so the cropper is
                                    // not left waiting.
                                    if (call != null) {
                                        call.onCall(null);
                                    }
                                }
                            });
                }
            });
            uCrop.start(fragment.getActivity(), fragment, requestCode);
        }
    }

    //退出时停止播放和录音
    @Override
    protected void onDestroy() {
        // Stops shared playback and recording, this screen's own recorder and any open audition
        // dialog, so nothing keeps running after the screen is closed.
        super.onDestroy();
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
        stopRecord();
        if(auditionDialog != null) {
            auditionDialog.dismiss();
        }


    }
}
