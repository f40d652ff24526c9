/*
 * Shows the signed-in user's own profile page: the header with avatar, nickname, ID and badges,
 * hobby labels, a voice intro, skill cards, and two tabs (posts and gift wall) inside a
 * pull-to-refresh layout. onCreate wires the views and immediately renders any profile JSON cached
 * in SharedPrefUtils under the user id plus "user_info". updateUserInfo, called from both onCreate
 * and onResume, fetches the profile, re-caches and re-renders it, then loads page 1 of posts and
 * the gift list. onResume also rebuilds the skill cards: up to three from the skill list, then the
 * voice card when fewer than three exist. Short-lived STS credentials fetched at start build an
 * OSS client, which a background thread uses to upload a post's compressed picture and then
 * register it with the server.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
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
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.RewardBean;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.chat.component.AudioPlayer;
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
import com.dorsanor.person.databinding.ActivityMeCenterBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for the header views, tabs, voice row and edit row, and as the
 * picture long-press listener for the image viewer.
 */
public class MeCenterActivity extends BaseActivity implements View.OnClickListener, ImageWatcher.OnPictureLongPressListener {

    private LinearLayout userSexBg;
    private ActivityMeCenterBinding binding;
    private ImageView self_icon_skin;
    private CircleImageView imgHead;
    private ImageView iv_back;
    private RelativeLayout bgHeadBar;
    /**
     * True while the header bar is in its scrolled, white state; the scroll listener flips styles
     * only when this changes, not on every scroll event.
     */
    private boolean isGreater;
    private TextView txtUserName2;
    private TextView txtUserName;
    private LinearLayout layVoice;
    private LinearLayout layHobby;
    private LinearLayout layStar;
    private LinearLayout layTalkInfo;
    private TextView txtVoiceLength;
    private LabelsView hobbyLevels;
    private TextView txtStart;
    private TextView txtTalkInfo;
    private RecyclerView mRecyCle;
    private LinearLayoutManager linearLayoutManager;
    private UserInfo userInfo;
    private SmartRefreshLayout mSwipLayout;
    private ScrollView mSrollView;
    /**
     * Shared with PeopleCenterAdapter so post pictures open in the full-screen viewer; onKeyDown
     * also asks it to consume the back key first.
     */
    public ImageWatcherHelper iwHelper;
    private PeopleCenterAdapter adapter;
    /**
     * Backs PeopleCenterAdapter; getDynamics replaces its contents on page 1 and appends on later
     * pages, and delDynamic removes single entries by position.
     */
    private List<SquareBean> mList = new ArrayList<>();
    private ImageView imgRenZhen; //认证
    private ImageView imgQianYue; //签约
    private ImageView imgNewPeople; //新人
    private ImageView imggonghui;
    private ImageView imgIsChar;

    private List<RewardBean> rewardBeans = new ArrayList<>();

    private LinearLayout layDailyDynamic;
    private LinearLayout layGiftWindow;
    private View bgImgHeadBg;
    private ImageView bgImgHead;

    /**
     * Page number most recently requested for posts; refresh resets it to 1 and load-more
     * increments it before calling getDynamics.
     */
    private int pageIndex = 1; //下一页page
    /**
     * 0 selects the posts tab and 1 the gift tab; the refresh and load-more listeners branch on it
     * to decide which list to reload.
     */
    private int selectPage = 0; //当前是哪页（动态、礼物墙）
    private LinearLayout layNoData;

    private TextView txtQuote;

    private String status = "0";
    private View lineDailyDynamic;
    private View lineGiftWindow;
    private TextView txtDailyDynamic;
    private TextView txtGiftWindow;

    /**
     * Backs UserGiftAdapter; getUserGift clears and refills it on every response, so it always
     * holds one full server list.
     */
    private List<UserGiftBean> giftBeans = new ArrayList<>();
    private RecyclerView mRecyCleGift;
    private UserGiftAdapter userGiftAdapter;
    private LinearLayout voice_ll;
    /**
     * Null until initUserData first runs; the avatar and voice branches of onClick return early
     * while it is null, and updateUserInfo reads it right after initUserData sets it.
     */
    private UserInfoBean userInfoBean;

    private ImageView img_voice_flag;
    private TextView mConstellation;
    private ImageView addHobby;
    /**
     * Taken from the launching intent and may be null; getItem only offers the top-recommend
     * action when it parses to a number above 0.
     */
    private String propId = "0";
    private ImageView imgSex;
    private TextView userSignature;
    private TextView mUserAddr;
    private TextView txtUserID;
    /**
     * Set from the STS response in getOSSClient and passed to the OSS credential provider; they
     * are static, so every instance of this activity shares them.
     */
    private static String ak, sk, token;
    /**
     * Stays null until getOSSClient gets a response with statusCode "200"; uploadPicture returns
     * without uploading while it is null.
     */
    private OSS oss;
    private RecyclerView mRcGameCard;
    private MyGameCardAdapter myGameCardAdapter;
    /**
     * Filled by getUserGameCards with at most three skill cards, and by getUserVoice with one more
     * voice card, so it can reach four entries.
     */
    private List<SkillCardBean> skillCardBeans = new ArrayList<>();
    private ConstraintLayout rcGameCardTitle;
    private LinearLayout llEditUserinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        binding = ActivityMeCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        userInfo = UserInfo.getInstance();
        // getStringExtra returns null when the extra is absent, which is why getItem checks for
        // null before parsing.
        propId = getIntent().getStringExtra("propId");

        // Must be set before any key event, because onKeyDown uses it to change the music stream
        // volume.
        audio = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        initView();
        // Initial fetch of the profile; onResume issues the same request again once the activity
        // resumes.
        updateUserInfo(userInfo.getId());
        // Credentials arrive asynchronously, so a picture upload started before this response
        // finds oss still null.
        getOSSClient(this, userInfo.getId());
    }

    //查询用户库存的游戏卡片
    private void getUserGameCards() {
        String uid = UserInfo.getInstance().getId();
        // Clearing first keeps old cards from showing while the request is in flight; on the first
        // call the adapter does not exist yet, hence the null check.
        skillCardBeans.clear();
        if (myGameCardAdapter != null) {
            myGameCardAdapter.notifyDataSetChanged();
        }
        NewHttpUtils.getUserSkill(uid, "", new NewHttpCallBack() {

            @Override
            public void onSuccess(int code, String msg, Object objData) {
                if (code == 0) {
                    com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(objData.toString());
                    if (jsonArray.size() > 0) {
                        // Caps the skill cards at three: with 5 returned, 3 are added and the
                        // voice card is not requested; with 2 returned, getUserVoice runs and may
                        // bring the total to 3.
                        int siz = Math.min(jsonArray.size(), 3);
                        for (int i = 0; i < siz; i++) {
                            SkillCardBean skillCardBean = new Gson().fromJson(jsonArray.getString(i), SkillCardBean.class);
                            skillCardBean.setShowDelete(false);
                            skillCardBean.setIsMine(true);
                            skillCardBeans.add(skillCardBean);
                        }
                        // initUserCardsView builds a new adapter over skillCardBeans on each
                        // response; getUserVoice later relies on that adapter being in place when
                        // it calls notifyDataSetChanged.
                        initUserCardsView();
                        if (skillCardBeans.size() < 3) {
                            getUserVoice();
                        }
                    } else {
                        // With no skill cards, the empty list is still bound, so the voice card,
                        // if any, becomes the only card shown.
                        initUserCardsView();
                        getUserVoice();
                    }
                }
            }
        });
    }

    //初始化游戏card view
    private void initUserCardsView() {
        // Each call replaces both the layout manager and the adapter, so deleteSkill's reload
        // rebinds the list from scratch.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRcGameCard.setLayoutManager(manager);
        myGameCardAdapter = new MyGameCardAdapter(this, skillCardBeans, new MyGameCardAdapter.OnItemClickListener() {
            @Override
            public void clickDelete(SkillCardBean bean) {
                deleteSkill(bean.getSkillId());
            }

            @Override
            public void clickUpdate(SkillCardBean bean) {

                // The skill name is compared with the same literal that getUserVoice assigns, so
                // the voice card opens its own edit screen with its tone, type and advantage codes
                // and names.
                if (bean.getSkillName().equals("心动连麦")) {
                    ARouter.getInstance().build("/person/ApplyMoveWheatActivity").withString("skillId", bean.getSkillId()).withInt("unitPrice", bean.getUnitPrice()).withString("toneName", bean.getToneName()).withString("unitTone", bean.getTone()).withString("typeName", bean.getUnitTypeName()).withString("unitType", bean.getUnitType()).withString("advantageName", bean.getAdvantageName()).withString("unitAdvantage", bean.getAdvantage()).navigation();
                } else {
                    // For game cards, a "createCard" flag of "1" is written synchronously with
                    // commit before navigating, and the card's fields go to the edit screen as one
                    // JSON string under "extraJson".
                    SharedPreferences.Editor editor = getSharedPreferences("sp", MODE_PRIVATE).edit();
                    editor.putString("createCard", "1");
                    editor.commit();
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("skillName", bean.getSkillName());
                    // skillType is sent as its string form, while unitPrice keeps the type
                    // returned by the bean.
                    jsonObj.put("skillType", bean.getSkillType().toString());
                    jsonObj.put("skillId", bean.getSkillId());
                    jsonObj.put("skillPlatformId", bean.getSkillPlatformId());
                    jsonObj.put("skillLevelId", bean.getSkillLevelId());
                    jsonObj.put("skillServerId", bean.getSkillServerId());
                    jsonObj.put("unitPrice", bean.getUnitPrice());
                    jsonObj.put("unitType", bean.getUnitType());
                    jsonObj.put("remark", bean.getRemark());
                    ARouter.getInstance().build("/person/ApplyGameCardActivity").withString("extraJson", jsonObj.toJSONString()).navigation();
                }
            }

            @Override
            public void clickOrder(SkillCardBean bean) {
            }
        });
        mRcGameCard.setAdapter(myGameCardAdapter);
    }

    //心动连麦卡片
    private void getUserVoice() {
        NewHttpUtils.getUserVoice(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                if (code == 0) {
                    // The voice card is built only from a non-empty object, so an empty response
                    // adds no card but still refreshes the list below.
                    com.alibaba.fastjson.JSONObject jsonObj = JSON.parseObject(objData.toString());
                    if (!jsonObj.isEmpty()) {
                        SkillCardBean skillCardBean = new SkillCardBean();
                        skillCardBean.setSkillName("心动连麦");

                        skillCardBean.setSkillId(jsonObj.getString("skillId"));
                        skillCardBean.setUnitPrice(jsonObj.getIntValue("unitPrice"));
                        skillCardBean.setTone(jsonObj.getString("tone"));
                        skillCardBean.setToneName(jsonObj.getString("toneName"));
                        skillCardBean.setUnitType(jsonObj.getString("unitType"));
                        skillCardBean.setUnitTypeName(jsonObj.getString("unitTypeName"));
                        skillCardBean.setAdvantage(jsonObj.getString("advantage"));
                        skillCardBean.setAdvantageName(jsonObj.getString("advantageName"));

                        // toneName and advantageName are copied into the server-name and
                        // level-name fields as well as their own fields.
                        skillCardBean.setSkillServerNamee(jsonObj.getString("toneName"));
                        skillCardBean.setSkillLevelName(jsonObj.getString("advantageName"));
                        skillCardBean.setShowDelete(false);
                        skillCardBean.setIsMine(true);
                        skillCardBeans.add(skillCardBean);
                    }
                    // Runs on every code-0 response, whether or not a card was added, so the list
                    // redraws after the skill cards.
                    myGameCardAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //删除技能
    public void deleteSkill(String skillId) {
        // On success the server message is shown, then the list is emptied and reloaded through
        // getUserGameCards, which refetches skills and, when fewer than three remain, the voice
        // card.
        NewHttpUtils.deleteUserSkill(UserInfo.getInstance().getId(), skillId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                if (code == 0) {
                    ToastUtil.toastShortMessage(msg);
                    //刷新卡片列表
                    skillCardBeans.clear();
                    myGameCardAdapter.notifyDataSetChanged();
                    getUserGameCards();
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.toastShortMessage(msg);
            }
        });
    }

    /**
     * Depends on userInfo being set in onCreate first, because the name, ID and cache key below
     * all read from it.
     */
    private void initView() {
        binding.tvLookAll.setOnClickListener(view -> goLookAll());
        addHobby = findViewById(R.id.addHobby);
        llEditUserinfo = findViewById(R.id.edit_userinfo_ll);
        iv_back = findViewById(R.id.iv_back);
        bgHeadBar = findViewById(R.id.bgHeadBar);
        img_voice_flag = findViewById(R.id.img_voice_flag_people);
        lineDailyDynamic = findViewById(R.id.lineDailyDynamic);
        lineGiftWindow = findViewById(R.id.lineGiftWindow);
        txtDailyDynamic = findViewById(R.id.txtDailyDynamic);
        txtGiftWindow = findViewById(R.id.txtGiftWindow);
        layNoData = findViewById(R.id.layNoData);

        layVoice = findViewById(R.id.layVoice);
        layHobby = findViewById(R.id.layHobby);
        layStar = findViewById(R.id.layStar);
        layTalkInfo = findViewById(R.id.layTalkInfo);

        txtVoiceLength = findViewById(R.id.txtVoiceLength_people);
        hobbyLevels = findViewById(R.id.hobbyLevels);

        imgRenZhen = findViewById(R.id.imgRenZhen);//认证
        imgQianYue = findViewById(R.id.imgQianYue);//签约
        imgNewPeople = findViewById(R.id.imgNewPeople);//新人
        imggonghui = findViewById(R.id.imggonghui);//公会
        imgIsChar = findViewById(R.id.imgIsChar);
        mSrollView = findViewById(R.id.mSrollView);
        mRecyCleGift = findViewById(R.id.mRecyCleGift);
        mRcGameCard = findViewById(R.id.rc_game_card);
        rcGameCardTitle = findViewById(R.id.gameCardId);


        layDailyDynamic = findViewById(R.id.layDailyDynamic);
        layGiftWindow = findViewById(R.id.layGiftWindow);
        imgHead = (CircleImageView) findViewById(R.id.imgHead);
        self_icon_skin = findViewById(R.id.self_icon_skin);
        bgImgHeadBg = findViewById(R.id.bgImgHeadBg);
        bgImgHeadBg.setBackgroundResource(com.dorsanor.common.R.drawable.bg_image_head);
        bgImgHead = findViewById(R.id.bgImgHead);
        txtUserName2 = findViewById(R.id.txtUserName2);
        txtUserName = findViewById(R.id.txtUserName);
        // Shows the name held in UserInfo until initUserData replaces it with the nickname from
        // the profile.
        txtUserName2.setText(userInfo.getName());

        txtUserID = findViewById(R.id.txtUserID);
        // Two spaces separate the label from the user ID, so an ID of 1234 displays as "ID  1234".
        txtUserID.setText("ID  " + userInfo.getUserId());

        txtStart = findViewById(R.id.txtStart);
        txtTalkInfo = findViewById(R.id.txtTalkInfo);

        mSwipLayout = findViewById(R.id.mSwipLayout);
        mRecyCle = findViewById(R.id.mRecyCle);

        voice_ll = findViewById(R.id.voice_ll_people);
        txtQuote = findViewById(R.id.textQuote);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/LianMengQiYiLuShuaiZhengRuiHeiTi-2.ttf");
        txtQuote.setTypeface(custom_font);
        imgHead.setOnClickListener(this);
        txtUserName2.setOnClickListener(this);
        txtUserID.setOnClickListener(this);
        voice_ll.setOnClickListener(this);
        userSexBg = findViewById(R.id.userSexBg);
        imgSex = findViewById(R.id.tv_user_sex);
        userSignature = findViewById(R.id.userSignature);
        mUserAddr = findViewById(R.id.textIp);
        mConstellation = findViewById(R.id.mConstellation);

        layDailyDynamic.setOnClickListener(this);
        layGiftWindow.setOnClickListener(this);

        iv_back.setOnClickListener(this);
        addHobby.setOnClickListener(this);
        llEditUserinfo.setOnClickListener(this);

        // The posts tab starts selected, matching selectPage's initial 0; postInvalidate forces a
        // redraw because fake-bold changes the paint but not the text.
        txtDailyDynamic.getPaint().setFakeBoldText(true);
        txtGiftWindow.getPaint().setFakeBoldText(false);

        txtDailyDynamic.postInvalidate();
        txtGiftWindow.postInvalidate();

        // Renders the profile cached by the last successful updateUserInfo, so the header fills in
        // before the network answers; with no cache the views keep their layout defaults.
        String usInfo = SharedPrefUtils.getInstance().getString(userInfo.getId() + "user_info");
        if (!TextUtils.isEmpty(usInfo)) {
            initUserData(usInfo);
        }

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyCle.setLayoutManager(linearLayoutManager);
        adapter = new PeopleCenterAdapter(this, mList, 1);
        mRecyCle.setAdapter(adapter);

        userGiftAdapter = new UserGiftAdapter(this, giftBeans);

        // The gift wall is a 3-column vertical grid with 10 units of spacing passed to the item
        // decoration.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyCleGift.addItemDecoration(new GridSpacingItemDecoration(3, 10, false));
        mRecyCleGift.setLayoutManager(gridLayoutManager);
        mRecyCleGift.setAdapter(userGiftAdapter);

        // The viewer offsets its content by the status bar height, shows an error image for failed
        // loads and reports long presses to this activity; the state listeners are empty.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ToolsUtils.calcStatusBarHeight(this))
                .setErrorImageRes(com.dorsanor.common.R.drawable.error_picture)
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int stateAction) {

                    }
                })
                .setIndexProvider(new CustomDotIndexProvider())
                .setLoadingUIProvider(new CustomLoadingUIProvider());
        adapter.setIwHelper(iwHelper);
        adapter.setOnSomeListener(new PeopleCenterAdapter.onSomeClickListener() {
            @Override//点赞
            public void getDZItem(int itemIndex, SquareBean squareBean) {
                AddLike(itemIndex, squareBean);
            }

            @Override//删除
            public void getDSItem(SquareBean squareBean, int type, int itemIndex) {
                // Only type 1 leads to deletion; the post is removed only after the user confirms
                // the dialog.
                if (type == 1) {
                    TipsDialog tipsDialog = new TipsDialog(MeCenterActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            delDynamic(squareBean.getId(), itemIndex);
                        }
                    });
                    tipsDialog.show();
                    tipsDialog.setMessageText("确定删除该条动态吗？");
                }
            }

            @Override //使用置顶推荐券
            public void getItem(SquareBean squareBean, int type, int position) {
                // The top-recommend dialog appears only when a positive propId came with the
                // intent; confirming sends the propId and the post id, and the server's message is
                // shown whatever code comes back.
                if (propId != null && Integer.parseInt(propId) > 0) {
                    TipsDialog tipsDialog = new TipsDialog(MeCenterActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            showProgress(MeCenterActivity.this);
                            NewHttpUtils.addTempRecommend(userInfo.getId(), propId, squareBean.getId(),
                                    new NewHttpCallBack() {
                                        @Override
                                        public void onSuccess(int code, String msg, Object objData) {
                                            hideProgress();
                                            ToastUtil.toastShortMessage(msg);
                                        }
                                    });
                        }
                    });
                    tipsDialog.show();
                    tipsDialog.setMessageText("确定对该动态使用置顶推荐券吗？");
                }
            }

            @Override
            public void uploadPic(SquareBean squareBean, String pathName, File file, Bitmap compressBitmap) {
                // uploadPicture calls the OSS client's synchronous putObject, so it runs on a new
                // thread rather than on the main thread.
                new Thread(() -> uploadPicture(squareBean, compressBitmap, pathName, file)).start();
            }

            @Override
            public void getChatItem(SquareBean squareBean, int type, int position) {

            }


        });
        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts posts at page 1, while the gift tab simply refetches
                // its whole list.
                if (selectPage == 0) {
                    pageIndex = 1;
                    getDynamics(pageIndex);
                } else if (selectPage == 1) {
                    getUserGift();
                }
            }
        });

        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (selectPage == 0) {
                    // Load-more advances the post page before requesting it; the gift list has no
                    // paging, so load-more refetches the same full list.
                    pageIndex++;
                    getDynamics(pageIndex);
                } else if (selectPage == 1) {
                    getUserGift();
                }
            }
        });
        mSrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {

            @Override
            public void onScrollChanged() {
                // Switches the header at 280 pixels of scroll: at 300 the bar turns white with the
                // dark back icon and the title appears; back at 200 the bar, status bar and white
                // back icon return to transparent.
                int scrollY = mSrollView.getScrollY();
                if (scrollY > 280) {
                    if (!isGreater) {
                        txtUserName.setVisibility(View.VISIBLE);
                        bgHeadBar.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.white));
                        iv_back.setImageResource(com.dorsanor.common.R.drawable.common_back);
                        StatusBarUtil.setStatusBarColor(MeCenterActivity.this, com.dorsanor.common.R.color.white);
                        StatusBarUtil.setStatusBarMode(MeCenterActivity.this, true, true);
                        isGreater = true;
                    }
                } else {
                    if (isGreater) {
                        txtUserName.setVisibility(View.INVISIBLE);
                        StatusBarUtil.setTransparentStatusBar(MeCenterActivity.this);
                        bgHeadBar.setBackgroundColor(getResources().getColor(com.dorsanor.common.R.color.transparent));
                        iv_back.setImageResource(R.drawable.img_back_white);
                        isGreater = false;
                    }
                }
            }
        });
    }

    private void goLookAll() {
        // navType "1" is passed to the full card list screen as given.
        ARouter.getInstance().build("/person/MyGameCardActivity").withString("navType", "1").navigation();
    }

    // 获取OSSClient
    private void getOSSClient(Context ctx, String userId) {
        NewHttpUtils.getAliyunOssSts(userId, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                if (code == 0) {
                    // Every check must pass before a client is built: code 0, non-empty data, a
                    // non-empty object and a statusCode string equal to "200"; otherwise oss keeps
                    // its previous value.
                    if (objData.toString().length() > 0) {
                        com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(objData.toString());
                        if (!jsonObject.isEmpty()) {
                            if (jsonObject.getString("statusCode").equals("200")) {
                                ak = jsonObject.getString("accessKeyId");
                                sk = jsonObject.getString("accessKeySecret");
                                token = jsonObject.getString("securityToken");
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                                ClientConfiguration conf = new ClientConfiguration();
                                // Connections and reads time out after 15 seconds, at most 5
                                // requests run at once, and a failed request is retried up to 2
                                // times.
                                conf.setConnectionTimeout(15 * 1000); // 连接超时
                                conf.setSocketTimeout(15 * 1000); // socket超时
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数
                                OSSLog.enableLog();

                                String endpoint = "https://cdn.example";
                                // The client is built with the activity as its Context and the STS
                                // provider, so requests use the temporary key, secret and token.
                                oss = new OSSClient(ctx, endpoint, credentialProvider);
                            }
                        }
                    }
                }

            }
        });
    }

    private void uploadPicture(SquareBean squareBean, Bitmap compressBitmap, String pathName, File file) {

        // 构造上传请求
        String localPath = file.getAbsolutePath();
        // The object key is the current day formatted as yyyy-MM-dd, a slash, then pathName; for
        // pathName "a.png" the key is that day followed by "/a.png".
        String dat = DateTimeUtil.formatTimestamp(System.currentTimeMillis() + "", "yyyy-MM-dd");

        String dir = dat + "/" + pathName;
        PutObjectRequest put = new PutObjectRequest("banwanapp", dir, localPath);

        ObjectMetadata metadata = new ObjectMetadata();
        // The object is stored publicly readable in the Standard storage class, and the
        // forbid-overwrite header makes an upload to an existing key fail with a ServiceException
        // instead of replacing it.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");
        put.setMetadata(metadata);
        // The request is built before this check, but nothing is sent when the credentials have
        // not yet produced a client.
        if (oss == null) {
            return;
        }
        try {
            PutObjectResult result = oss.putObject(put);
            // A non-empty request id is taken as the sign that the upload succeeded.
            if (!TextUtils.isEmpty(result.getRequestId())) {  //上传成功
                String baseUrl = "https://cdn.example";
                // The public URL is the base address, a slash and the same key used for the
                // upload, so it points at the stored object.
                String filePath = baseUrl + "/" + dir;
                // Size, width and height come from the compressed bitmap, not from the file, and
                // the type is always sent as "png".
                long size = Utils.getBitmapSize(compressBitmap);
                String s_size = String.valueOf(size);
                String s_wide = String.valueOf(compressBitmap.getWidth());
                String s_high = String.valueOf(compressBitmap.getHeight());

                NewHttpUtils.uploadAttachment(squareBean.getUid(), squareBean.getId(), "1", pathName, filePath, s_size, s_wide, s_high, "png",
                        new NewHttpCallBack() {
                            @Override
                            public void onSuccess(int code, String msg, Object objData) {
                                // The post's video_t field is set to the uploaded URL whenever the
                                // server answers, whatever its code.
                                squareBean.setVideo_t(filePath);
                            }
                        });
            }
        } catch (ClientException e) {
            // 本地异常如网络异常等
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            // ServiceException means the server rejected the request; its request id, error code,
            // host id and raw message are logged separately.
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }

    }

    private void delDynamic(final String did, final int position) {
        // The progress dialog shows at once, while the delete request is posted to run 1000 ms
        // later on the Handler of the thread calling this method.
        showProgress(MeCenterActivity.this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                NewHttpUtils.deleteDynamic(userInfo.getId(), did, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object objData) {
                        hideProgress();
                        if (code == 0) {
                            ToastUtil.toastShortMessage("删除成功");
                            // position is the adapter index captured when delete was tapped;
                            // removing it from mList and redrawing drops the post locally without
                            // reloading the page.
                            mList.remove(position);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }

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
        }, 1000);
    }

    private void AddLike(final int itemIndex, final SquareBean squareBean) {
        showProgress(MeCenterActivity.this);
        // The server returns the new like state and count as strings, and only the tapped row is
        // redrawn.
        NewHttpUtils.addDynamicLike(userInfo.getId(), squareBean.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                hideProgress();
                if (code == 0 && objData != null) {
                    com.alibaba.fastjson.JSONObject zanObj = JSON.parseObject(objData.toString());
                    String islike = zanObj.getString("islike");
                    String likes = zanObj.getString("likes");
                    squareBean.setIslike(islike);
                    squareBean.setLikes(likes);
                    adapter.notifyItemChanged(itemIndex);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }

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

    public void updateUserInfo(String userId) {
        NewHttpUtils.getUserInfo(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                // Also closes the progress dialog that the edit-profile branch of onClick opens
                // before calling this.
                hideProgress();
                if (code == 0 && objData != null) {
                    com.alibaba.fastjson.JSONObject userInfoObj = JSON.parseObject(objData.toString());
                    JSONObject jsonObject = userInfoObj.getJSONObject("userinfo");
                    // The cached JSON is the "userinfo" object, the same string initView and the
                    // edit branch of onClick read back under this key.
                    SharedPrefUtils.getInstance().putString(userId + "user_info", jsonObject.toString());
                    initUserData(jsonObject.toString());

                    //takeOrderValidDays 有效接单天数，没有则隐藏卡片
                    if (userInfoBean.getTakeOrderValidDays() <= 0) {
                        rcGameCardTitle.setVisibility(View.GONE);
                        mRcGameCard.setVisibility(View.GONE);
                    }

                    // Each profile load restarts posts at page 1 and refetches gifts, so every
                    // call from onResume reloads both tabs.
                    pageIndex = 1;
                    getDynamics(pageIndex);
                    getUserGift();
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

    private void initUserData(String userInfo) {

        List<String> hobbyList = new ArrayList<>();

        // Replaces userInfoBean on each call, so the fields read later always come from the latest
        // JSON, cached or fetched.
        userInfoBean = new Gson().fromJson(userInfo, UserInfoBean.class);

        //有效接单天数大于0时显示认证图章
        if (userInfoBean.getTakeOrderValidDays() > 0) {
            imgRenZhen.setVisibility(View.VISIBLE);
        } else {
            imgRenZhen.setVisibility(View.GONE);
        }
        //处理兴趣爱好
        if (!TextUtils.isEmpty(userInfoBean.getHobby())) {
            // Hobbies are comma-separated: "music,games" becomes two labels, and an empty value
            // becomes one placeholder label.
            String[] hob = userInfoBean.getHobby().split(",");
            for (String s : hob) {
                hobbyList.add(s);
            }
        } else {
            hobbyList.add("未设置");
        }
        txtUserName2.setText(userInfoBean.getUser_nickname());
        txtUserName.setText(userInfoBean.getUser_nickname());

        //设置性别
        String sex = String.valueOf(userInfoBean.getSex());
        // Sex values 0 and 1 both show the boy icon; any other value, such as 2, shows the girl
        // icon.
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
            // Newlines in the signature become ", " for the one-line header, while txtTalkInfo
            // below shows the signature unchanged.
            userSignature.setText(userInfoBean.getSignature().replace("\n", ", "));
        }

        voice_ll.setVisibility(View.GONE);
        // The voice row appears only with a non-empty voice URL and a length other than "0"; a
        // length of 12 displays as 12 followed by two apostrophes.
        if (!TextUtils.isEmpty(userInfoBean.getVoice()) && !userInfoBean.getVoice_l().equals("0")) {
            voice_ll.setVisibility(View.VISIBLE);
            txtVoiceLength.setText(userInfoBean.getVoice_l() + "''");
        } else {
            voice_ll.setVisibility(View.GONE);
        }
        hobbyLevels.setLabels(hobbyList);

        if (!(userInfoBean.getConstellation() == null) && !TextUtils.isEmpty(userInfoBean.getConstellation())) {
            txtStart.setText(userInfoBean.getConstellation());
        } else {
            txtStart.setText("暂未设置");
        }

        if (TextUtils.isEmpty(userInfoBean.getSignature())) {
            txtTalkInfo.setText(("该用户很懒，暂未设置签名！"));
        } else {
            txtTalkInfo.setText(userInfoBean.getSignature());
        }

        if (userInfoBean.is_official() == 1) {
            imgQianYue.setVisibility(View.VISIBLE);
        } else {
            imgQianYue.setVisibility(View.GONE);
        }

        // The guild badge shows only for a guild id other than 0.
        if (TextUtils.isEmpty(String.valueOf(userInfoBean.getGuild_id()))) {
            imggonghui.setVisibility(View.GONE);
        } else {
            if (userInfoBean.getGuild_id() == 0) {
                imggonghui.setVisibility(View.GONE);
            } else {
                imggonghui.setVisibility(View.VISIBLE);
            }
        }

        GlideImageUtil.loadAvatarImage(this, userInfoBean.getAvatar(), String.valueOf(userInfoBean.getSex()), imgHead);
        // Without a skin URL the frame is made INVISIBLE rather than GONE, so the avatar keeps its
        // place in the layout.
        if (userInfoBean.getSkinUrl() != null && !TextUtils.isEmpty(userInfoBean.getSkinUrl())) {
            self_icon_skin.setVisibility(View.VISIBLE);
            String skinUrl = userInfoBean.getSkinUrl();
            Glide.with(this)
                    .load(skinUrl)
                    .into(self_icon_skin);
        } else {
            self_icon_skin.setVisibility(View.INVISIBLE);
        }

    }

    private void getUserGift() {
        // The user's own id is passed twice, once for each id the request takes, so the wall shows
        // this user's received gifts.
        NewHttpUtils.getUserGiftList(userInfo.getId(), userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                // The refresh and load-more indicators stop first, so the spinner ends even when
                // the response carries an error code.
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
                if (code == 0 && objData != null) {
                    com.alibaba.fastjson.JSONArray codeObj = JSON.parseArray(objData.toString());
                    giftBeans.clear();
                    for (int i = 0; i < codeObj.size(); i++) {
                        com.alibaba.fastjson.JSONObject jsonObject = codeObj.getJSONObject(i);
                        UserGiftBean userGiftBean = new Gson().fromJson(jsonObject.toJSONString(), UserGiftBean.class);
                        giftBeans.add(userGiftBean);
                    }
                    userGiftAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }

    private void getDynamics(int page) {
        // The page number is sent as a string, and the same user id fills both id parameters.
        NewHttpUtils.getDynamics(userInfo.getId(), userInfo.getId(), page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object objData) {
                if (code == 0 && objData != null) {
                    com.alibaba.fastjson.JSONArray codeObj = JSON.parseArray(objData.toString());

                    // An empty first page switches to the no-data view and leaves mList as it was.
                    if (pageIndex == 1 && codeObj.size() == 0) {
                        mRecyCle.setVisibility(View.GONE);
                        layNoData.setVisibility(View.VISIBLE);
                        mSwipLayout.finishRefresh();
                    } else {
                        // Page 1 replaces the list and restores the list view; any later page is
                        // appended and ends the load-more spinner.
                        if (page == 1) {
                            pageIndex = 1;
                            mList.clear();
                            addList(codeObj);
                            layNoData.setVisibility(View.GONE);
                            mRecyCle.setVisibility(View.VISIBLE);
                            mSwipLayout.finishRefresh();
                        } else {
                            addList(codeObj);
                            mSwipLayout.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    mSwipLayout.finishRefresh();
                    mSwipLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sets showType from the post's contents: isVideo "1" gives 3; missing thumbs give 2 with an
     * empty list; one thumb gives 1; two or more give 2. An empty thumbs list keeps the showType
     * parsed from JSON.
     */
    private void addList(com.alibaba.fastjson.JSONArray codeObj) {

        for (int i = 0; i < codeObj.size(); i++) {
            com.alibaba.fastjson.JSONObject jsonObject = codeObj.getJSONObject(i);
            SquareBean squareBean = new Gson().fromJson(jsonObject.toJSONString(), SquareBean.class);
            // A missing isVideo is handled exactly like a non-video post.
            if (!TextUtils.isEmpty(squareBean.getIsVideo())) {
                if (squareBean.getIsVideo().equals("1")) {
                    squareBean.setShowType(3);
                } else {
                    if (squareBean.getThumbs() == null) {
                        squareBean.setShowType(2);
                        squareBean.setThumbs(new ArrayList<>());
                    } else {
                        if (squareBean.getThumbs().size() > 0) {
                            if (squareBean.getThumbs().size() == 1) {
                                squareBean.setShowType(1);
                            } else {
                                squareBean.setShowType(2);
                            }
                        }
                    }

                }
            } else {
                if (squareBean.getThumbs() == null) {
                    squareBean.setShowType(2);
                    squareBean.setThumbs(new ArrayList<>());
                } else {
                    if (squareBean.getThumbs().size() > 0) {
                        if (squareBean.getThumbs().size() == 1) {
                            squareBean.setShowType(1);
                        } else {
                            squareBean.setShowType(2);
                        }
                    }
                }
            }
            mList.add(squareBean);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.imgHead) {
            // The avatar opens in the image viewer as a one-item list starting at index 0, once a
            // profile has been parsed.
            if (userInfoBean == null) return;
            //初始化图片数据
            List<String> imgList = new ArrayList<>();
            imgList.add(userInfoBean.getAvatar());
            List<Uri> imageUris = getImageUriList(imgList);
            iwHelper.show(imageUris, 0);
        } else if (view.getId() == R.id.txtUserName2) {//复制昵称
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // The name copied comes from UserInfo, not the nickname shown after the profile loads;
            // the toast appears once the clipboard reports a primary clip.
            clip.setPrimaryClip(ClipData.newPlainText(null, userInfo.getName()));
            if (clip.hasPrimaryClip()) {
                ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
                // 获取复制、剪切的文本内容
                item.getText();
                ToastUtil.toastShortMessage("已复制剪切板");
            }
        } else if (view.getId() == R.id.txtUserID) {//用户id复制
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setPrimaryClip(ClipData.newPlainText(null, userInfo.getUserId()));
            if (clip.hasPrimaryClip()) {
                ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
                // 获取复制、剪切的文本内容
                item.getText();
                ToastUtil.toastShortMessage("已复制剪切板");
            }
        } else if (view.getId() == R.id.voice_ll_people) {
            // Playback requires checkRecordPermission to return true; a tap while audio is playing
            // stops both playback and recording and shows the stopped icon.
            if (PermissionUtils.checkRecordPermission(this)) {
                //播放语音
                if (userInfoBean == null) return;
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay(); //停止播放
                    AudioPlayer.getInstance().stopRecord(); //停止录音
                    img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
                } else {
                    // The playing icon is set before the URL is checked, and the completion
                    // callback restores the stopped icon only when playback reports success.
                    img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_playing_gray);
                    String url = userInfoBean.getVoice();
                    if (!TextUtils.isEmpty(url)) {
                        //开始播放
                        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                if (success) {
                                    img_voice_flag.setImageResource(com.dorsanor.common.R.drawable.img_voice_stop_gray);
                                }
                            }
                        });
                    }
                }
            }
        } else if (view.getId() == R.id.layDailyDynamic) {
            changeTab(view);
        } else if (view.getId() == R.id.layGiftWindow) {
            changeTab(view);
        } else if (view.getId() == R.id.edit_userinfo_ll) {

            // With no cached profile, the profile is fetched under a progress dialog instead of
            // opening the edit screen, so the user must tap again once it loads.
            String usInfo = SharedPrefUtils.getInstance().getString(userInfo.getId() + "user_info");
            if (TextUtils.isEmpty(usInfo)) {
                showProgress(MeCenterActivity.this);
                updateUserInfo(userInfo.getId());
            } else {
                ARouter.getInstance().build("/person/EditUserActivity").navigation();
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int firstGrantResult = 0;
        switch (requestCode) {
            // Results for request code 1024 stay here and never reach the superclass; any other
            // code is passed on to BaseActivity.
            case 1024:
                if (grantResults.length != 0) {
                    firstGrantResult = grantResults[0];
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    public List<Uri> getImageUriList(List<String> imgUrlList) {
        List<Uri> uris = new ArrayList<>();
        // A null or empty input yields an empty list; otherwise each string is parsed with
        // Uri.parse in order.
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (String data : imgUrlList) {
                uris.add(Uri.parse(data));
            }
        }
        return uris;
    }

    @Override
    public void onPictureLongPress(ImageView v, Uri uri, int pos) {

    }

    private void changeTab(View v) {
        if (v.getId() == R.id.layDailyDynamic) {
            // Switching tabs only sets selectPage and toggles views over data already loaded; no
            // request is made, so an empty list shows the no-data view until the next refresh.
            selectPage = 0;

            lineDailyDynamic.setVisibility(View.VISIBLE);
            lineGiftWindow.setVisibility(View.INVISIBLE);

            txtDailyDynamic.getPaint().setFakeBoldText(true);
            txtGiftWindow.getPaint().setFakeBoldText(false);
            txtDailyDynamic.postInvalidate();
            txtGiftWindow.postInvalidate();
            if (mList.size() > 0) {
                mRecyCle.setVisibility(View.VISIBLE);
                layNoData.setVisibility(View.GONE);
                mRecyCleGift.setVisibility(View.GONE);
            } else {
                mRecyCle.setVisibility(View.GONE);
                layNoData.setVisibility(View.VISIBLE);
                mRecyCleGift.setVisibility(View.GONE);
            }

        } else if (v.getId() == R.id.layGiftWindow) {
            selectPage = 1;

            // The posts underline becomes GONE here, but INVISIBLE when the posts tab is selected,
            // so the two tab states do not lay out alike.
            lineDailyDynamic.setVisibility(View.GONE);
            lineGiftWindow.setVisibility(View.VISIBLE);

            txtDailyDynamic.getPaint().setFakeBoldText(false);
            txtGiftWindow.getPaint().setFakeBoldText(true);
            txtDailyDynamic.postInvalidate();
            txtGiftWindow.postInvalidate();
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

    private AudioManager audio;
    private boolean isLockLongPressKey = false;
    private boolean longPress = false;

    /**
     * 处理监听音量键(放大、减小音量)
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //音量调大
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            // Volume keys change the music stream with the system volume UI and a feedback sound,
            // and returning true stops the default handling.
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }

        //音量调小
        if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            audio.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI | AudioManager.FLAG_PLAY_SOUND);
            return true;
        }


        // Back first lets the image viewer close itself if it is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK && iwHelper.handleBackPressed()) {
            return true;
        }

        // Any key that reaches this point, not only back, finishes the activity before the event
        // is passed to the superclass.
        finish();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the profile and skill cards each time the screen returns to the foreground, so
        // the page reflects the server after returning from the edit screens it opens.
        updateUserInfo(userInfo.getId());
        getUserGameCards();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AudioPlayer is a singleton that outlives the activity, so playback and recording are
        // stopped when the screen is destroyed.
        AudioPlayer.getInstance().stopPlay();
        AudioPlayer.getInstance().stopRecord();
    }

}
