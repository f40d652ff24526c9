/*
 * Screen for composing and publishing a post made of text, an optional topic, either up to nine
 * pictures or one video, and an optional red packet and reward. On creation it builds reusable
 * JSON containers, wires the views, reads any reward setup from the launching intent, and requests
 * the topic list, the coin balance and temporary storage credentials that create the OSS client.
 * Media chosen through PictureSelector lands in mData and the grid adapter. On publish, each file
 * is put to OSS off the UI thread and an attachment entry is appended to the shared
 * attachmentList. setDynamic2 then builds the thread, reward, red-packet and tomType JSON and
 * sends it all in one request. Posts with a red packet or a reward first collect a payment
 * password, and static nested classes set up the picker's permission prompts, limit tips, sandbox
 * copying and Luban compression.
 */
package com.dorsanor.square.activity;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.dialog.RemindDialog;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.interfaces.OnCallbackIndexListener;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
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
import com.luck.picture.lib.utils.DateUtils;
import com.luck.picture.lib.utils.DensityUtil;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.luck.picture.lib.utils.SdkVersionUtils;
import com.luck.picture.lib.utils.ToastUtils;
import com.luck.picture.lib.widget.MediumBoldTextView;
import com.dorsanor.common.adapter.GridImageAdapter;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideEngine;
import com.dorsanor.common.utils.MoneyUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ThreadHelper;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.utils.VideoBitmapUtil;
import com.dorsanor.common.widget.FullyGridLayoutManager;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.square.R;
import com.dorsanor.square.adapter.TopicsAdapter;
import com.dorsanor.square.bean.HotTopicBean;
import com.dorsanor.square.bean.PublicRedPackBean;
import com.dorsanor.square.bean.PublicRewardBean;
import com.dorsanor.square.dialog.SelectPicOrVideoDialog;
import com.dorsanor.square.dialog.SelectRedPackDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * 发布动态
 */

public class PublishDynamicActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by the per-item dump in analyticalSelectResults.
     */
    private static final String TAG = PublishDynamicActivity.class.getSimpleName();
    private TitleBarLayout titleBarLayout;
    private RecyclerView recycler;
    /**
     * Grid adapter built over mData; goToGallery resets its selection limit before each picker
     * launch, and analyticalSelectResults clears and refills its data list when the picker
     * returns.
     */
    private GridImageAdapter mAdapter;
    private PictureSelectorStyle selectorStyle;
    /**
     * Media currently chosen; publishDynamic uploads exactly these entries, goToGallery passes
     * them back to the picker as the preselection, and an empty list means a text-only post.
     */
    private final ArrayList<LocalMedia> mData = new ArrayList<>();
    /**
     * Picker limit in picture mode; maxSelectVideoNum caps video mode at a single file.
     */
    private int maxSelectPicNum = 9;
    private int maxSelectVideoNum = 1;
    /**
     * Picker media filter; every path that opens the gallery sets it to image or video first,
     * because goToGallery reads this field rather than taking the type as a parameter.
     */
    private int chooseMode = SelectMimeType.ofAll();

    private LabelsView hobbyLevels;
    private EditText editContent;
    private TextView txtMaxFont;

    private RelativeLayout layReward;
    private TextView txtRewardDel, txtOfferColiNum;

    private RelativeLayout layRedPack;
    private TextView txtRedPackInfo, txtRedPackDel;
    private LinearLayout layCommentRedPack;

    private UserInfo userInfo;
    /**
     * Request bodies reused across publish attempts: setDynamic2 writes into thread, threadReward
     * and threadRedPacket and rebuilds threadTomList, while the upload methods append entries to
     * attachmentList.
     */
    private JSONObject thread, threadReward, threadRedPacket;
    private JSONArray threadTomList, attachmentList;
    private RecyclerView rvTopics;
    private TopicsAdapter topicsAdapter;
    /**
     * Backing list shared with topicsAdapter; getDynamicTopics appends to it and then notifies the
     * adapter, so the adapter always shows this same list.
     */
    private List<HotTopicBean> topics = new ArrayList<>();
    /**
     * Topic last tapped in the horizontal list, or null when none was tapped, in which case
     * setDynamic2 sends category 0.
     */
    private HotTopicBean selestTopicBean;
    private int isSelectPic = 1;//1-图片，2-视频
    private PayPasswordDialog passwordDialog;
    private TipsDialog tipsDialog;
    /**
     * Reward setup passed in by the launching intent and handed back to the reward screen when it
     * is reopened; set to null when the reward is deleted.
     */
    private String rewardJson = "";
    private ImageView imgPhoto, imgVideo;
    private boolean isShowRed, isShowReward;
    private TextView txtRedPackStatus, txtRewardStatus, txtRedFlag;
    private SelectPicOrVideoDialog selectPicOrVideoDialog;
    /**
     * Coin balance as returned by getUserCoin, kept as a string; it stays empty until that request
     * succeeds.
     */
    private String coin = "";
    private RelativeLayout layOfferReward;
    private PublicRewardBean publicRewardBean;
    private SelectRedPackDialog selectRedPackDialog;
    /**
     * publicRedPackBean supplies the red-packet fields when publishing, while mPublicRedPackBean
     * is the one subtracted from the balance before the reward screen opens and the one cleared
     * when the red packet is deleted.
     */
    private PublicRedPackBean publicRedPackBean,mPublicRedPackBean;
    private ActivityResultLauncher launcher;
    /**
     * Reward total shown in the reward row; reset to "0" when the reward is removed.
     */
    private String allNum = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_dynamic);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.color_D7BCFF);
        //设置 状态栏 字体黑色
        StatusBarUtil.setLightStatusBar(this,true,true);
        userInfo = UserInfo.getInstance();
        // Created once per screen and reused by every publish attempt, so setDynamic2 and the
        // upload methods always have containers to write into.
        thread = new JSONObject();
        threadReward = new JSONObject();
        threadRedPacket = new JSONObject();
        threadTomList = new JSONArray();
        attachmentList = new JSONArray();

        // The views must be looked up here, before getRewardData below changes the reward row's
        // visibility and text.
        initView();

        // The style object must exist before initWxStyle fills it and before the window animation
        // is attached; both the gallery and the preview read this one instance.
        selectorStyle = new PictureSelectorStyle();
        initWxStyle();

        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        animationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(animationStyle);

        // Each request reports back through a callback; until the credential callback succeeds oss
        // stays null, which publishDynamic checks before any media upload.
        getRewardData();
        getDynamicTopics();
        getUserCoin();
        getOSSClient(this, userInfo.getId());
    }


    /**
     * Reads the optional "rewardJson" extra; without it isShowReward stays false and the reward
     * row is left as laid out. With it the reward is marked active, the JSON keys are mapped onto
     * PublicRewardBean (num to reward number, rewardNum to reward money, hobbyId to skill,
     * serviceId to server) and the total is shown.
     */
    public void getRewardData(){
        rewardJson = getIntent().getStringExtra("rewardJson");
        if (!TextUtils.isEmpty(rewardJson)) {
            isShowReward = true;
            layOfferReward.setVisibility(View.VISIBLE);
            txtRewardStatus.setVisibility(View.VISIBLE);
            JSONObject jsonObject = JSON.parseObject(rewardJson);
            String reward_number = jsonObject.getString("num");
            String reward_money = jsonObject.getString("rewardNum");
            String reward_skill = jsonObject.getString("hobbyId");
            String reward_server = jsonObject.getString("serviceId");
            String dayType = jsonObject.getString("dayType");
            String svctm = jsonObject.getString("svctm");
            publicRewardBean = new PublicRewardBean();
            publicRewardBean.setReward_money(reward_money);
            publicRewardBean.setReward_number(reward_number);
            publicRewardBean.setReward_skill(reward_skill);
            publicRewardBean.setReward_server(reward_server);
            publicRewardBean.setDayType(dayType);
            publicRewardBean.setSvctm(svctm);
            // The displayed total is the MoneyUtil.moneyMul result for the count and the per-item
            // reward, kept as a string so deleting the reward can reset it to "0".
            allNum = MoneyUtil.moneyMul(reward_number,reward_money);
            txtOfferColiNum.setText("悬赏金额：" + allNum + "水晶");
        }
    }


    /**
     * Credentials from the latest successful STS response; they are static, so every instance of
     * this screen shares the same values.
     */
    private static String ak;
    private static String sk;
    private static String token;
    /**
     * Upload client; it is null until getOSSClient's callback sees a statusCode of "200", and each
     * upload method calls putObject on it.
     */
    private OSS oss;
    /**
     * Requests temporary credentials for this user. Only a response with code 0, a non-empty body
     * and statusCode "200" builds a new client; any other response leaves oss as it was.
     * publishDynamic calls this again when the user tries to post media before oss is ready.
     */
    private void getOSSClient(Context context, String userId) {
        NewHttpUtils.GetAliyunOssSts(userId, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                JSONObject jsonObject;
                if (code == 0 && object.toString().length() > 0) {
                    jsonObject = JSON.parseObject(object.toString());
                    if (!jsonObject.isEmpty()) {
                        if (jsonObject.getString("statusCode").equals("200")) {
                            ak = jsonObject.getString("accessKeyId");
                            sk = jsonObject.getString("accessKeySecret");
                            token = jsonObject.getString("securityToken");

                            // The STS provider signs each request with the access key, the secret
                            // and the security token just received, not with long-lived keys.
                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                            //初始化 ClientConfiguration
                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                            conf.setSocketTimeout(15 * 1000); // Socket超时15秒
                            conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                            conf.setMaxErrorRetry(2); // 失败后最大重试2次
                            OSSLog.enableLog();
                            //初始化 OSS
                            String aliOssUrl = "https://static.example";//阿里云oss地址
                            // The client targets the fixed endpoint above; the bucket name and the
                            // public base URL of uploaded files are given separately in each
                            // upload method.
                            oss = new OSSClient(context, aliOssUrl, credentialProvider);
                        }
                    }
                }
            }
        });
    }


    private int upLoadCount = 0;
    private String imagePathAll = "";
    /**
     * Set by uploadPic when a put throws. The picture loop clears it before its first file and
     * checks it after the last one to choose between onUploadFailed and sending the post. Only the
     * picture path uses this flag; the video path calls onUploadFailed directly.
     */
    private boolean uploadFailed;

    /**
     * Uploads run off the UI thread, so hiding the progress and showing the toast are posted back
     * with runOnUiThread.
     */
    private void onUploadFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                ToastUtil.toastShortMessage("上传失败，请重试");
            }
        });
    }

    /**
     * Uploads one picture synchronously on the calling thread, which is the worker task started by
     * publishDynamic, and appends a type 0 attachment entry when the put returns a request id.
     */
    private void uploadPic(String fileName, String uploadFilePath, long fileSize,int width,int height,String content, String topic_id, String money, String number, String rule, String conditions, String likenum, String is_reward, String reward_skill, String reward_server, String reward_money, String reward_number,String dayType,String svctm, String password, boolean isShowRed, boolean isShowReward) {
        // The object key is the current day formatted as yyyy-MM-dd, a slash, then the file name,
        // so one day's uploads share a prefix; the same key is appended to the public base URL to
        // form filePath.
        String objectKey = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd") + "/" + fileName;
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        // These headers make the object publicly readable, store it in the Standard class and
        // forbid overwrites, so a put to a key that already exists is refused by the service and
        // ends in the ServiceException branch.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");
        put.setMetadata(metadata);
        try {
            // putObject blocks until the service answers or throws, which is why every caller runs
            // it on a worker task.
            PutObjectResult putResult = oss.putObject(put);
            if (!TextUtils.isEmpty(putResult.getRequestId())) {
                String filePath = "https://static.example/" + objectKey;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("type", 0);
                jsonObject.put("fileType", "png");
                // The size is sent as a string with ".00" appended, so a 20480-byte file becomes
                // "20480.00"; width and height come from the picker entry.
                jsonObject.put("fileSize", fileSize + ".00");
                jsonObject.put("fileWidth", width);
                jsonObject.put("fileHeight",height);
                jsonObject.put("filePath",filePath);
                attachmentList.add(jsonObject);
            }
        } catch (ClientException e) {
            // Only the flag is set here; the loop in publishDynamic goes on uploading the
            // remaining pictures and reports the failure once, after the last one.
            uploadFailed = true;
            e.printStackTrace();
        } catch (ServiceException e) {
            uploadFailed = true;
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Queues a task on ThreadHelper.INST that uploads the video, appends a type 2 entry, builds a
     * cover image and hands it to uploadVideoImg on the same task, which in turn sends the post. A
     * failure at either put calls onUploadFailed, and then no post is sent.
     */
    private void uploadVideo(String fileName, String uploadFilePath, long fileSize,int width,int height, String content, String topic_id, String money, String number, String rule, String conditions, String likenum, String is_reward, String reward_skill, String reward_server, String reward_money, String reward_number,String dayType,String svctm, String password, boolean isShowRed, boolean isShowReward) {
        ThreadHelper.INST.execute(new Runnable() {
            @Override
            public void run() {
                String objectKey = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd") + "/" + fileName;
                // 构造上传请求
                PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, uploadFilePath);
                ObjectMetadata metadata = new ObjectMetadata();
                metadata.setHeader("x-oss-object-acl", "public-read");
                metadata.setHeader("x-oss-storage-class", "Standard");
                metadata.setHeader("x-oss-forbid-overwrite", "true");
                put.setMetadata(metadata);
                try {
                    PutObjectResult putResult = oss.putObject(put);

                    if (!TextUtils.isEmpty(putResult.getRequestId())) {
                        String filePath = "https://static.example/" + objectKey;
                        JSONObject jsonObject = new JSONObject();
                        // The video entry stores both the bare object key under "attachment" and
                        // the full public URL; unlike a picture entry it carries no size or
                        // dimensions.
                        jsonObject.put("type", 2);
                        jsonObject.put("attachment", objectKey);
                        jsonObject.put("filePath", filePath);
                        jsonObject.put("fileType", "mp4");
                        attachmentList.add(jsonObject);

                        // 生成视频封面并上传
                        Bitmap videoCover = VideoBitmapUtil.createVideoThumbnail(filePath,MediaStore.Images.Thumbnails.MINI_KIND);
                        Bitmap videoCoverSmall = VideoBitmapUtil.compressImage(videoCover);
                        String videoImgPath = ToolsUtils.saveImageToGallery(PublishDynamicActivity.this,videoCover);

                        // The size, width and height sent for the cover are read from the
                        // compressed bitmap videoCoverSmall.
                        long coverSize = Utils.getBitmapSize(videoCoverSmall);
                        int coverWidth = videoCoverSmall.getWidth();
                        int coverHeight = videoCoverSmall.getHeight();
                        // The cover name is the current millisecond time plus ".png", and
                        // uploadVideoImg places it under the same day prefix as the video.
                        String coverName= System.currentTimeMillis() + ".png";
                        uploadVideoImg(coverName,videoImgPath,coverSize,coverWidth,coverHeight,content, topic_id, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, password, isShowRed, isShowReward);
                    }
                } catch (ClientException e) {
                    onUploadFailed();
                    e.printStackTrace();
                } catch (ServiceException e) {
                    onUploadFailed();
                    // 服务异常
                    Log.e("RequestId", e.getRequestId());
                    Log.e("ErrorCode", e.getErrorCode());
                    Log.e("HostId", e.getHostId());
                    Log.e("RawMessage", e.getRawMessage());
                }
            }
        });
    }

    /**
     * Uploads the cover synchronously on the task started by uploadVideo and appends a type 1
     * entry after the type 2 video entry, so setDynamic2 receives attachmentList in the order
     * video, then cover.
     */
    private void uploadVideoImg(String fileName, String uploadFilePath, long fileSize,int width,int height, String content, String topic_id, String money, String number, String rule, String conditions, String likenum, String is_reward, String reward_skill, String reward_server, String reward_money, String reward_number,String dayType,String svctm, String password, boolean isShowRed, boolean isShowReward) {
            String objectKey = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd") + "/" + fileName;
            // 构造上传请求
            PutObjectRequest put = new PutObjectRequest("example-bucket", objectKey, uploadFilePath);
            ObjectMetadata metadata = new ObjectMetadata();
            metadata.setHeader("x-oss-object-acl", "public-read");
            metadata.setHeader("x-oss-storage-class", "Standard");
            metadata.setHeader("x-oss-forbid-overwrite", "true");
            put.setMetadata(metadata);
            try {
                PutObjectResult putResult = oss.putObject(put);
                if (!TextUtils.isEmpty(putResult.getRequestId())) {
                    String filePath = "https://static.example/" + objectKey;
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("type", 1);
                    jsonObject1.put("fileType", "png");
                    jsonObject1.put("fileSize", fileSize + ".00");
                    jsonObject1.put("fileWidth", width);
                    jsonObject1.put("fileHeight",height);
                    jsonObject1.put("filePath",filePath);
                    attachmentList.add(jsonObject1);
                    // On the video path this is the only place the post is sent. It runs only when
                    // both the video put and this cover put return a request id. Type 2 becomes
                    // thread type 2 with tomType 104, a video post.
                    setDynamic2(content, attachmentList, topic_id, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, password, 2, isShowRed, isShowReward);
                }
            } catch (ClientException e) {
                // A cover failure hides the progress and shows the retry toast even though the
                // video object is already stored.
                onUploadFailed();
                e.printStackTrace();
            } catch (ServiceException e) {
                onUploadFailed();
                // 服务异常
                Log.e("RequestId", e.getRequestId());
                Log.e("ErrorCode", e.getErrorCode());
                Log.e("HostId", e.getHostId());
                Log.e("RawMessage", e.getRawMessage());
            }
    }


    @Override
    protected void onResume() {
        // The user info is re-read from the singleton each time the screen returns to the
        // foreground, and a password dialog left open is closed so the payment step starts over.
        super.onResume();
        userInfo = UserInfo.getInstance();
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }


    /**
     * Looks up the views, routes the reward, red-packet and media buttons to onClick, and sets up
     * the title bar, the media grid, the topic list and the character counter.
     */
    private void initView() {
        recycler = findViewById(R.id.recycler);
        hobbyLevels = findViewById(R.id.hobbyLevels);
        editContent = findViewById(R.id.editContent);

        layCommentRedPack = findViewById(R.id.layCommentRedPack);
        txtRedPackInfo = findViewById(R.id.txtRedPackInfo);
        txtRedPackDel = findViewById(R.id.txtRedPackDel);

        layOfferReward = findViewById(R.id.layOfferReward);
        txtOfferColiNum = findViewById(R.id.txtOfferColiNum);
        txtRewardDel = findViewById(R.id.txtRewardDel);

        layRedPack = findViewById(R.id.layRedPack);
        layReward = findViewById(R.id.layReward);
        txtRedPackStatus = findViewById(R.id.txtRedPackStatus);
        txtRewardStatus = findViewById(R.id.txtRewardStatus);
        txtRedFlag = findViewById(R.id.txtRedFlag);
        txtMaxFont = findViewById(R.id.txtMaxFont);
        rvTopics = findViewById(R.id.rv_topics);
        imgPhoto = findViewById(R.id.img_photo);
        imgVideo = findViewById(R.id.img_video);

        layRedPack.setOnClickListener(this);
        layReward.setOnClickListener(this);
        txtRedPackDel.setOnClickListener(this);
        txtRewardDel.setOnClickListener(this);
        layOfferReward.setOnClickListener(this);
        imgPhoto.setOnClickListener(this);
        imgVideo.setOnClickListener(this);

        titleBarLayout = findViewById(R.id.title_bar);
        // The right side of the title bar acts as the publish button: its icon is widened to 50dp
        // and shows the publish image, and its text title is hidden.
        titleBarLayout.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.transparent));
        titleBarLayout.setTitle("发布动态", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightGroup().setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = titleBarLayout.getRightIcon().getLayoutParams();
        layoutParams.width = ScreenUtil.dip2px(50);
        titleBarLayout.getRightIcon().setLayoutParams(layoutParams);
        titleBarLayout.getRightIcon().setImageResource(R.drawable.bg_fabu);
        titleBarLayout.getRightIcon().setVisibility(View.VISIBLE);
        titleBarLayout.getRightTitle().setVisibility(View.GONE);

        // Leaving with non-blank text asks for confirmation first, while blank or whitespace-only
        // text closes at once; onKeyDown applies the same rule to the back key.
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                    TipsDialog dialog = new TipsDialog(PublishDynamicActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            finish();
                        }
                    });
                    dialog.show();
                    dialog.setContent("退出后不再保存内容，是否退出？");
                } else {
                    finish();
                }
            }
        });
        // Blank content stops here with a toast. With neither red packet nor reward the post goes
        // out at once with empty money fields and no password; otherwise the payment password
        // dialog collects pwd and one of three branches picks which bean fields are sent.
        titleBarLayout.getRightGroup().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editContent.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.toastShortMessage("请输入内容");
                    return;
                }
                if (!isShowRed && !isShowReward) {
                    //无红包、无悬赏
                    publishDynamic(content, "", "", "", "", "", "", "", "", "","","","", "", false, false);
                } else {
                    //有红包或悬赏
                    passwordDialog = new PayPasswordDialog(PublishDynamicActivity.this, true, new PayPasswordDialog.onItemClickListener() {
                        @Override
                        public void getPwd(String pwd, View view) {
                            // Red packet only: is_reward is "0" and every reward field is empty,
                            // so setDynamic2 adds no reward entry.
                            if (isShowRed && !isShowReward) {
                                publishDynamic(content,
                                        publicRedPackBean.getMoney(),
                                        publicRedPackBean.getNumber(),
                                        publicRedPackBean.getRule(),
                                        publicRedPackBean.getCondition(),
                                        publicRedPackBean.getLikenum(),
                                        "0",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        pwd, isShowRed, isShowReward);
                            } else if (isShowReward && !isShowRed) {
                                // Reward only: the red-packet fields are empty and is_reward is
                                // "1", so setDynamic2 adds the reward entry with tomType 103.
                                publishDynamic(content,
                                        "",
                                        "",
                                        "",
                                        "",
                                        "",
                                        "1",
                                        publicRewardBean.getReward_skill(),
                                        publicRewardBean.getReward_server(),
                                        publicRewardBean.getReward_money(),
                                        publicRewardBean.getReward_number(),
                                        publicRewardBean.getDayType(),
                                        publicRewardBean.getSvctm(),
                                        pwd, isShowRed, isShowReward);
                            } else {
                                // Both are active: the red-packet fields and the reward fields are
                                // sent together, with is_reward "1".
                                publishDynamic(content,
                                        publicRedPackBean.getMoney(),
                                        publicRedPackBean.getNumber(),
                                        publicRedPackBean.getRule(),
                                        publicRedPackBean.getCondition(),
                                        publicRedPackBean.getLikenum(),
                                        "1",
                                        publicRewardBean.getReward_skill(),
                                        publicRewardBean.getReward_server(),
                                        publicRewardBean.getReward_money(),
                                        publicRewardBean.getReward_number(),
                                        publicRewardBean.getDayType(),
                                        publicRewardBean.getSvctm(),
                                        pwd, isShowRed, isShowReward);
                            }
                        }
                    });
                    passwordDialog.show();
                }
            }
        });


        // Grid of selected media with three columns and 8dp gaps between cells.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);
        RecyclerView.ItemAnimator itemAnimator = recycler.getItemAnimator();
        // Change animations are turned off so that rebinding an existing cell does not cross-fade;
        // the cast relies on the default animator being a SimpleItemAnimator.
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recycler.addItemDecoration(new GridSpacingItemDecoration(3, DensityUtil.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, mData);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void openPicture() {
                // With media already chosen, the add cell reopens the gallery in the current mode,
                // so the selection can grow up to that mode's limit; with nothing chosen, a dialog
                // first lets the user pick pictures or video.
                if (mData.size() > 0) {
                    if (isSelectPic == 1) {
                        chooseMode = SelectMimeType.ofImage();
                        goToGallery(maxSelectPicNum);
                        isSelectPic = 1;
                    } else if (isSelectPic == 2) {
                        chooseMode = SelectMimeType.ofVideo();
                        goToGallery(maxSelectVideoNum);
                        isSelectPic = 2;
                    }
                } else {
                    selectPicOrVideoDialog = new SelectPicOrVideoDialog(PublishDynamicActivity.this, new SelectPicOrVideoDialog.onPayClickListener() {
                        @Override
                        public void goPic() {
                            chooseMode = SelectMimeType.ofImage();
                            // Switching type while media is present asks for confirmation and
                            // clears mData before opening the gallery, because a post carries
                            // either pictures or a video.
                            if (mData.size() > 0 && isSelectPic != 1) {
                                tipsDialog = new TipsDialog(PublishDynamicActivity.this, new TipsDialog.onTipsDialogListener() {
                                    @Override
                                    public void confirm() {
                                        mData.clear();
                                        goToGallery(maxSelectPicNum);
                                        isSelectPic = 1;
                                    }
                                });
                                tipsDialog.show();
                                tipsDialog.setContent("选择视频将会清空已选择的图片，确定选择吗？");
                            } else {
                                goToGallery(maxSelectPicNum);
                                isSelectPic = 1;
                            }
                        }

                        @Override
                        public void goVideo() {
                            chooseMode = SelectMimeType.ofVideo();
                            if (mData.size() > 0 && isSelectPic != 2) {
                                tipsDialog = new TipsDialog(PublishDynamicActivity.this, new TipsDialog.onTipsDialogListener() {
                                    @Override
                                    public void confirm() {
                                        mData.clear();
                                        goToGallery(maxSelectVideoNum);
                                        isSelectPic = 2;
                                    }
                                });
                                tipsDialog.show();
                                tipsDialog.setContent("选择照片将会清空已选择的视频，确定选择吗？");
                            } else {
                                goToGallery(maxSelectVideoNum);
                                isSelectPic = 2;
                            }
                        }
                    });
                    selectPicOrVideoDialog.show();
                }
            }

            // The preview opens at the tapped position over the adapter's data, and deletions made
            // inside the preview go through MyExternalPreviewEventListener.
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                PictureSelector.create(PublishDynamicActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectorUIStyle(selectorStyle)
                        .setLanguage(-1)
                        .isPreviewFullScreenMode(true)
                        .setExternalPreviewEventListener(new MyExternalPreviewEventListener(mAdapter))
                        .startActivityPreview(position, true, mAdapter.getData());
            }

            @Override
            public void delete(int position) {
                // Removing an item refreshes the add buttons through the non-selection branch of
                // changeUI.
                changeUI(false, false, position);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTopics.setLayoutManager(linearLayoutManager);
        // Tapping a topic only records it; publishDynamic reads its id when the post is sent.
        topicsAdapter = new TopicsAdapter(this, topics, new TopicsAdapter.TopicsClickListener() {
            @Override
            public void onItemClick(int position, HotTopicBean bean) {
                selestTopicBean = bean;
            }
        });
        rvTopics.setAdapter(topicsAdapter);

        editContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the current length, so typing "hello" shows 5; spaces are
                // counted even though publishing trims them.
                String content = editable.toString();
                txtMaxFont.setText(content.length() + "");
            }
        });
    }


    /**
     * Routes the post by what is attached. With no media it calls setDynamic2 at once as type 0.
     * Pictures are uploaded one after another on a single worker task and then sent as type 1. A
     * video is uploaded with its cover and sent as type 2 from uploadVideoImg. The red-packet and
     * reward fields pass through to setDynamic2 unchanged.
     */
    private void publishDynamic(String content, String money, String number, String rule, String conditions, String likenum, String is_reward, String reward_skill, String reward_server, String reward_money, String reward_number,String dayType,String svctm,String pwd, boolean isShowRed, boolean isShowReward) {
        // The progress indicator is hidden in the setDynamic2 request callbacks, or when an upload
        // fails.
        if (mData.size() > 0 && oss == null) {
            // Returning before showProgress leaves no indicator to hide; the credential request is
            // retried so a later tap can succeed.
            ToastUtil.toastShortMessage("上传服务未就绪，请稍后重试");
            getOSSClient(this, userInfo.getId());
            return;
        }
        showProgress(this);
        // An empty topic id becomes category 0 in setDynamic2.
        String topic_id = "";
        if (selestTopicBean != null) {
            topic_id = selestTopicBean.getId();
        }

        if (mData.size() > 0) {
            if (isSelectPic == 1) {
                // Entries from an earlier attempt are dropped so the request holds only this
                // attempt's uploads.
                attachmentList.clear();
                // Copied into a final local because topic_id is reassigned above, and an anonymous
                // class can capture only effectively final locals.
                final String picTopicId = topic_id;
                ThreadHelper.INST.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared at the start of each attempt so a failure from an earlier try
                        // does not block this one.
                        uploadFailed = false;
                        for (int i = 0; i < mData.size(); i++) {
                            LocalMedia localMedia = mData.get(i);
                            String uploadFilePath;
                            // The compressed copy is uploaded when the picker produced one;
                            // otherwise the file at the real path.
                            if (localMedia.isCompressed()) {
                                uploadFilePath = localMedia.getCompressPath();
                            } else {
                                uploadFilePath = localMedia.getRealPath();
                            }
                            long fileSize = localMedia.getSize();
                            int width = localMedia.getWidth();
                            int height = localMedia.getHeight();
                            // Each name is the millisecond time read just before that picture's
                            // upload, and since the uploads run one after another, each upload
                            // starts only after the previous one has finished.
                            uploadPic(System.currentTimeMillis() + ".png", uploadFilePath,fileSize,width,height, content, picTopicId, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, pwd, isShowRed, isShowReward);
                        }
                        // Each uploadPic call finishes its putObject before returning. So at this point
                        // attachmentList holds one entry per picture whose put returned a request id.
                        // A put that threw marks uploadFailed, and then no post is sent.
                        if (uploadFailed) {
                            onUploadFailed();
                            return;
                        }
                        setDynamic2(content, attachmentList, picTopicId, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, pwd, 1, isShowRed, isShowReward);
                    }
                });
            } else if (isSelectPic == 2) {
                attachmentList.clear();
                // This loop runs on the calling thread, and each uploadVideo call queues its own
                // task; with the video limit of one, a single task is queued.
                for (int i = 0; i < mData.size(); i++) {
                    LocalMedia localMedia = mData.get(i);
                    String uploadFilePath;
                    if (localMedia.isCompressed()) {
                        uploadFilePath = localMedia.getCompressPath();
                    } else {
                        uploadFilePath = localMedia.getRealPath();
                    }
                    long fileSize = localMedia.getSize();
                    int width = localMedia.getWidth();
                    int height = localMedia.getHeight();
                    uploadVideo(System.currentTimeMillis() + ".mp4", uploadFilePath,fileSize,width,height, content, topic_id, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, pwd, isShowRed, isShowReward);
                }
            }
        } else {
            // A new empty array is sent instead of attachmentList, so entries left from an earlier
            // media attempt are not posted.
            setDynamic2(content, new JSONArray(), topic_id, money, number, rule, conditions, likenum, is_reward, reward_skill, reward_server, reward_money, reward_number,dayType,svctm, pwd, 0, isShowRed, isShowReward);
        }
    }


    /**
     * Fills the shared request objects and sends them. The type argument is the path code: 0 for
     * no media, 1 for pictures, 2 for video. It sets the thread "type" field and, for media, adds
     * one more tomType entry. Example: a picture post with a reward and no red packet sends thread
     * type 3 with tomType entries 103, then 101.
     */
    private void setDynamic2(String content, JSONArray attachments, String topic_id, String money, String number, String rule, String conditions, String likenum, String is_reward, String reward_skill, String reward_server, String reward_money, String reward_number,String dayType,String svctm, String pwd, int type, boolean isShowRed, boolean isShowReward) {
        if (TextUtils.isEmpty(topic_id)) {
            thread.put("categoryId", 0);
        } else {
            thread.put("categoryId", topic_id);
        }
        // The list is rebuilt on every call so that retries do not pile up duplicate tomType
        // entries.
        threadTomList.clear();
        // Red-packet data goes in only when a bean exists and the red packet is still shown; the
        // values come from the arguments, not from the bean.
        if (publicRedPackBean != null && isShowRed) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tomType", 102);
            threadTomList.add(jsonObject);
            threadRedPacket.put("money", money);
            threadRedPacket.put("number", number);
            threadRedPacket.put("rule", rule);
            threadRedPacket.put("conditions", conditions);
            threadRedPacket.put("likenum", likenum);
        }
        // is_reward is "" on the plain path and "0" when only a red packet is set, so only the two
        // reward branches of the publish handler get past this check.
        if (is_reward.equals("1") && isShowReward) {
            JSONObject jsonObject1 = new JSONObject();
            jsonObject1.put("tomType", 103);
            threadTomList.add(jsonObject1);
            threadReward.put("coin", reward_money);
            threadReward.put("skillId", reward_skill);
            threadReward.put("nums", reward_number);
            threadReward.put("server", reward_server);
            threadReward.put("dayType",dayType);
            threadReward.put("svctm",svctm);
        }
        // Type 0 stays 0 with no extra entry, type 1 becomes thread type 3 with tomType 101, and
        // type 2 stays 2 with tomType 104.
        if (type == 0) {
            thread.put("type", 0);
        } else if (type == 1) {
            thread.put("type", 3);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tomType", 101);
            threadTomList.add(jsonObject);
        } else if (type == 2) {
            thread.put("type", 2);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("tomType", 104);
            threadTomList.add(jsonObject);
        }
        // Each outcome of this request hides the progress indicator, and only code 0 closes the
        // screen.
        NewHttpUtils.SetDynamic(userInfo.getId(), content, thread, threadReward, threadRedPacket, threadTomList, attachments, pwd, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                hideProgress();
                if (code == 0) {
                    upLoadCount = 0;
                    ToastUtil.toastShortMessage(msg);
                    finish();
                } else {
                    ToastUtil.toastShortMessage(msg);
                    // On a rejection the password dialog is closed, so the next attempt asks for
                    // the password again.
                    if (null != passwordDialog) {
                        passwordDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                hideProgress();
                ToastUtil.toastShortMessage(message);
                if (null != passwordDialog) {
                    passwordDialog.dismiss();
                }
            }

            @Override
            public void onNetError() {
                // A network failure shows no toast of its own here; it only hides the progress and
                // the dialog.
                super.onNetError();
                hideProgress();
                if (null != passwordDialog) {
                    passwordDialog.dismiss();
                }
            }
        });
    }

    /**
     * Sets the adapter's limit and opens the picker filtered by chooseMode, with mData
     * preselected. The same maxSelectNum caps both the total and the video count, so picture mode
     * allows 9 items and video mode 1. The result arrives later in MeOnResultCallbackListener,
     * which rebuilds mData.
     */
    private void goToGallery(int maxSelectNum) {
        mAdapter.setSelectMax(maxSelectNum);
        boolean isOriginalControl = true;
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCameraInterceptListener(null)//重写相机
                .setRecordAudioInterceptListener(null)//重写录音
                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())//选择提示
                .setEditMediaInterceptListener(null)//编辑资源
                .setPermissionDescriptionListener(new MeOnPermissionDescriptionListener())//相关类型权限描述
                .setPreviewInterceptListener(null)//外部预览
                .setPermissionDeniedListener(new MeOnPermissionDeniedListener())//拒绝权限
                .setInjectLayoutResourceListener(null)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setLanguage(-1)
                .setQuerySortOrder("date_modified DESC")//排序
                .isDisplayTimeAxis(true)
                .isOnlyObtainSandboxDir(false)//沙箱
                .isPageStrategy(true)//分页策略
                .isOriginalControl(isOriginalControl)//原图
                .isDisplayCamera(true)
                .isOpenClickSound(true)//点击声音
                .setSkipCropMimeType(getNotSupportCrop())//gif|webp跳过裁剪
                .isFastSlidingSelect(true)
                .isWithSelectVideoImage(false)
                .isPreviewFullScreenMode(false)//预览沉浸式
                .isPreviewZoomEffect(false)//预览缩放动画
                .isPreviewImage(true)
                .isPreviewVideo(false)//预览 视频
                .isPreviewAudio(false)//预览 音频
                .isMaxSelectEnabledMask(true)
                .isDirectReturnSingle(false)//单选直接返回
                .setMaxSelectNum(maxSelectNum)//最大可选 数量(图片视频)
                .setMaxVideoSelectNum(maxSelectNum)//最大视频可选数量
                .setRecyclerAnimationMode(2)
                .isGif(false)//显示Gif
                .setSelectedData(mData)//选中的数据
                .forResult(new MeOnResultCallbackListener());
    }

    /**
     * Passes the picker result on to analyticalSelectResults; a cancel only logs and keeps the
     * current selection.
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
     * Fetches the balance and keeps its "coin" field as a string; a non-zero code or an empty body
     * leaves coin unchanged.
     */
    public void getUserCoin() {
        NewHttpUtils.GetBalance(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    if (null != jsonObject && jsonObject.size() > 0) {
                        coin = jsonObject.getString("coin");
                    }
                }
            }
        });
    }


    /**
     * Handles the views registered in initView; the title bar buttons and the grid have their own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layRedPack) {
            // 红包入口不做处理
        } else if (v.getId() == R.id.layReward) {
            // The budget passed to the reward screen is the balance minus any red packet,
            // truncated toward zero: a coin of "100.5" with a red packet of "20" gives 80.5,
            // passed as "80".
            int allCoin = (int) Float.parseFloat(coin);
            if (null != mPublicRedPackBean) {
                allCoin = (int) (Float.parseFloat(coin) - Float.parseFloat(mPublicRedPackBean.getMoney()));
            }
            RouterUtil.forwardPublishReward(allCoin + "", rewardJson);
        } else if (v.getId() == R.id.txtRedPackDel) {
            // Deleting the red packet hides its row and status and clears the state read by the
            // publish handler and by the budget above.
            layCommentRedPack.setVisibility(View.GONE);
            txtRedPackStatus.setVisibility(View.GONE);
            isShowRed = false;
            mPublicRedPackBean = null;
        } else if (v.getId() == R.id.txtRewardDel) {
            // Deleting the reward clears its flag, the JSON that would be passed back to the
            // reward screen, and the displayed total.
            layOfferReward.setVisibility(View.GONE);
            txtRewardStatus.setVisibility(View.GONE);
            isShowReward = false;
            rewardJson = null;
            allNum = "0";
        } else if (v.getId() == R.id.layOfferReward) {
            // Tapping the existing reward reopens the reward screen with the raw balance string
            // and the current reward JSON for editing.
            RouterUtil.forwardPublishReward(coin, rewardJson);
        } else if (v.getId() == R.id.img_photo) {
            // chooseMode must be set before goToGallery reads it; isSelectPic is set afterwards,
            // which is still before the picker result arrives, where changeUI reads it.
            chooseMode = SelectMimeType.ofImage();
            goToGallery(maxSelectPicNum);
            isSelectPic = 1;
        } else if (v.getId() == R.id.img_video) {
            chooseMode = SelectMimeType.ofVideo();
            goToGallery(maxSelectVideoNum);
            isSelectPic = 2;
        }
    }

    /**
     * Loads the topics and appends each as a HotTopicBean, with the JSON "name" stored as the
     * topic text; a non-zero code or a null body leaves the list as it was.
     */
    private void getDynamicTopics() {
        NewHttpUtils.GetDynamicTopics(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0) {
                    if (null != object) {
                        JSONArray jsonArray = JSON.parseArray(object.toString());
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            String id = jsonObject.getString("id");
                            String icon = jsonObject.getString("icon");
                            String name = jsonObject.getString("name");
                            HotTopicBean hotTopicBean = new HotTopicBean();
                            hotTopicBean.setId(id);
                            hotTopicBean.setIcon(icon);
                            hotTopicBean.setTopic(name);
                            topics.add(hotTopicBean);
                        }
                        topicsAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

    }

    /**
     * 解析选择结果
     */
    private void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // Rebuilds mData from the picker result. Entries with a zero width or height get their
        // dimensions read from the file, as image or video by MIME type, because the picture
        // upload sends width and height.
        mData.clear();
        for (LocalMedia media : result) {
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
            // Dumps each entry's paths, flags and sizes to the log for inspection.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "原图:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + media.getSize());
            mData.add(media);
        }
        // Adapter changes are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When the new selection fills the limit, one more position than the old count is
                // reported as removed. With a limit of 9, 4 old items and 9 new ones: positions 0
                // to 4 (five) are removed, nine are inserted, and changeUI hides the photo button.
                boolean isMaxSize = result.size() == mAdapter.getSelectMax();
                int oldSize = mAdapter.getData().size();
                mAdapter.notifyItemRangeRemoved(0, isMaxSize ? oldSize + 1 : oldSize);
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyItemRangeInserted(0, result.size());
                changeUI(true, isMaxSize, mAdapter.getData().size());
            }
        });
    }

    /**
     * Sets the photo and video add buttons for the current mode. After a selection, the other
     * mode's button is hidden and the current one is hidden only at the limit. After a delete,
     * picture mode shows the video button only when dataSize is 0, and video mode shows both
     * buttons.
     */
    private void changeUI(boolean isSelect, boolean isMaxSize, int dataSize) {
        if (isSelect) {
            if (isSelectPic == 1) {
                imgPhoto.setVisibility(isMaxSize ? View.GONE : View.VISIBLE);
                imgVideo.setVisibility(View.GONE);
            } else {
                imgPhoto.setVisibility(View.GONE);
                imgVideo.setVisibility(isMaxSize ? View.GONE : View.VISIBLE);
            }
        } else {
            if (isSelectPic == 1) {
                imgPhoto.setVisibility(View.VISIBLE);
                imgVideo.setVisibility(dataSize == 0 ? View.VISIBLE : View.GONE);
            } else {
                imgPhoto.setVisibility(View.VISIBLE);
                imgVideo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Keeps the grid in step with deletions made inside the full-screen preview by removing that
     * item and notifying its position.
     */
    private class MyExternalPreviewEventListener implements OnExternalPreviewEventListener {
        private final GridImageAdapter adapter;

        public MyExternalPreviewEventListener(GridImageAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onPreviewDelete(int position) {
            adapter.remove(position);
            adapter.notifyItemRemoved(position);
        }

        @Override
        public boolean onLongPressDownload(LocalMedia media) {
            // Returns false for a long-press download, leaving that event unhandled here.
            return false;
        }
    }


    /**
     * 不支持裁剪的类型，根据需求自定添加
     */
    private String[] getNotSupportCrop() {
        // GIF and WebP types skip cropping; the list is passed to setSkipCropMimeType.
        return new String[]{PictureMimeType.ofGIF(), PictureMimeType.ofWEBP()};
    }


    /**
     * Static so that the static denial listener can keep and dismiss the dialog it builds; each
     * denial replaces the previous one.
     */
    private static RemindDialog dialog;

    /**
     * Tag that lets removePermissionDescription find the view added by addPermissionDescription.
     */
    private static final String TAG_EXPLAIN_VIEW = "TAG_EXPLAIN_VIEW";

    /**
     * 添加权限说明
     */
    private static void addPermissionDescription(boolean isHasRelativeLayout, ViewGroup viewGroup, String[] permissionArray) {
        // Side padding is 10dp and vertical padding 15dp; the side value is reused as the
        // horizontal margins below.
        int padding = DensityUtil.dip2px(viewGroup.getContext(), 10f);
        int paddingTop = DensityUtil.dip2px(viewGroup.getContext(), 15f);
        MediumBoldTextView explainView = new MediumBoldTextView(viewGroup.getContext());
        explainView.setTag(TAG_EXPLAIN_VIEW);
        explainView.setTextSize(14);
        explainView.setTextColor(Color.parseColor("#333333"));
        explainView.setPadding(padding, paddingTop, padding, paddingTop);
        String persimmions;
        String title;
        // The first requested permission picks the text: camera, microphone (worded for video
        // recording when isHasRelativeLayout is true), or storage for anything else.
        if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
            persimmions = "相机权限使用说明";
            title = "相机权限使用说明\n用户app用于拍照/录视频";
        } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
            if (isHasRelativeLayout) {
                persimmions = "麦克风权限使用说明";
                title = "麦克风权限使用说明\n用户app用于录视频时采集声音";
            } else {
                persimmions = "录音权限使用说明";
                title = "录音权限使用说明\n用户app用于采集声音";
            }
        } else {
            persimmions = "存储权限使用说明";
            title = "存储权限使用说明\n用户app写入/下载/保存/读取/修改/删除图片、视频、文件等信息";
        }
        // Styling covers only the heading before the line break; for the camera text the span runs
        // over [0, 8), the heading's eight characters, which are enlarged to 16dp.
        int fnStartIndex = 0;
        int fnLength = persimmions.length();
        // textColor
        int fnColorLength = fnLength;
        SpannableStringBuilder builder = new SpannableStringBuilder(title);
        AbsoluteSizeSpan titleSpan = new AbsoluteSizeSpan(DensityUtil.dip2px(viewGroup.getContext(), 16f));
        builder.setSpan(titleSpan, fnStartIndex, fnLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 0xff333333 OR'd with Color.BLACK (0xff000000) is still 0xff333333, so the heading keeps
        // the same dark grey as the rest of the text.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(0xff333333 | Color.BLACK);
        builder.setSpan(foregroundColorSpan, fnStartIndex, fnColorLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        explainView.setText(builder);
        explainView.setBackground(ContextCompat.getDrawable(viewGroup.getContext(), com.dorsanor.common.R.drawable.ps_demo_permission_desc_bg));
        // A RelativeLayout parent gets the view just below the status bar; otherwise it is
        // constrained below the title_bar id inside a ConstraintLayout. The description listener
        // in this class always passes false.
        if (isHasRelativeLayout) {
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            relativeParams.topMargin = DensityUtil.getStatusBarHeight(viewGroup.getContext());
            relativeParams.leftMargin = padding;
            relativeParams.rightMargin = padding;
            viewGroup.addView(explainView, relativeParams);
        } else {
            ConstraintLayout.LayoutParams constraintParams = new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT);
            constraintParams.topToBottom = R.id.title_bar;
            constraintParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            constraintParams.leftMargin = padding;
            constraintParams.rightMargin = padding;
            viewGroup.addView(explainView, constraintParams);
        }
    }

    /**
     * 移除权限说明
     */
    private static void removePermissionDescription(ViewGroup viewGroup) {
        // Finds the explanation by its tag and removes it from the same root.
        View explainView = viewGroup.findViewWithTag(TAG_EXPLAIN_VIEW);
        viewGroup.removeView(explainView);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with non-blank text shows the exit confirmation and returns true, so the key is
        // consumed and the screen stays open until confirm calls finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!TextUtils.isEmpty(editContent.getText().toString().trim())) {
                TipsDialog dialog = new TipsDialog(PublishDynamicActivity.this, new TipsDialog.onTipsDialogListener() {
                    @Override
                    public void confirm() {
                        finish();
                    }
                });
                dialog.show();
                dialog.setContent("退出后不在保存内容，是否退出？");
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 沙盒文件转换引擎
     */
    private static class MeSandboxFileEngine implements SandboxFileEngine {
        @Override
        public void onStartSandboxFileTransform(Context context, boolean call, int index, LocalMedia media, OnCallbackIndexListener<LocalMedia> call2Back) {
            // A content URI is copied into the app sandbox, and the copy's path is recorded on the
            // media.
            if (PictureMimeType.isContent(media.getAvailablePath())) {
                media.setSandboxPath(SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType()));
            }
            // When call is true the file is copied again for the original, and isOriginal is set
            // only if that copy produced a path.
            if (call) {
                String path = SandboxTransformUtils.copyPathToSandbox(context, media.getPath(), media.getMimeType());
                media.setOriginalPath(path);
                media.setOriginal(!TextUtils.isEmpty(path));
            }
            // The callback fires once per call with the same index, whether or not any copy was
            // made.
            call2Back.onCall(media, index);
        }
    }


    /**
     * 初始化WeChat风格UI
     */
    private void initWxStyle() {
        // Fills selectorStyle with the main list, title bar and bottom bar styles; onCreate
        // creates selectorStyle just before calling this, and the gallery and the preview both use
        // it.
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNumberStyle(true);//已选序号样式
        selectMainStyle.setPreviewSelectNumberStyle(false);
        selectMainStyle.setPreviewDisplaySelectGallery(true);
        selectMainStyle.setSelectBackground(com.luck.picture.lib.R.drawable.ps_default_num_selector);
        selectMainStyle.setPreviewSelectBackground(com.luck.picture.lib.R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.setSelectNormalBackgroundResources(com.luck.picture.lib.R.drawable.ps_select_complete_normal_bg);
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_53575e));
        selectMainStyle.setSelectNormalText(getString(com.luck.picture.lib.R.string.ps_send));
        selectMainStyle.setAdapterPreviewGalleryBackgroundResource(com.luck.picture.lib.R.drawable.ps_preview_gallery_bg);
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

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(com.luck.picture.lib.R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(com.luck.picture.lib.R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(com.luck.picture.lib.R.drawable.ps_ic_normal_back);

        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(getString(com.luck.picture.lib.R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(getString(com.luck.picture.lib.R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_white));
        selectorStyle.setTitleBarStyle(titleBarStyle);
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        selectorStyle.setSelectMainStyle(selectMainStyle);


    }

    /**
     * 图片压缩引擎（Luban）
     */
    private static class ImageCompressEngine implements CompressEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<LocalMedia> list, OnCallbackListener<ArrayList<LocalMedia>> call) {
            // Each media path becomes a Uri: http and content strings are parsed as they are, and
            // anything else is treated as a file path.
            List<Uri> compress = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                String path = list.get(i).getAvailablePath();
                boolean http = PictureMimeType.isHasHttp(path);
                boolean android = PictureMimeType.isContent(path);
                Uri uri = http || android ? Uri.parse(path) : Uri.fromFile(new File(path));
                compress.add(uri);
            }
            // An empty list returns at once, because the listener below would never see a last
            // index and call would never fire.
            if (compress.size() == 0) {
                call.onCall(list);
                return;
            }
            // Luban leaves files under the ignoreBy threshold of 100 KB as they are; the filter,
            // rename and compress listeners below decide what is compressed, how it is named and
            // how each result is recorded.
            Luban.with(context)
                    .load(compress)
                    .ignoreBy(100)
                    .filter(new CompressionPredicate() {
                        @Override
                        public boolean apply(String url) {
                            // Only local image URLs are compressed; remote images and non-images
                            // pass through as they are.
                            return PictureMimeType.isUrlHasImage(url) && !PictureMimeType.isHasHttp(url);
                        }
                    })
                    .setRenameListener(new OnRenameListener() {
                        @Override
                        public String rename(String filePath) {
                            // The source extension is kept, so "a/b/photo.png" gives a "CMP_" name
                            // ending in ".png"; a path with no dot gets ".jpg".
                            int indexOf = filePath.lastIndexOf(".");
                            String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                            return DateUtils.getCreateFileName("CMP_") + postfix;
                        }
                    })
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(int index, File compressFile) {
                            LocalMedia imageMedia = list.get(index);
                            if (compressFile.exists() && !TextUtils.isEmpty(compressFile.getAbsolutePath())) {
                                // On Android Q and later the compressed file also becomes the
                                // sandbox path; on earlier versions the sandbox path is cleared.
                                imageMedia.setCompressed(true);
                                imageMedia.setCompressPath(compressFile.getAbsolutePath());
                                imageMedia.setSandboxPath(SdkVersionUtils.isQ() ? imageMedia.getCompressPath() : null);
                            }
                            // The list callback fires when the last index reports, so results are
                            // handed back once per batch.
                            if (index == list.size() - 1) {
                                call.onCall(list);
                            }
                        }

                        @Override
                        public void onError(int index, Throwable e) {
                            // An error with index -1 is not tied to any item and is ignored.
                            if (index != -1) {
                                LocalMedia imageMedia = list.get(index);
                                imageMedia.setCompressed(false);
                                imageMedia.setCompressPath(null);
                                imageMedia.setSandboxPath(null);
                                if (index == list.size() - 1) {
                                    call.onCall(list);
                                }
                            }
                        }
                    }).launch();
        }
    }

    private static class MeOnSelectLimitTipsListener implements OnSelectLimitTipsListener {

        @Override
        public boolean onSelectLimitTips(Context context, PictureSelectionConfig config, int limitType) {
            // 13：不支持的选择类型
            if (limitType == 13) {
                // Returns true after showing its own toast for limit type 13; every other limit
                // type returns false.
                ToastUtils.showToast(context, "暂不支持的选择类型");
                return true;
            }
            return false;
        }
    }


    private static class MeOnPermissionDescriptionListener implements OnPermissionDescriptionListener {
        @Override
        public void onPermissionDescription(Fragment fragment, String[] permissionArray) {
            // The explanation goes into the fragment's root only when that root is a ViewGroup;
            // false selects the ConstraintLayout placement.
            View fragmentView = fragment.requireView();
            if (fragmentView instanceof ViewGroup) {
                ViewGroup fragmentRootViewGroup = (ViewGroup) fragmentView;
                addPermissionDescription(false, fragmentRootViewGroup, permissionArray);
            }

        }

        @Override
        public void onDismiss(Fragment fragment) {
            // Removes the tagged explanation from the fragment's root view.
            ViewGroup fragmentViewGroup = (ViewGroup) fragment.requireView();
            removePermissionDescription(fragmentViewGroup);
        }
    }

    private static class MeOnPermissionDeniedListener implements OnPermissionDeniedListener {
        @Override
        public void onDenied(Fragment fragment, String[] permissionArray, int requestCode, OnCallbackListener<Boolean> call) {
            String content;
            // The message is chosen by the first permission, as in addPermissionDescription.
            if (TextUtils.equals(permissionArray[0], PermissionConfig.CAMERA[0])) {
                content = "缺少相机权限\n可能会导致不能使用摄像头功能";
            } else if (TextUtils.equals(permissionArray[0], Manifest.permission.RECORD_AUDIO)) {
                content = "缺少录音权限\n访问您设备上的音频、媒体内容和文件";
            } else {
                content = "缺少存储权限\n访问您设备上的照片、媒体内容和文件";
            }

            // Builds a new dialog for each denial and stores it in the static field so the button
            // handler can close it.
            dialog = RemindDialog.buildDialog(fragment.getContext(), content);
            dialog.setButtonText("去设置");
            dialog.setButtonTextColor(0xff7D7DFF);
            dialog.setContentTextColor(0xff333333);
            dialog.setOnDialogClickListener(new RemindDialog.OnDialogClickListener() {
                @Override
                public void onClick(View view) {
                    // The button opens the system settings page through PermissionUtil with the
                    // original request code, then closes the dialog.
                    PermissionUtil.goIntentSetting(fragment, true, requestCode);
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        // Closing the password dialog here keeps it from outliving the activity window it was
        // shown on.
        super.onDestroy();
        if (passwordDialog != null) {
            passwordDialog.dismiss();
        }
    }
}
