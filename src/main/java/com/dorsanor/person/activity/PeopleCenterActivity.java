/*
 * Shows a user's profile page: the header details, up to three order cards, a paged feed of that
 * user's posts and a gift grid. It also offers follow, chat, report, like and paid-reward actions.
 * onCreate reads the target id from the intent, starts the upload-credential and card requests,
 * builds the views (drawing any cached profile first) and then asks the server for fresh profile
 * data. A successful profile response in updateUserInfo chains into page 1 of the posts and a gift
 * reload. Fields such as toUid, uniqueId, userInfoBean, mList and giftBeans are filled by network
 * callbacks and read later by click handlers. A reward runs as a chain of amount list, balance
 * check, pay-password check and reward request, each step started from the previous step's
 * callback.
 */
package com.dorsanor.person.activity;

import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.chat.IMManger;
import com.dorsanor.common.bean.RewardBean;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.RewardDialog;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.imgwatcher.ImageWatcher;
import com.dorsanor.common.imgwatcher.ImageWatcherHelper;
import com.dorsanor.common.utils.CustomDotIndexProvider;
import com.dorsanor.common.utils.CustomLoadingUIProvider;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideImageUtil;
import com.dorsanor.common.utils.GlideSimpleLoader;
import com.dorsanor.common.utils.GridSpacingItemDecoration;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.widget.LabelsView;
import com.dorsanor.heishi.main.adapter.MyGameCardAdapter;
import com.dorsanor.chat.bean.SkillCardBean;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.PeopleCenterAdapter;
import com.dorsanor.person.adapter.UserGiftAdapter;
import com.dorsanor.heishi.model.UserGiftBean;
import com.dorsanor.heishi.model.UserInfoBean;
import com.dorsanor.person.databinding.ActivityPeopleCenterBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements View.OnClickListener, so a single onClick dispatches by view id for all header
 * buttons and tabs. It also implements ImageWatcher.OnPictureLongPressListener for the image
 * viewer, whose handler here does nothing.
 */
public class PeopleCenterActivity extends BaseActivity implements View.OnClickListener, ImageWatcher.OnPictureLongPressListener {
    /**
     * These fields are static, so the STS credentials from the most recent successful getOSSClient
     * call are shared by every instance of this activity in the process.
     */
    private static String ak, sk, token;
    /**
     * Null until the credential request succeeds; uploadPicture returns early while it is null, so
     * an upload started before then sends nothing.
     */
    private OSS oss;
    /**
     * uId is the profile being viewed, taken from the "touid" intent extra. uniqueId is the
     * server's unique_id for that user, set in updateUserInfo and passed to the voice invitation
     * and the all-cards page.
     */
    private String uId, uniqueId;
    private RecyclerView mRecyCle, mRecyCleGift, mRcGameCard;
    private AudioManager audio;
    private ActivityPeopleCenterBinding binding;
    private ImageView iv_back;
    private SmartRefreshLayout mSwipLayout;
    private PeopleCenterAdapter adapter;
    private UserGiftAdapter userGiftAdapter;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout layDailyDynamic, layGiftWindow;
    /**
     * Post feed shown by PeopleCenterAdapter; getDynamics clears it when page 1 returns rows and
     * appends to it on later pages.
     */
    private List<SquareBean> mList = new ArrayList<>();
    /**
     * Reward amounts are loaded on the first reward tap and reused afterwards, because the reward
     * handler calls RewardAmountList only while this list is empty.
     */
    private List<RewardBean> rewardBeans = new ArrayList<>();
    private LinearLayout layNoData;
    private LinearLayout layVoice, layTag, layStar, layTalkInfo, userSexBg;
    private TextView txtUserName, txtUserName2, txtUserID, txtVoiceLength, txtQuote, txtDailyDynamic, txtGiftWindow, mUserAddr, mConstellation, userSignature;
    private TextView txtStart, txtTalkInfo, txtFollowTxt;
    private CircleImageView imgHead;
    private ImageView self_icon_skin, bgImgHead, imgSex, imgIsChar, imggonghui, imgNewPeople, imgRenZhen, imgDoFollowImg, imgQianYue, txtPrivateMsg2;
    private ImageView mVoiceIconIV;
    private LabelsView tagLevels;
    /**
     * Next post page to request, starting at 1. Refresh and updateUserInfo reset it to 1, and
     * load-more increments it before requesting.
     */
    private int pageIndex = 1;
    /**
     * Selected tab: 0 for posts, 1 for gifts. Refresh and load-more read it to choose which list
     * to reload.
     */
    private int selectPage = 0;
    private View lineDailyDynamic, lineGiftWindow, bgImgHeadBg;
    private LinearLayout doChatView, doFollowView, mVoiceLL;
    private RelativeLayout bgHeadBar;
    /**
     * toUid is the id field of the server's userinfo and stays null until updateUserInfo succeeds;
     * the chat, follow and report handlers check it first. nickName comes from the intent and is
     * what chat and the copy action use.
     */
    private String userId, toUid, nickName;
    private UserInfo userInfo;
    private PayPasswordDialog passwordDialog;
    private RewardDialog dialog;
    private String status = "0";
    /**
     * Last parsed profile, from either the cache or the server; it stays null until initUserData
     * first runs.
     */
    private UserInfoBean userInfoBean;
    private List<UserGiftBean> giftBeans = new ArrayList<>();
    private ScrollView mSrollView;
    /**
     * True while the header uses its scrolled (white) style. The scroll listener uses it so it
     * restyles only when scrollY crosses 280, not on every scroll event.
     */
    private boolean isGreater;
    private CrystalNotEnoughDialog crystalNotEnoughDialog;
    private ConstraintLayout gameArea;
    public ImageWatcherHelper iwHelper;
    /**
     * Skill cards are capped at three, and the voice card is added only when fewer than three
     * exist, so this list ends up with at most three cards.
     */
    private final List<SkillCardBean> skillCardBeans = new ArrayList<>();// 用户卡片列表

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        binding = ActivityPeopleCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // uId must be read before the calls below, because getUserGameCards, initView and
        // updateUserInfo all use it.
        uId = getIntent().getStringExtra("touid");
        nickName = getIntent().getStringExtra("nick_name");
        userInfo = UserInfo.getInstance();
        audio = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Credentials are requested for the logged-in user, not the viewed one; the resulting
        // client is used only when a post image is uploaded.
        getOSSClient(this, userInfo.getId());
        // This is called before initView assigns mRcGameCard. initUserCardsView reads that field
        // only from the response callbacks, so it relies on the response arriving after initView
        // has run.
        getUserGameCards();
        initView();
        // onResume runs right after onCreate and calls updateUserInfo again, so the profile is
        // requested twice on first display.
        updateUserInfo(uId);
    }

    /**
     * Builds the card list from the user's skills, keeping the first three at most, then tops it
     * up with the voice card when fewer than three are present. For example, five skills give
     * maxSkillCard = min(5, 3) = 3 and go straight to initUserCardsView, while two skills give two
     * cards and getUserVoice may add a third. A non-zero status skips the skills and tries only
     * the voice card.
     */
    private void getUserGameCards() {
        // Clears the list so that it holds only this request's result.
        skillCardBeans.clear();
        NewHttpUtils.getUserSkill(uId, "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0) {
                    JSONArray jsonArray = JSON.parseArray(data.toString());
                    if (jsonArray.size() > 0) {
                        int maxSkillCard = Math.min(jsonArray.size(), 3);
                        for (int i = 0; i < maxSkillCard; i++) {
                            SkillCardBean bean = new Gson().fromJson(jsonArray.getString(i), SkillCardBean.class);
                            // Cards on this page are shown as not owned and without a delete
                            // control; the adapter's update and delete callbacks below are empty.
                            bean.setShowDelete(false);
                            bean.setIsMine(false);
                            skillCardBeans.add(bean);
                        }
                    }
                    // Zero cards and fewer than three cards both take this path, so the voice card
                    // can still appear when the user has no skills.
                    if (skillCardBeans.size() < 3) {
                        getUserVoice(uId);
                    } else {
                        initUserCardsView();
                    }
                } else {
                    getUserVoice(uId);
                }
            }
        });
    }

    /**
     * Appends a voice-link card, built from the user's voice settings, when the response object is
     * non-empty. It then binds the card list in both success branches. A transport error goes to
     * onError, which only shows the message, so the list is bound only when onSuccess runs.
     */
    private void getUserVoice(String uId) {
        NewHttpUtils.getUserVoice(uId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    if (!object.isEmpty()) {
                        SkillCardBean bean = new SkillCardBean();
                        // This fixed name is the marker that clickOrder in initUserCardsView tests
                        // to tell this card from skill cards, so both strings must change
                        // together.
                        bean.setSkillName("心动连麦");
                        bean.setSkillId(object.getString("skillId"));
                        bean.setUnitPrice(object.getIntValue("unitPrice"));
                        bean.setTone(object.getString("tone"));
                        bean.setToneName(object.getString("toneName"));
                        bean.setUnitType(object.getString("unitType"));
                        bean.setUnitTypeName(object.getString("unitTypeName"));
                        bean.setAdvantage(object.getString("advantage"));
                        bean.setAdvantageName(object.getString("advantageName"));
                        // The server-name and level fields are copied from toneName and
                        // advantageName, so this card carries the same text in both field pairs.
                        bean.setSkillServerNamee(object.getString("toneName"));
                        bean.setSkillLevelName(object.getString("advantageName"));
                        bean.setShowDelete(false);
                        bean.setIsMine(false);
                        skillCardBeans.add(bean);
                    }
                    initUserCardsView();
                } else {
                    initUserCardsView();
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Creates a fresh vertical layout manager and adapter over skillCardBeans on each call.
     * Tapping order on the voice card starts a paid voice invitation using the card's unit price
     * and skill id. Tapping order on any other card routes to the custom-order screen for that
     * skill.
     */
    private void initUserCardsView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRcGameCard.setLayoutManager(linearLayoutManager);
        MyGameCardAdapter adapter = new MyGameCardAdapter(this, skillCardBeans, new MyGameCardAdapter.OnItemClickListener() {
            @Override
            public void clickUpdate(SkillCardBean sb) {
            }

            @Override
            public void clickOrder(SkillCardBean sb) {
                if (sb.getSkillName().equals("心动连麦")) {
                    // Refuses the invitation when the logged-in user is viewing their own profile.
                    if (userInfo.getId().equals(uId)) {
                        ToastUtil.toastShortMessage("不能和自己连麦");
                        return;
                    }
                    // Integer.parseInt throws NumberFormatException if uId or the skill id is not
                    // numeric. uniqueId is still null if updateUserInfo has not succeeded yet.
                    InitiateVoiceHelper.getInstance().initiateVoice(PeopleCenterActivity.this, uniqueId, Integer.parseInt(uId), sb.getUnitPrice(), Integer.parseInt(sb.getSkillId()));
                } else {
                    String skillId = sb.getSkillId();
                    // Passes the viewed user's id in both id positions of the route, together with
                    // the nickname from the intent and the card's skill id.
                    RouterUtil.navigateToSetCustomOrderWithSkill(uId, nickName, uId, 3, sb.getSkillId());
                }
            }

            @Override
            public void clickDelete(SkillCardBean sb) {
            }
        });
        mRcGameCard.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUserInfo(uId);
    }

    /**
     * Binds views and listeners, sets up both lists, the image viewer, the refresh handlers and
     * the scroll handler, and draws any cached profile. Views must be found before the cached
     * profile is drawn, because initUserData writes into most of them.
     */
    private void initView() {
        binding.tvLookAll.setOnClickListener(v -> {
            goGameCard();
        });
        iv_back = findViewById(R.id.iv_back);
        bgHeadBar = findViewById(R.id.bgHeadBar);
        mVoiceIconIV = findViewById(R.id.iiv_voice_icon);

        lineDailyDynamic = findViewById(R.id.lineDailyDynamic);
        lineGiftWindow = findViewById(R.id.lineGiftWindow);

        txtDailyDynamic = findViewById(R.id.txtDailyDynamic);
        txtGiftWindow = findViewById(R.id.txtGiftWindow);

        layNoData = findViewById(R.id.layNoData);
        layVoice = findViewById(R.id.layVoice);
        layTag = findViewById(R.id.layTag);
        layStar = findViewById(R.id.layStar);
        layTalkInfo = findViewById(R.id.layTalkInfo);

        txtVoiceLength = findViewById(R.id.txtVoiceLength);
        tagLevels = findViewById(R.id.tagLevels);

        imgRenZhen = findViewById(R.id.imgRenZhen);
        imgQianYue = findViewById(R.id.imgQianYue);
        imgNewPeople = findViewById(R.id.imgNewPeople);
        imggonghui = findViewById(R.id.imggonghui);
        imgIsChar = findViewById(R.id.imgIsChar);
        mSrollView = findViewById(R.id.mSrollView);
        mRecyCleGift = findViewById(R.id.mRecyCleGift);
        mRcGameCard = findViewById(R.id.rc_game_card);
        layDailyDynamic = findViewById(R.id.layDailyDynamic);
        layGiftWindow = findViewById(R.id.layGiftWindow);
        imgHead = findViewById(R.id.imgHead);
        self_icon_skin = findViewById(R.id.self_icon_skin);
        bgImgHeadBg = findViewById(R.id.bgImgHeadBg);
        // The header backdrop gets its background in code.
        bgImgHeadBg.setBackgroundResource(com.dorsanor.common.R.drawable.bg_image_head);

        bgImgHead = findViewById(R.id.bgImgHead);

        txtUserName2 = findViewById(R.id.txtUserName2);
        txtUserName = findViewById(R.id.txtUserName);
        // Shows the intent nickname until initUserData replaces it with the server's nickname.
        txtUserName2.setText(nickName);

        txtUserID = findViewById(R.id.txtUserID);
        txtStart = findViewById(R.id.txtStart);
        txtTalkInfo = findViewById(R.id.txtTalkInfo);

        mSwipLayout = findViewById(R.id.mSwipLayout);
        mRecyCle = findViewById(R.id.mRecyCle);

        mVoiceLL = findViewById(R.id.ill_voice_root);
        userSexBg = findViewById(R.id.userSexBg);
        imgSex = findViewById(R.id.tv_user_sex);
        txtQuote = findViewById(R.id.textQuote);
        // Typeface.createFromAsset throws a RuntimeException if this font file is missing from the
        // assets.
        Typeface font = Typeface.createFromAsset(this.getAssets(), "fonts/LianMengQiYiLuShuaiZhengRuiHeiTi-2.ttf");
        txtQuote.setTypeface(font);
        mUserAddr = findViewById(R.id.textIp);
        mConstellation = findViewById(R.id.mConstellation);
        userSignature = findViewById(R.id.userSignature);
        gameArea = findViewById(R.id.gameCardId);

        doChatView = findViewById(R.id.ill_do_chat);
        doFollowView = findViewById(R.id.doFollow);
        imgDoFollowImg = findViewById(R.id.doFollowImg);
        txtPrivateMsg2 = findViewById(R.id.txtPrivateMsg2);
        txtFollowTxt = findViewById(R.id.FollowTxt);


        doChatView.setOnClickListener(this);
        doFollowView.setOnClickListener(this);

        imgHead.setOnClickListener(this);
        txtUserName2.setOnClickListener(this);
        txtUserID.setOnClickListener(this);
        mVoiceLL.setOnClickListener(this);
        layDailyDynamic.setOnClickListener(this);
        layGiftWindow.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        txtPrivateMsg2.setOnClickListener(this);
        // The posts tab starts selected, so its title is bold and the gift title is plain;
        // changeTab keeps this pairing when tabs switch.
        txtDailyDynamic.getPaint().setFakeBoldText(true);
        txtGiftWindow.getPaint().setFakeBoldText(false);
        txtDailyDynamic.postInvalidate();
        txtGiftWindow.postInvalidate();

        // Reads from the same key, uId + "user_info", that updateUserInfo writes, so a returning
        // visit shows the last known profile at once, before the network answers.
        String cachedUserInfo = SharedPrefUtils.getInstance().getString(uId + "user_info");
        if (!TextUtils.isEmpty(cachedUserInfo)) {
            initUserData(cachedUserInfo);
        }

        linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRecyCle.setLayoutManager(linearLayoutManager);
        adapter = new PeopleCenterAdapter(this, mList, 0);
        mRecyCle.setAdapter(adapter);

        userGiftAdapter = new UserGiftAdapter(this, giftBeans);
        // Gifts show in a three-column vertical grid with 10 spacing between cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyCleGift.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        mRecyCleGift.setLayoutManager(gridLayoutManager);
        mRecyCleGift.setAdapter(userGiftAdapter);


        //绑定到Activity、Fragment或者群组控件
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ToolsUtils.calcStatusBarHeight(this))  // 如果是透明状态栏，你需要给ImageWatcher标记 一个偏移值，以修正点击ImageView查看的启动动画的Y轴起点的不正确
                .setErrorImageRes(com.dorsanor.common.R.drawable.error_picture)   // 配置error图标
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int state) {
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int state) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())           // 自定义页标
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义图片加载中的视图

        //RecyclerView（ListView、GridView）
        adapter.setIwHelper(iwHelper);

        adapter.setOnSomeListener(new PeopleCenterAdapter.onSomeClickListener() {
            @Override
            public void getDZItem(int position, SquareBean item) {
                // The like toggle goes through AddLike, which updates only the tapped row.
                AddLike(position, item);
            }

            @Override
            public void getDSItem(SquareBean item, int position, int type) {
                // Acts only when position is 0. On the first tap the amounts are fetched with
                // isShow true, so the dialog opens from the response; later taps reuse rewardBeans
                // and open the dialog directly.
                if (position == 0) {
                    if (rewardBeans.size() <= 0) {
                        RewardAmountList(item, true);
                    } else {
                        popupRewardDialog(item);
                    }
                }
            }

            @Override
            public void getChatItem(SquareBean item, int position, int type) {
                // Same guards as the chat button in onClick: toUid must be loaded, and it must not
                // be the logged-in user.
                if (toUid == null) {
                    ToastUtil.toastShortMessage("聊天用户不存在");
                    return;
                }
                if (toUid.equals(userInfo.getId())) {
                    ToastUtil.toastShortMessage("无法与自己聊天");
                    return;
                }
                IMManger.openC2CChat(PeopleCenterActivity.this, toUid, nickName);
            }

            @Override
            public void getItem(SquareBean main, int e, int position) {
                // Opens the comment screen with the whole post passed as a Serializable, along
                // with its list position and the type value.
                ARouter.getInstance().build("/square/CommentActivity").withSerializable("comment", main).withInt("position", position).withInt("type", e).navigation();
            }

            @Override
            public void uploadPic(SquareBean main, String fileName, final File imgF, Bitmap img) {
                // putObject in uploadPicture is a blocking network call, so it runs on a new
                // thread; Android throws NetworkOnMainThreadException for network I/O on the main
                // thread.
                new Thread(() -> uploadPicture(main, img, fileName, imgF)).start();
            }

        });

        // Pull-to-refresh restarts the posts at page 1. On the gift tab it reloads the whole gift
        // list, because getUserGift has no paging.
        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (selectPage == 0) {
                    pageIndex = 1;
                    getDynamics(pageIndex);
                } else if (selectPage == 1) {
                    getUserGift(uId);
                }
            }
        });
        // Load-more advances the post page by one. On the gift tab it simply reloads the same full
        // gift list.
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                if (selectPage == 0) {
                    pageIndex++;
                    getDynamics(pageIndex);
                } else if (selectPage == 1) {
                    getUserGift(uId);
                }
            }
        });


        // Switches the top bar between a transparent style over the header image and a white bar
        // with the title, depending on scroll position.
        mSrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Above 280 the bar turns white. For example, scrolling to 300 restyles once and
                // sets isGreater; scrolling on to 400 returns early; scrolling back to 100
                // restores the transparent style once.
                if (mSrollView.getScrollY() > 280) {
                    if (isGreater) {
                        return;
                    }
                    txtUserName.setVisibility(View.VISIBLE);
                    bgHeadBar.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
                    iv_back.setImageResource(com.dorsanor.common.R.drawable.common_back);
                    StatusBarUtil.setStatusBarColor(PeopleCenterActivity.this, com.dorsanor.common.R.color.white);
                    StatusBarUtil.setStatusBarMode(PeopleCenterActivity.this, true, true);
                    isGreater = true;
                } else {
                    // Already transparent, so nothing needs changing below the threshold.
                    if (!isGreater) {
                        return;
                    }
                    txtUserName.setVisibility(View.INVISIBLE);
                    StatusBarUtil.setTransparentStatusBar(PeopleCenterActivity.this);
                    bgHeadBar.setBackgroundColor(
                            getResources().getColor(com.dorsanor.common.R.color.transparent));
                    iv_back.setImageResource(R.drawable.img_back_white);

                    isGreater = false;
                }
            }
        });
        // First shows the logged-in user's id. On another user's profile, getHome then replaces it
        // with that user's unique_id.
        txtUserID.setText("ID  " + userInfo.getUserId());
        // On the viewer's own profile, neither the id lookup nor the follow-state check runs, so
        // the follow button keeps its layout default.
        if (!uId.equals(UserInfo.getInstance().getId())) {
            getHome(uId);
            checkAttent(uId);
        }
    }

    /**
     * Opens the full card list for this user. uniqueId is null here if the profile response has
     * not arrived yet.
     */
    private void goGameCard() {
        ARouter.getInstance().build("/person/LookOtherAllActivity").withString("uniqueId", uniqueId).withString("touid", uId).withString("nickName", nickName).navigation();
    }

    /**
     * Fetches temporary STS keys and builds an OSSClient from them. It proceeds only when the
     * outer status is 0, the data is non-empty, and the inner statusCode string equals "200". In
     * any other case oss keeps its previous value, which on the first call is null.
     */
    private void getOSSClient(Context context, String uid) {
        NewHttpUtils.getAliyunOssSts(uid, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0 && data.toString().length() > 0) {
                    JSONObject object = JSON.parseObject(data.toString());

                    if (!object.isEmpty()) {
                        String ossStatusCode = object.getString("statusCode");
                        if (ossStatusCode.equals("200")) {
                            ak = object.getString("accessKeyId");
                            sk = object.getString("accessKeySecret");
                            token = object.getString("securityToken");
                            // The provider signs every request with the access key, its secret and
                            // the security token, and they are usable only as long as the
                            // server-issued token is valid.
                            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);

                            ClientConfiguration conf = new ClientConfiguration();
                            conf.setConnectionTimeout(15 * 1000);
                            conf.setSocketTimeout(15 * 1000);
                            conf.setMaxConcurrentRequest(5);
                            conf.setMaxErrorRetry(2);
                            // Turns on the SDK's own logging for the whole process.
                            OSSLog.enableLog();
                            String endpoint = "https://cdn.example";
                            oss = new OSSClient(context, endpoint, credentialProvider);
                        }
                    }
                }
            }
        });
    }

    /**
     * Uploads the picked image file to object storage under the key "<yyyy-MM-dd>/<fileName>".
     * Once the upload returns a request id, it registers the file as an attachment of post main,
     * with its size and dimensions. It runs on the worker thread started in uploadPic, and storage
     * failures are only logged.
     */
    private void uploadPicture(SquareBean main, Bitmap img, String sdk_Path, final File imgF) {
        // The date comes from the current time, so every upload on the same day lands under one
        // prefix; for fileName "a.png" the key is that day's date followed by "/a.png".
        String date = DateTimeUtil.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");
        String sourcePath = imgF.getAbsolutePath();
        String object = date + "/" + sdk_Path;
        PutObjectRequest put = new PutObjectRequest("YOUR_BUCKET_NAME", object, sourcePath);
        ObjectMetadata metadata = new ObjectMetadata();
        // The public-read ACL lets the thumb URL be fetched without signing. Forbid-overwrite set
        // to "true" makes the storage service reject a put to an existing key, and that rejection
        // arrives here as a ServiceException.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");

        put.setMetadata(metadata);
        // This check comes after the request is built; with no client the method returns without
        // uploading or notifying anyone.
        if (oss == null) {
            return;
        }
        String requestId;
        try {
            PutObjectResult putObjectResult = oss.putObject(put);
            requestId = putObjectResult.getRequestId();
            // Only a non-empty request id leads to registration. The thumb URL joins the CDN base
            // to the same object key that was uploaded.
            if (!TextUtils.isEmpty(requestId)) {
                String thumb = "https://cdn.example/" + object;
                // Size comes from Utils.getBitmapSize and the dimensions are the bitmap's pixel
                // width and height. All are sent as strings, with type "1" and format "png".
                String size = Utils.getBitmapSize(img) + "";
                String width = img.getWidth() + "";
                String height = img.getHeight() + "";
                NewHttpUtils.uploadAttachment(main.getUid(), main.getId(), "1", sdk_Path, thumb, size, width, height, "png", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String message, Object data) {
                        // The URL is stored on the post whatever statusCode the server returns. No
                        // adapter refresh happens here, so the row shows it only when it is next
                        // bound.
                        main.setVideo_t(thumb);
                    }
                });
            }

        } catch (ClientException e) {
            // ClientException covers failures on the device side, such as no network or an
            // unreadable local file.
            e.printStackTrace();

        } catch (ServiceException e) {
            // 服务异常

            Log.e("RequestId", e.getRequestId());

            // ServiceException means the storage service answered with an error, for example the
            // forbid-overwrite rejection of an existing key.
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * Looks up the viewed user's home data on behalf of the logged-in user, and uses only
     * userinfo.unique_id from it to fill the ID line.
     */
    public void getHome(String getUid) {
        NewHttpUtils.getUserHome(userInfo.getId(), getUid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0) {
                    if (data != null) {
                        JSONObject object = JSON.parseObject(data.toString());
                        JSONObject userinfo = object.getJSONObject("userinfo");
                        txtUserID.setText("ID  " + userinfo.getString("unique_id"));
                    }
                }
            }
        });
    }


    /**
     * Loads the reward amount options and pre-selects the first; for example, three entries give
     * check true, false, false. It appends to rewardBeans without clearing, so it depends on its
     * caller running it only while that list is empty. With isShow true it shows a progress view
     * and opens the reward dialog once the data arrives.
     */
    private void RewardAmountList(SquareBean item, boolean isShow) {
        if (isShow) {
            showProgress(this);
        }
        NewHttpUtils.getRewardAmountList(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                // hideProgress runs on every success path, including when isShow was false and no
                // progress view was opened.
                hideProgress();
                if (statusCode == 0) {
                    if (data != null) {
                        JSONArray array = JSON.parseArray(data.toString());
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            RewardBean rewardBean = new RewardBean();
                            String reward_id = object.getString("id");
                            String amount = object.getString("amount");
                            rewardBean.setId(reward_id);
                            rewardBean.setAmount(amount);
                            if (i == 0) {
                                rewardBean.setCheck(true);
                            } else {
                                rewardBean.setCheck(false);
                            }
                            rewardBeans.add(rewardBean);
                        }
                        if (isShow) {
                            popupRewardDialog(item);
                        }
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                hideProgress();
            }
        });
    }

    /**
     * Sends a like for the post and shows a progress view while waiting. The server's islike and
     * likes values are copied into the bean, and only that row is redrawn. A non-zero status or
     * null data shows the server message instead.
     */
    private void AddLike(int position, SquareBean item) {
        showProgress(this);
        NewHttpUtils.addDynamicLike(userInfo.getId(), item.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                hideProgress();
                if (statusCode == 0 && data != null) {
                    JSONObject object = JSON.parseObject(data.toString());

                    String isLike = object.getString("islike");
                    String likes = object.getString("likes");
                    item.setIslike(isLike);
                    item.setLikes(likes);
                    adapter.notifyItemChanged(position);
                } else {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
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
     * Opens the amount picker. Choosing an amount fetches the current balance before anything is
     * charged: too little opens the not-enough dialog with a link to the charge screen, and enough
     * continues to the pay-password check.
     */
    private void popupRewardDialog(SquareBean item) {
        dialog = new RewardDialog(this, rewardBeans, new RewardDialog.onPayClickListener() {
            @Override
            public void getItem(RewardBean bean) {
                NewHttpUtils.getBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, String message, Object data) {
                        // A non-zero balance status shows nothing and leaves the amount dialog
                        // open.
                        if (statusCode == 0) {
                            JSONObject userCoin = JSON.parseObject(data.toString());

                            String coin = userCoin.getString("coin");
                            String amount = bean.getAmount();
                            // Float.parseFloat throws on an empty or non-numeric value. Worked
                            // cases: coin "5.5" and amount "10" give compare < 0, which shows the
                            // not-enough dialog; coin "10" and amount "10" give 0, which proceeds
                            // to isSetPwd.
                            float user_coin = Float.parseFloat(coin);
                            float amount_coin = Float.parseFloat(amount);
                            if (Float.compare(user_coin, amount_coin) < 0) {
                                crystalNotEnoughDialog =
                                        new CrystalNotEnoughDialog(
                                                PeopleCenterActivity.this, new CrystalNotEnoughDialog.goBuyListener() {
                                            @Override
                                            public void onGoBuy() {
                                                RouterUtil.navigateToCharge();
                                            }
                                        });
                                crystalNotEnoughDialog.show();
                            } else {
                                isSetPwd(item, bean);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }


    /**
     * Asks the server whether a pay password exists. Status -2 leads to a prompt that offers the
     * set-password screen. Every other status opens the password dialog, whose entry submits the
     * reward.
     */
    private void isSetPwd(SquareBean item, RewardBean rewardBean) {
        //判断是否设置过密码
        showProgress(this);
        NewHttpUtils.checkPassword(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                hideProgress();
                if (statusCode == -2) {
                    TipsDialog tipsDialog = new TipsDialog(PeopleCenterActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            ARouter.getInstance().build("/person/SetPwdActivity").navigation();
                        }
                    });
                    tipsDialog.show();
                    tipsDialog.setMessageText("您还没有设置过支付密码，是否立即前往设置？");
                    tipsDialog.setConfirmText("确定");
                } else {
                    passwordDialog = new PayPasswordDialog(PeopleCenterActivity.this, true, new PayPasswordDialog.onItemClickListener() {
                        @Override
                        public void onPasswordEntered(String pwd, View view) {
                            showProgress(PeopleCenterActivity.this);
                            // setReward also opens its own progress view.
                            setReward(item.getId(), rewardBean.getId(), pwd, view);
                        }
                    });
                    passwordDialog.show();


                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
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
     * Dismisses the reward and password dialogs and clears their references. A dialog that is not
     * showing keeps its reference.
     */
    private void dissmissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
            passwordDialog = null;
        }

    }

    /**
     * Submits the reward with the entered password. Status 0 closes both dialogs and shows a
     * success toast. Status 1002 closes them and opens the not-enough dialog. Any other status, or
     * a failure, keeps the dialogs open and re-enables the passed view, so the password can be
     * entered again.
     */
    private void setReward(String squareId, String amountId, String pwd, View view) {
        showProgress(this);
        NewHttpUtils.setDynamicReward(userInfo.getId(), squareId, amountId, pwd, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                hideProgress();
                if (statusCode == 0) {
                    dissmissDialog();
                    ToastUtil.toastShortMessage("打赏成功");
                } else if (statusCode == 1002) {
                    dissmissDialog();
                    crystalNotEnoughDialog =
                            new CrystalNotEnoughDialog(
                                    PeopleCenterActivity.this, new CrystalNotEnoughDialog.goBuyListener() {
                                @Override
                                public void onGoBuy() {
                                    RouterUtil.navigateToCharge();
                                }
                            });
                    crystalNotEnoughDialog.show();
                } else {
                    // Re-enables the view that the password dialog passed in, so the user can
                    // submit again.
                    view.setEnabled(true);
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                view.setEnabled(true);
                hideProgress();

            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                view.setEnabled(true);
                hideProgress();
            }
        });
    }

    /**
     * Fetches the profile for id, records toUid and uniqueId, caches the raw userinfo JSON and
     * redraws the header. It then reloads page 1 of the posts and the gift list. All of this
     * happens only on status 0; other outcomes leave the cached or previous display in place.
     */
    public void updateUserInfo(String id) {
        NewHttpUtils.getUserInfo(id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    JSONObject userinfo = object.getJSONObject("userinfo");
                    toUid = userinfo.getString("id");
                    uniqueId = userinfo.getString("unique_id");
                    // This is the cache that initView reads on the next visit, keyed by id +
                    // "user_info".
                    SharedPrefUtils.getInstance().putString(id + "user_info", userinfo.toJSONString());
                    initUserData(userinfo.toJSONString());
                    toUid = userinfo.getString("id");
                    // Relies on initUserData, just above, having set userInfoBean. A zero or
                    // negative number of valid order days hides the whole card area.
                    if (userInfoBean.getTakeOrderValidDays() <= 0) {
                        mRcGameCard.setVisibility(View.GONE);
                        gameArea.setVisibility(View.GONE);
                    }
                    // Reloads the dynamics from page 1, replacing the current list.
                    pageIndex = 1;
                    getDynamics(pageIndex);
                    // Gifts are reloaded together with the posts, so both tabs reflect the same
                    // profile response.
                    getUserGift(id);
                }
            }
        });
    }

    /**
     * Parses a userinfo JSON string, from the cache or the server, into userInfoBean and fills
     * every header view from it. Empty values fall back to placeholder texts or hide the view.
     */
    private void initUserData(String userInfo) {
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);
        // The verification badge is shown only when the user has at least one valid order day.
        if (userInfoBean.getTakeOrderValidDays() > 0) {
            imgRenZhen.setVisibility(View.VISIBLE);
        } else {
            imgRenZhen.setVisibility(View.GONE);
        }
        List<String> tagList = new ArrayList<>();
        // Hobbies are split on commas into labels; "music,games" becomes two labels, and an empty
        // value becomes the single placeholder label.
        if (userInfoBean.getHobby() == null || TextUtils.isEmpty(userInfoBean.getHobby())) {
            tagList.add("未设置");
        } else {
            String[] split = userInfoBean.getHobby().split(",");
            for (String s : split) {
                tagList.add(s);
            }
        }
        txtUserName2.setText(userInfoBean.getUser_nickname());
        txtUserName.setText(userInfoBean.getUser_nickname());
        String sex = String.valueOf(userInfoBean.getSex());
        // Sex values 0 and 1 both get the boy icon; any other value gets the girl icon.
        if (sex.equals("0") || sex.equals("1")) {
            imgSex.setImageDrawable(getDrawable(com.dorsanor.common.R.drawable.up_boy));
        } else {
            imgSex.setImageDrawable(getDrawable(com.dorsanor.common.R.drawable.up_girl));
        }
        mUserAddr.setVisibility(View.GONE);
        String addr = userInfoBean.getAddr();
        if (TextUtils.isEmpty(addr)) {
            mUserAddr.setVisibility(View.GONE);
        } else {
            mUserAddr.setText(addr);
            mUserAddr.setVisibility(View.VISIBLE);
        }
        mConstellation.setVisibility(View.GONE);
        String constellation = userInfoBean.getConstellation();
        if (TextUtils.isEmpty(constellation)) {
            mConstellation.setVisibility(View.GONE);
        } else {
            mConstellation.setText(constellation);
            mConstellation.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(userInfoBean.getSignature())) {
            userSignature.setText("未设置签名");
        } else {
            // Newlines become ", " in this one-line field, so "hi\nthere" shows as "hi, there";
            // txtTalkInfo below shows the raw text.
            userSignature.setText(userInfoBean.getSignature().replace("\n", ", "));
        }
        mVoiceLL.setVisibility(View.GONE);
        String voice = userInfoBean.getVoice();
        // The voice row appears only when a voice URL exists and its length is not "0". The length
        // is shown with a '' suffix, so "15" reads 15''.
        if (!TextUtils.isEmpty(voice) && !userInfoBean.getVoice_l().equals("0")) {
            mVoiceLL.setVisibility(View.VISIBLE);
            txtVoiceLength.setText(userInfoBean.getVoice_l() + "''");
        } else {
            mVoiceLL.setVisibility(View.GONE);
        }
        tagLevels.setLabels(tagList);
        String constellationValue = userInfoBean.getConstellation();
        if (userInfoBean.getConstellation() == null || TextUtils.isEmpty(constellationValue)) {
            txtStart.setText("暂未设置");
        } else {
            txtStart.setText(userInfoBean.getConstellation());
        }

        String signature = userInfoBean.getSignature();
        if (userInfoBean.getSignature() == null || TextUtils.isEmpty(signature)) {
            txtTalkInfo.setText("该用户很懒，暂未设置签名！");
        } else {
            txtTalkInfo.setText(userInfoBean.getSignature());
        }
        // These two badges are hidden on every call.
        imgQianYue.setVisibility(View.GONE);
        imggonghui.setVisibility(View.GONE);
        // The sex value is passed along with the avatar URL to GlideImageUtil.
        GlideImageUtil.loadAvatarImage(this, userInfoBean.getAvatar(), String.valueOf(userInfoBean.getSex()), imgHead);

        String skinUrl = userInfoBean.getSkinUrl();
        // The skin frame is set INVISIBLE rather than GONE when absent, so the header layout keeps
        // its space.
        if (userInfoBean.getSkinUrl() != null && !TextUtils.isEmpty(skinUrl)) {
            self_icon_skin.setVisibility(View.VISIBLE);
            skinUrl = userInfoBean.getSkinUrl();
            Glide.with(this).load(skinUrl).into(self_icon_skin);
        } else {
            self_icon_skin.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reads whether the logged-in user follows uId. Status "0" shows the follow prompt, while "1"
     * and "3" show the followed state. Any other value, or a failed call, leaves the button
     * unchanged.
     */
    private void checkAttent(String uId) {
        //判断是否已经关注
        NewHttpUtils.checkAttention(userInfo.getId(), uId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0 && data != null) {
                    JSONObject object = JSON.parseObject(data.toString());
                    String status = object.getString("status");
                    if (status.equals("0")) {
                        txtFollowTxt.setText("关注TA");
                        imgDoFollowImg.setImageResource(com.dorsanor.common.R.drawable.follow_icon);
                    } else if (status.equals("1") || status.equals("3")) {
                        txtFollowTxt.setText("已关注");
                        imgDoFollowImg.setImageResource(com.dorsanor.common.R.drawable.attention_img_bg);
                    }
                }
            }
        });
    }

    /**
     * Sends the follow request and redraws the button from the returned isattent value, using the
     * same "0" / "1" / "3" mapping as checkAttent. Status 1 shows the server message, and other
     * non-zero statuses show nothing.
     */
    private void setAttent(String toUid) {
        NewHttpUtils.attentUser(userInfo.getId(), toUid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0 && data != null) {
                    JSONObject object = JSON.parseObject(data.toString());
                    String status = object.getString("isattent");
                    if (status.equals("0")) {
                        txtFollowTxt.setText("关注TA");
                        imgDoFollowImg.setImageResource(com.dorsanor.common.R.drawable.follow_icon);
                    } else if (status.equals("1") || status.equals("3")) {
                        txtFollowTxt.setText("已关注");
                        imgDoFollowImg.setImageResource(com.dorsanor.common.R.drawable.attention_img_bg);
                    }
                } else if (statusCode == 1) {
                    ToastUtil.toastShortMessage(message);
                }
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                ToastUtil.toastShortMessage(errorMsg);
            }

            @Override
            public void onNetError() {
                super.onNetError();

            }
        });
    }


    /**
     * Replaces the gift list with the full server result each time. Both the refresh and the
     * load-more indicators are finished first, so whichever gesture started the request stops.
     */
    private void getUserGift(String uid) {
        NewHttpUtils.getUserGiftList(userInfo.getId(), uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
                if (statusCode == 0) {
                    if (data != null) {
                        JSONArray array = JSON.parseArray(data.toString());
                        giftBeans.clear();
                        for (int i = 0; i < array.size(); i++) {
                            JSONObject object = array.getJSONObject(i);
                            UserGiftBean bean = new Gson().fromJson(object.toJSONString(), UserGiftBean.class);
                            giftBeans.add(bean);
                        }
                        userGiftAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }

    /**
     * The pageIndex parameter shadows the field. Page 1 with rows clears mList and replaces it; a
     * later page with rows appends to it. For example, load-more to page 3 that returns 10 posts
     * adds 10 rows, and an empty page 3 only ends the load-more and keeps the list.
     */
    private void getDynamics(int pageIndex) {
        NewHttpUtils.getDynamics(userInfo.getId(), uId, "" + pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, String message, Object data) {
                if (statusCode == 0 && data != null) {
                    JSONArray array = JSON.parseArray(data.toString());
                    if (array.size() > 0) {
                        if (pageIndex == 1) {
                            layNoData.setVisibility(View.GONE);
                            mRecyCle.setVisibility(View.VISIBLE);
                            // The field is also set to 1 here, so later load-more calls count on
                            // from this page.
                            PeopleCenterActivity.this.pageIndex = 1;
                            mList.clear();
                            addList(array);
                            mSwipLayout.finishRefresh();
                            adapter.notifyDataSetChanged();
                        } else {
                            addList(array);
                            mSwipLayout.finishLoadMore();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        // The check reads the field, not the parameter. The no-data view therefore
                        // replaces the list only while the feed is on its first page.
                        if (PeopleCenterActivity.this.pageIndex == 1 && array.size() == 0) {
                            mRecyCle.setVisibility(View.GONE);
                            layNoData.setVisibility(View.VISIBLE);
                        }
                        mSwipLayout.finishRefresh();
                        mSwipLayout.finishLoadMore();
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int error, String errorMsg) {
                super.onError(error, errorMsg);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }

    /**
     * Converts each JSON post into a SquareBean and sets its display type. isVideo "1" gives type
     * 3. Null thumbs give type 2 with an empty list put in their place. One thumb gives type 1,
     * and two or more give type 2. An empty but non-null thumbs list leaves showType as Gson
     * parsed it.
     */
    private void addList(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            SquareBean item = new Gson().fromJson(object.toJSONString(), SquareBean.class);
            if (!TextUtils.isEmpty(item.getIsVideo()) && item.getIsVideo().equals("1")) {
                item.setShowType(3);
            } else {
                if (item.getThumbs() == null) {
                    item.setShowType(2);
                    item.setThumbs(new ArrayList<>());
                } else {
                    if (item.getThumbs().size() > 0) {
                        if (item.getThumbs().size() == 1) {
                            item.setShowType(1);
                        } else {
                            item.setShowType(2);
                        }
                    }
                }
            }
            mList.add(item);
        }
    }


    @Override
    public void onClick(View view) {
        // All clickable views registered in initView are handled here, chosen by view id.
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.imgHead) {
            // The avatar viewer needs the profile, so nothing happens before userInfoBean is
            // loaded.
            if (userInfoBean == null) {
                return;
            }
            List<String> list = new ArrayList<String>();
            list.add(userInfoBean.getAvatar());
            List<Uri> urlList = getImageUriList(list);
            // Opens the image viewer on a one-item list holding the avatar URL, starting at index
            // 0.
            iwHelper.show(urlList, 0);
        } else if (view.getId() == R.id.txtUserName2) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the nickname from the intent, which can differ from the server nickname shown
            // after initUserData.
            ClipData clip = ClipData.newPlainText(null, nickName);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                ClipData data = clipboard.getPrimaryClip();
                ClipData.Item item = data.getItemAt(0);
                item.getText();
                ToastUtil.toastShortMessage("已复制剪切板");
            }
        } else if (view.getId() == R.id.txtUserID) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies uId, the id from the intent, while on other users' profiles the label shows
            // unique_id.
            ClipData clip = ClipData.newPlainText(null, uId);
            clipboard.setPrimaryClip(clip);
            if (clipboard.hasPrimaryClip()) {
                ClipData data = clipboard.getPrimaryClip();
                ClipData.Item item = data.getItemAt(0);
                item.getText();
                ToastUtil.toastShortMessage("已复制剪切板");
            }
        } else if (view.getId() == R.id.doFollow) {
            if (toUid == null) {
                ToastUtil.toastShortMessage("用户信息错误");
                return;
            }
            if (toUid.equals(userInfo.getId())) {
                ToastUtil.toastShortMessage("无法关注自己");
                return;
            }
            // The checks above use toUid, but the follow request is sent with uId from the intent.
            setAttent(uId);
        } else if (view.getId() == R.id.ill_voice_root) {
            // Playback happens only when PermissionUtils.checkRecordPermission returns true, and
            // then only once the profile is loaded.
            if (PermissionUtils.checkRecordPermission(this)) {
                if (userInfoBean == null) {
                    return;
                }
                // 播放音频
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                    AudioPlayer.getInstance().stopRecord();
                    mVoiceIconIV.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
                } else {
                    mVoiceIconIV.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
                    // Plays the voice URL from the profile; the callback switches the icon to the
                    // stopped image when it reports true.
                    AudioPlayer.getInstance().startPlay(userInfoBean.getVoice(), hasStart -> {
                        if (hasStart) {
                            mVoiceIconIV.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
                        }
                    });
                }
            }
        } else if (view.getId() == R.id.layDailyDynamic) {
            changeTab(view);
        } else if (view.getId() == R.id.layGiftWindow) {
            changeTab(view);
        } else if (view.getId() == R.id.txtPrivateMsg2) {
            if (toUid == null) {
                ToastUtil.toastShortMessage("用户信息错误");
                return;
            }
            // Opens the report screen through the generic router, passing the path name and the
            // server's user id in a Bundle.
            Bundle parameters = new Bundle();
            parameters.putString("path", "ReportPeopleFragment");
            parameters.putString("userId", toUid);
            RouterUtil.navigateToRouter(parameters);
        } else if (view.getId() == R.id.ill_do_chat) {
            if (toUid == null) {
                ToastUtil.toastShortMessage("聊天用户不存在");
                return;
            }
            if (toUid.equals(userInfo.getId())) {
                ToastUtil.toastShortMessage("无法与自己聊天");
                return;
            }
            IMManger.openC2CChat(PeopleCenterActivity.this, toUid, nickName);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any request code other than 1024 is passed on to the superclass.
        switch (requestCode) {
            case 1024:
                if (grantResults.length != 0) {
                    int grantResult = grantResults[0];
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    /**
     * Converts each string with Uri.parse, without any validation; a null or empty input gives an
     * empty list.
     */
    public List<Uri> getImageUriList(List<String> thumbs) {
        List<Uri> imageUriList = new ArrayList<>();
        if (thumbs != null && thumbs.size() > 0) {
            for (String thumb : thumbs) {
                Uri uri = Uri.parse(thumb);
                imageUriList.add(uri);
            }
        }
        return imageUriList;
    }

    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Both volume keys adjust the music stream with on-screen UI and a feedback sound, and
            // consume the event, so the default volume handling never runs.
            case KeyEvent.KEYCODE_VOLUME_UP: //调高降低音量
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND); // 调高音量
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                audio.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                        AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND); //调低音量

                return true;
            case KeyEvent.KEYCODE_BACK:
                // If the image viewer is open, back closes it and the page stays. Otherwise
                // control falls through to default, which finishes the activity.
                if (iwHelper.handleBackPressed()) {
                    return true;
                }
            // Every other key, and back when the viewer did not handle it, finishes the page and
            // still reaches super.onKeyDown.
            default:
                // 其余按键都会关闭页面
                finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Switches the tab styling between posts and gifts and sets selectPage for refresh and
     * load-more. It picks which list or the no-data view is visible from data already held; no
     * request is made.
     */
    private void changeTab(View view) {
        if (view.getId() == R.id.layDailyDynamic) {
            selectPage = 0;
            lineDailyDynamic.setVisibility(View.VISIBLE);
            lineGiftWindow.setVisibility(View.INVISIBLE);
            txtDailyDynamic.getPaint().setFakeBoldText(true);
            txtGiftWindow.getPaint().setFakeBoldText(false);
            txtDailyDynamic.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
            txtGiftWindow.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));
            txtDailyDynamic.postInvalidate();
            txtGiftWindow.postInvalidate();
            // An empty feed shows the no-data view in place of the list.
            if (mList.size() > 0) {
                mRecyCle.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
            } else {
                mRecyCle.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
            }
            mRecyCleGift.setVisibility(View.GONE);
        } else if (view.getId() == R.id.layGiftWindow) {
            selectPage = 1;
            lineDailyDynamic.setVisibility(View.GONE);
            lineGiftWindow.setVisibility(View.VISIBLE);
            txtDailyDynamic.getPaint().setFakeBoldText(false);
            txtGiftWindow.getPaint().setFakeBoldText(true);
            txtDailyDynamic.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_999999));
            txtGiftWindow.setTextColor(getResources().getColor(com.dorsanor.common.R.color.color_333333));
            txtDailyDynamic.postInvalidate();
            txtGiftWindow.postInvalidate();
            // With gifts present, both the post list and the no-data view are hidden; an empty
            // gift list shows the no-data view instead.
            if (giftBeans.size() > 0) {
                mRecyCle.setVisibility(View.GONE);
                layNoData.setVisibility(View.GONE);
                mRecyCleGift.setVisibility(View.VISIBLE);
            } else {
                mRecyCle.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
                mRecyCleGift.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Stops playback and recording on the shared AudioPlayer, so the voice clip does not keep
        // playing after this page is gone.
        super.onDestroy();
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
    }
}
