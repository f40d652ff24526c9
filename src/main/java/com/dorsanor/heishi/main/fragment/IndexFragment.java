/*
 * Home screen fragment that inflates its layout, wires its views, and fills them from three server
 * calls plus a banner list stored in a field. The three calls are a recommendation board shown in
 * a three-column grid, a row of skill tabs built as TextViews, and a paged list of users shown in
 * a vertical RecyclerView. The fields pageIndex2, sex and selectSkillId together form the current
 * filter of the user list, and pull-to-refresh, load-more, tab taps and the sex choices all read
 * or reset them. The field pos remembers which row's voice clip was started, and audio is stopped
 * on pause, stop and view destruction. The banner is drawn only from the list held when initData
 * runs, so setBannerList has to come before onCreateView unless initBannerView is called again.
 */
package com.dorsanor.heishi.main.fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.heishi.activity.WebViewActivity;
import com.dorsanor.common.adapter.IndicatorAdapter;
import com.dorsanor.common.bean.DomainListBean;
import com.dorsanor.common.bean.IndicatorBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.chat.component.AudioPlayer;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.component.imageEngine.impl.CornerTransform;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpJsonBean;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.progressbar.CustomProgressBar;
import com.dorsanor.common.utils.PagingScrollHelper;
import com.dorsanor.common.utils.PermissionUtils;
import com.dorsanor.common.utils.ProgressUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.AdvUpAdapter;
import com.dorsanor.heishi.main.adapter.IndexSelectAdapter;
import com.dorsanor.heishi.main.adapter.PlayWithHisListAdapter;
import com.dorsanor.heishi.main.adapter.SkillAdapter;
import com.dorsanor.heishi.main.bean.AdvUpBean;
import com.dorsanor.heishi.main.bean.MainCommonBean;
import com.dorsanor.heishi.main.bean.SkillBean;
import com.dorsanor.chat.bean.SkillCardBean;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered as the click listener for the search text, the two animated shortcut images, the sex
 * icon and the three sex choices. onClick dispatches on view id. The paging listener callback
 * onPageChange has an empty body.
 */
public class IndexFragment extends BaseFragment implements View.OnClickListener, PagingScrollHelper.onPageChangeListener {
    private View mBaseView;
    public SmartRefreshLayout smartRefreshLayout;

    /**
     * Receives one TextView per skill tab, added in getAllSkillList in the same order as
     * skillBeanList.
     */
    public LinearLayout LinearView; //把TextView放到LinearLayout中

    private Banner mBanner;

    private LinearLayout banner_area;

    private LinearLayout domain_area1;
    private LinearLayout bounty_hall;
    private LinearLayout newcomer_area1;
    private LinearLayout sign_god1;
    public RelativeLayout chooseSex;
    public LinearLayout chooseSexLayout;

    private ImageView bg_bounty_hall;
    private ImageView bg_newcomer_area1;
    private ImageView bg_sign_god1;

    private ImageView bg_sex;

    private RecyclerView selectIndexView;
    private RelativeLayout mChooseAll;
    private RelativeLayout mChooseMen;
    private RelativeLayout mChooseWomen;

    private HorizontalScrollView horizontalScrollView;//横向滚动条

    private RecyclerView upList;
    private AdvUpAdapter advUpAdapter;
    /**
     * Filled anew on every board response: it is cleared first, then holds the beans parsed from
     * that page.
     */
    private List<AdvUpBean> advUpBeans = new ArrayList<>();

    private RecyclerView mRCList;
    /**
     * Rows of the main list, passed to playWithHisListAdapter. Every change made here is followed
     * by a notify call on that adapter so the RecyclerView matches the list.
     */
    private List<MainCommonBean> mPlayList = new ArrayList<>();

    private final int COLUMN_NUM = 5;

    private RecyclerView recyclerView;
    private SkillAdapter skillAdapter;
    private List<SkillBean> skillBeanList = new ArrayList<>();

    private TextView txtGoSearch;

    /**
     * Page number of the board request; refresh resets it to 1.
     */
    private int pageIndex1 = 1;
    /**
     * Page number of the main list. Load-more increments it; refresh, a tab tap and a sex choice
     * reset it to 1.
     */
    private int pageIndex2 = 1;

    /**
     * Index of the row whose voice was last started, or -1 for none. It is reset to -1 whenever
     * page 1 replaces the rows, because old indices no longer match.
     */
    private int pos = -1;

    private String uid;
    private IndexSelectAdapter indexAdapter;
    private PlayWithHisListAdapter playWithHisListAdapter;

    private CustomProgressBar progressBar;

    /**
     * Stays null until setBannerList is called; a null or empty list hides the banner area.
     */
    private JSONArray bannerList = null;
    private List<DomainListBean> domainList = null;

    private ImageView imgRewardWithPlay;
    private ImageView imgMoveTheWheat;

    private List<IndicatorBean> indicatorBeans;

    /**
     * Sex filter sent as the sello argument of getVerticalList. It is "" for no filter; the views
     * chooseMen and chooseWomen set "1" and "2".
     */
    private String sex = "";

    /**
     * Parallel to skillBeanList: the tab at index i shows skill i, and the tab click handler
     * relies on that match.
     */
    private List<TextView> textList = new ArrayList<>();

    /**
     * Skill id filter of the main list. It is "" at start and also for the fixed first tab, whose
     * id is empty.
     */
    private String selectSkillId = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // uid is read once here and reused by every request. initView runs before initData because
        // initData and its callbacks use the views found there.
        mBaseView = inflater.inflate(R.layout.fragment_index, container, false);
        uid = UserInfo.getInstance().getId();
        initView();
        initData();
        return mBaseView;
    }

    private void initView() {
        imgRewardWithPlay = mBaseView.findViewById(R.id.img_reward_with_play);
        imgMoveTheWheat = mBaseView.findViewById(R.id.img_move_the_wheat);
        progressBar = mBaseView.findViewById(R.id.progressBar);
        smartRefreshLayout = mBaseView.findViewById(R.id.smartRefreshLayout);
        mBanner = mBaseView.findViewById(R.id.mBanner);
        banner_area = mBaseView.findViewById(R.id.banner_area);
        domain_area1 = mBaseView.findViewById(R.id.domain_area1);

        bg_bounty_hall = mBaseView.findViewById(R.id.bg_bounty_hall);
        bg_newcomer_area1 = mBaseView.findViewById(R.id.bg_newcomer_area1);
        bg_sign_god1 = mBaseView.findViewById(R.id.bg_sign_god1);

        bounty_hall = mBaseView.findViewById(R.id.bounty_hall);
        newcomer_area1 = mBaseView.findViewById(R.id.newcomer_area1);
        sign_god1 = mBaseView.findViewById(R.id.sign_god1);

        selectIndexView = mBaseView.findViewById(R.id.selectIndexView);
        mRCList = mBaseView.findViewById(R.id.irv_home_item);

        horizontalScrollView = mBaseView.findViewById(R.id.horizontalScrollView);
        LinearView = mBaseView.findViewById(R.id.LinearView);
        txtGoSearch = mBaseView.findViewById(R.id.txtGoSearch);

        bg_sex = mBaseView.findViewById(R.id.iiv_sex_filter_icon);
        chooseSexLayout = (LinearLayout) mBaseView.findViewById(R.id.chooseSexLinear);
        // INVISIBLE hides the sex panel but keeps its layout space; the sex icon toggles it.
        chooseSexLayout.setVisibility(View.INVISIBLE);
        mChooseAll = mBaseView.findViewById(R.id.chooseAll);
        mChooseMen = mBaseView.findViewById(R.id.chooseMen);
        mChooseWomen = mBaseView.findViewById(R.id.chooseWomen);

        upList = mBaseView.findViewById(R.id.indicatorRecycler);
        upList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            private boolean isSlidingToLast = false;
        });
        // Glide loads the two animated drawables into the shortcut images, which onClick routes to
        // their screens.
        Glide.with(this).load(R.drawable.gif_reward_with_play).into(imgRewardWithPlay);
        Glide.with(this).load(R.drawable.gif_move_the_wheat).into(imgMoveTheWheat);

        // The main list scrolls vertically with one row per user.
        mRCList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        GridLayoutManager selectLayoutManager = new GridLayoutManager(getActivity(), 4);
        selectLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Voice tap handler. It keeps at most one row marked as playing, uses a second tap on the
        // same row to stop, and records the row in pos.
        playWithHisListAdapter = new PlayWithHisListAdapter(getActivity(), mPlayList, new PlayWithHisListAdapter.onVoiceClickListener() {
            @Override
            public void clickVoice(ImageView ivVoicePlay, final int position, final MainCommonBean data) {
                // 权限
                if (PermissionUtils.checkRecordPermission(getActivity())) {
                    // Any clip still playing is stopped before the tap is handled, so a new clip
                    // never overlaps an old one.
                    if (AudioPlayer.getInstance().isPlaying()) {
                        AudioPlayer.getInstance().stopPlay();
                        AudioPlayer.getInstance().stopRecord();
                    }
                    //同一个item
                    if (position == pos) {
                        //已经播放->停止
                        if (data.isVoiceCheck()) {
                            data.setVoiceCheck(false);
                            playWithHisListAdapter.notifyItemChanged(position);
                            return;
                        } else data.setVoiceCheck(true);
                    } else {
                        //判断之前的是否为初始状态
                        if (pos != -1) {
                            mPlayList.get(pos).setVoiceCheck(false);
                            playWithHisListAdapter.notifyItemChanged(pos);
                        }
                        data.setVoiceCheck(true);
                    }
                    playWithHisListAdapter.notifyItemChanged(position);


                    String url = data.getVoice();
                    // With an empty voice URL nothing is played, although the row's mark was
                    // already set above.
                    if (!TextUtils.isEmpty(url)) {
                        AudioPlayer.getInstance().startPlay(url, new AudioPlayer.Callback() {
                            @Override
                            public void onCompletion(Boolean success) {
                                // Only a completion reported as successful clears the row's mark
                                // and redraws it.
                                if (success) {
                                    data.setVoiceCheck(false);
                                    playWithHisListAdapter.notifyItemChanged(position);
                                }
                            }
                        });
                    }
                    // pos is updated after playback starts, so the next tap compares against this
                    // row.
                    pos = position;
                }
            }
        });
        mRCList.setAdapter(playWithHisListAdapter);

        // Posts the Integer 10000 on the default EventBus; the subscribers that act on it are
        // elsewhere.
        bg_bounty_hall.setOnClickListener(v -> {
            EventBus.getDefault().post(10000);
        });
        bg_newcomer_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the screen registered at this ARouter path; the next listener does the
                // same for another path.
                ARouter.getInstance().build("/main/NewPeopleRecommendActivity").navigation();
            }
        });
        bg_sign_god1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/SignPeopleRecommendActivity").navigation();
            }
        });
        // Pull to refresh resets both pagers to page 1. It keeps the selected skill and sends the
        // stored sex value, as load-more below does.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each refresh hides the sex panel and empties the rows first, so the old rows are
                // gone while page 1 loads.
                chooseSexLayout.setVisibility(View.INVISIBLE);
                mPlayList.clear();
                playWithHisListAdapter.notifyDataSetChanged();
                pageIndex2 = 1;
                getVerticalList(pageIndex2, sex, "", selectSkillId);
                pageIndex1 = 1;
                // The board is also reloaded from its first page.
                getUpList(pageIndex1);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                chooseSexLayout.setVisibility(View.INVISIBLE);
                // The page number goes up before the request is sent. For example, after page 1
                // the first load-more asks for page 2, and the next one asks for page 3.
                pageIndex2++;
                getVerticalList(pageIndex2, sex, "", selectSkillId);
            }
        });

        // All of these views go through onClick, which tells them apart by view id.
        txtGoSearch.setOnClickListener(this);
        imgMoveTheWheat.setOnClickListener(this);
        imgRewardWithPlay.setOnClickListener(this);
        bg_sex.setOnClickListener(this);
        mChooseAll.setOnClickListener(this);
        mChooseMen.setOnClickListener(this);
        mChooseWomen.setOnClickListener(this);
    }

    private void initData() {
        //广告推荐board列表
        getUpList(pageIndex1);
        //技能卡
        getAllSkillList();
        //主列表
        pageIndex2 = 1;
        // Initial load of page 1 with an empty sex filter and the current skill id, which is "" at
        // this point.
        getVerticalList(pageIndex2, "", "", selectSkillId);
        // Uses whatever list setBannerList stored before the view was created; null hides the
        // banner.
        JSONArray list = getBannerList();
        initBannerView(list);
        // 频道列表
        initDomainView();
    }

    /**
     * Reports a click on a board item. The profile screen opens only when the server answers with
     * code 0, so a failed report does not navigate.
     */
    private void genUserRecommendAdvStatistics(AdvUpBean data) {
        int advId = data.getAdvId();
        int userId = data.getUserId();
        String unique_id = data.getUnique_id();
        String nickname = data.getUser_nickname();
        //统计广告点击率
        NewHttpUtils.genUserRecommendAdvStatistics(advId + "", userId + "", unique_id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0) {
                    // The profile screen receives the user id as touid and the nickname as
                    // nick_name.
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", userId + "").withString("nick_name", nickname).navigation();
                }
            }
        });
    }

    /**
     * Loads one page of the recommendation board and rebuilds its grid. Empty or failed answers
     * hide the board.
     */
    public void getUpList(int pageIndex) {
        NewHttpUtils.searchUserRecommendPlan(uid, pageIndex + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // Cleared on every response, including failures, before the result is checked.
                advUpBeans.clear();
                if (code == 0 && data != null && data.toString().length() > 0) {
                    JSONArray array = JSON.parseArray(data.toString());
                    // An empty page 1 hides the board. An empty later page is not hidden here and
                    // skips the rebuild below.
                    if (pageIndex == 1 && array.size() == 0) {
                        upList.setVisibility(View.GONE);
                    }
                    if (array.size() > 0) {
                        // Each array element is read back as a JSON string and parsed into an
                        // AdvUpBean with Gson.
                        for (int i = 0; i < array.size(); i++) {
                            String ss = array.getString(i);
                            AdvUpBean advUpBean = new Gson().fromJson(ss, AdvUpBean.class);
                            advUpBeans.add(advUpBean);
                        }
                        // A non-empty page gets a new three-column grid manager and a new adapter
                        // over advUpBeans, and then the board is shown.
                        upList = mBaseView.findViewById(R.id.indicatorRecycler);
                        upList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                        advUpAdapter = new AdvUpAdapter(getActivity(), advUpBeans, new AdvUpAdapter.OnItemClickListener() {
                            @Override
                            public void clickAdUp(AdvUpBean data) {
                                // Item taps go through the click report, which then opens the
                                // profile.
                                genUserRecommendAdvStatistics(data);
                            }
                        });
                        upList.setAdapter(advUpAdapter);
                        advUpAdapter.notifyDataSetChanged();
                        upList.setVisibility(View.VISIBLE);
                    }
                } else {
                    upList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 得到所有的技能卡
     */
    private void getAllSkillList() {
        // Builds the skill tabs from the server list, with a fixed tab placed first. The fixed tab
        // is added only when the server returns at least one skill.
        NewHttpUtils.getAllSkills(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                SkillBean skillBean = null;
                if (code == 0 && data != null && data.toString().length() > 0) {
                    JSONArray array = JSON.parseArray(data.toString());
                    skillBeanList.clear();
                    textList.clear();
                    if (array.size() > 0) {
                        // The fixed first tab has an empty id and price "0". Choosing it sets
                        // selectSkillId to "", which is the same as no skill filter.
                        skillBean = new SkillBean();
                        skillBean.setName("开黑队友");
                        skillBean.setThumb("");
                        skillBean.setId("");
                        skillBean.setPrice("0");
                        skillBeanList.add(skillBean);

                        for (int i = 0; i < array.size(); i++) {
                            String ss = array.getString(i);
                            // Server skills follow the fixed tab, so server skill k sits at list
                            // index k+1.
                            SkillBean skillBean1 = new Gson().fromJson(ss, SkillBean.class);
                            skillBeanList.add(skillBean1);
                        }
                    }
                    // A single LayoutParams object is shared by every tab. setMargins takes pixel
                    // values, not dp.
                    final LinearLayout.LayoutParams layoutParams = new
                            LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    layoutParams.setMargins(10, 4, 10, 4);//4个参数按顺序分别是左上右下
                    for (int i = 0; i < skillBeanList.size(); i++) {
                        SkillBean skillBean1 = skillBeanList.get(i);
                        final TextView textView = new TextView(getActivity()); // 新建一个textView控件
                        textView.setText(skillBean1.getName());
                        textView.setTextColor(0xff666666);
                        // setTextSize with a plain float is in sp, so tabs use 12sp when
                        // unselected and 17sp when selected.
                        textView.setTextSize(12);
                        textView.setLayoutParams(layoutParams);
                        //在LinearLayout中加入新建的TextView
                        LinearView.addView(textView);
                        //刷新布局
                        LinearView.invalidate();
                        // Tab 0 starts in the selected style, matching the empty selectSkillId
                        // used by the first load.
                        if (i == 0) {
                            textView.setTextColor(0xff333333);
                            textView.setTextSize(17);
                        }
                        // Adding to textList in the same loop keeps textList index i aligned with
                        // skillBeanList index i.
                        textList.add(textView);
                        //为LinearLayout里面的子控件添加监听方法
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped tab is found by identity. The list is cleared and
                                // page 1 is reloaded for that skill with the stored sex filter, as
                                // load-more sends it.
                                for (int i = 0; i < textList.size(); i++) {
                                    TextView textView1 = textList.get(i);
                                    if (textView1 == v) {
                                        textView1.setTextColor(0xff333333);
                                        textView1.setTextSize(17);
                                        SkillBean bean = skillBeanList.get(i);
                                        pageIndex2 = 1;
                                        selectSkillId = bean.getId();
                                        mPlayList.clear();
                                        playWithHisListAdapter.notifyDataSetChanged();
                                        getVerticalList(pageIndex2, sex, "", selectSkillId);
                                    } else {
                                        textView1.setTextColor(0xff666666);
                                        textView1.setTextSize(12);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    //首页列表横向滚动
    private void getHorizonList(String index) {
        NewHttpUtils.searchUserRecommendPlan(uid, index, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                // The shared progress dialog is hidden on every successful response before the
                // data is checked.
                ProgressUtil.hideProgress();
                if (code == 0 && data != null) {
                    JSONArray array = JSON.parseArray(data.toString());
                    // An empty page ends both spinners and leaves the rows as they are.
                    if (array.size() <= 0) {
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    // index must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException on anything else.
                    if (Integer.parseInt(index) == 1) {
                        pos = -1;
                        mPlayList.clear();
                        showProgress(false);
                        addPlayList(array);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        addPlayList(array);
                        smartRefreshLayout.finishLoadMore();
                    }
                    playWithHisListAdapter.notifyDataSetChanged();
                }
            }

            // On a server error this path only shows the list again; it does not finish the
            // refresh spinners.
            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                showProgress(false);
            }

            @Override
            public void onNetError() {
                super.onNetError();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showProgress(false);
            }
        });
    }

    // 获取主列表
    private void getVerticalList(int index, String sello, String sort, String typeId) {
        NewHttpUtils.searchUsersByKeyword(uid, "", index, typeId, sello, new NewHttpCallBack() {

            @Override
            public void onSuccess(int code, String message, Object data) {
                // The shared progress dialog is hidden on every success callback, whatever the
                // result.
                ProgressUtil.hideProgress();
                if (code == 0 && data != null) {
                    JSONArray array = JSON.parseArray(data.toString());
                    // An empty page stops the refresh and load-more spinners. An empty page 1
                    // also clears the rows already shown.
                    if (array.size() <= 0) {
                        if (index == 1) {
                            pos = -1;
                            mPlayList.clear();
                            playWithHisListAdapter.notifyDataSetChanged();
                        }
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        return;
                    }
                    // Page 1 replaces the rows, resets pos and swaps the progress bar for the
                    // list. Later pages append and end only the load-more spinner.
                    if (index == 1) {
                        pos = -1;
                        mPlayList.clear();
                        showProgress(false);
                        addPlayList(array);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        addPlayList(array);
                        smartRefreshLayout.finishLoadMore();
                    }
                    playWithHisListAdapter.notifyDataSetChanged();
                } else {
                    smartRefreshLayout.finishRefresh();
                    smartRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showProgress(false);
            }

            @Override
            public void onNetError() {
                super.onNetError();
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                showProgress(false);
            }
        });
    }

    // 展示屏显动画
    private void showProgress(boolean iv) {
        if (iv) {
            progressBar.setVisibility(View.VISIBLE);
            mRCList.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            mRCList.setVisibility(View.VISIBLE);
        }
    }

    // 添加列表
    private void addPlayList(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject jsonObject = array.getJSONObject(i);
            String skinUrl = jsonObject.getString("skinUrl");
            String bithday = jsonObject.getString("birthday");
            String voice = jsonObject.getString("voice");
            String voice_l = jsonObject.getString("voice_l");
            String profession = jsonObject.getString("profession");
            String unique_id = jsonObject.getString("unique_id");
            String signature = jsonObject.getString("signature");
            String onlineStatus = jsonObject.getString("onlineStatus");
            String sex = jsonObject.getString("sex");
            String avatar = jsonObject.getString("avatar");
            String is_official = jsonObject.getString("is_official");
            String constellation = jsonObject.getString("constellation");
            String user_nickname = jsonObject.getString("user_nickname");
            String guild_id = jsonObject.getString("guild_id");
            String is_novice = jsonObject.getString("is_novice");
            String id = jsonObject.getString("id");
            String addr = jsonObject.getString("addr");
            String age = jsonObject.getString("age");
            String hobby = jsonObject.getString("hobby");
            List<SkillCardBean> skillCardList = new ArrayList<>();
            String firstSkill = jsonObject.getString("firstSkill");
            // Gson returns null for a null string, so the skill list of a row holds either zero
            // entries or one parsed first skill.
            SkillCardBean skillCardBean = new Gson().fromJson(firstSkill, SkillCardBean.class);
            if (skillCardBean != null) {
                skillCardList.add(skillCardBean);
            }
            String takeOrderValidDays = jsonObject.getString("takeOrderValidDays");
            String charValidDays = jsonObject.getString("charValidDays");
            String takeOrderStatus = jsonObject.getString("takeOrderStatus");
            String takeOrderOvertime = jsonObject.getString("takeOrderOvertime");

            MainCommonBean bean = new MainCommonBean();
            bean.setSkinUrl(skinUrl);
            bean.setBirthday(bithday);
            bean.setVoice(voice);
            bean.setVoice_l(voice_l);
            bean.setProfession(profession);
            bean.setUnique_id(unique_id);
            bean.setSignature(signature);
            bean.setOnlineStatus(onlineStatus);
            bean.setSex(sex);
            bean.setAvatar(avatar);
            bean.setIs_official(is_official);
            bean.setUser_nickname(user_nickname);
            bean.setGuild_id(guild_id);
            bean.setIs_novice(is_novice);
            bean.setId(id);
            bean.setAddr(addr);
            bean.setAge(age);
            bean.setHobby(hobby);
            bean.setMSkillList(skillCardList);
            bean.setHobbyList(hobby);
            // Numeric fields are set only when non-empty. A non-numeric value throws
            // NumberFormatException and stops the whole page.
            if (!TextUtils.isEmpty(takeOrderValidDays)) {
                bean.setTakeOrderValidDays(Integer.parseInt(takeOrderValidDays));
            }
            if (!TextUtils.isEmpty(charValidDays)) {
                bean.setCharValidDays(Integer.parseInt(charValidDays));
            }
            if (!TextUtils.isEmpty(takeOrderStatus)) {
                bean.setTakeOrderStatus(Integer.parseInt(takeOrderStatus));
            }
            bean.setTakeOrderOvertime(takeOrderOvertime);

            // An empty constellation is replaced by a fixed placeholder text.
            if (TextUtils.isEmpty(constellation)) {
                bean.setConstellation("未设置");
            } else {
                bean.setConstellation(constellation);
            }
            // 去掉列表中已有的同一用户
            for (int j = 0; j < mPlayList.size(); j++) {
                if (TextUtils.equals(mPlayList.get(j).getId(), id)) {
                    mPlayList.remove(j);
                }
            }
            mPlayList.add(bean);
        }

    }


    // 展示轮播图
    public void initBannerView(final JSONArray bannerList) {
        if (bannerList == null) {
            banner_area.setVisibility(View.GONE);
            return;
        }
        if (bannerList.size() == 0) {
            banner_area.setVisibility(View.GONE);
            return;
        }
        indicatorBeans = new ArrayList<>();
        // The indicator flags are built only for more than one item, with the first item marked as
        // selected.
        if (bannerList.size() != 1) {
            for (int i = 0; i < bannerList.size(); i++) {
                indicatorBeans.add(i, new IndicatorBean(false));
            }
            IndicatorBean b1 = new IndicatorBean(true);
            indicatorBeans.set(0, b1);
        }
        banner_area.setVisibility(View.VISIBLE);


        final List<String> images = new ArrayList<>();
        final List<String> urls = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        final List<String> types = new ArrayList<>();
        // Every item needs a status field. images, urls, titles and types are filled together, so
        // the same index refers to the same banner page in each.
        for (int i = 0; i < bannerList.size(); i++) {
            JSONObject jsonObject = bannerList.getJSONObject(i);
            String status = jsonObject.getString("status");
            if (status.equals("0")) {
                String image = jsonObject.getString("image");
                images.add(image);
                String url = jsonObject.getString("url");
                urls.add(url);
                String title = jsonObject.getString("title");
                titles.add(title);
                String type = jsonObject.getString("type");
                types.add(type);
            }
        }

        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Each image is center-cropped, given a rounded-corner transform of 25 and a
                // placeholder while it loads.
                CornerTransform transform = new CornerTransform(getActivity(), 25);
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .placeholder(com.dorsanor.common.R.drawable.bg_btn_ffffff)
                        .transform(transform);

                Glide.with(getActivity()).load(path)
                        .apply(options)
                        .into(imageView);
            }
        });
        mBanner.setBannerAnimation(Transformer.Default);
        mBanner.setImages(images);
        mBanner.setBannerStyle(1);
        mBanner.setIndicatorGravity(6);
        // Pages advance automatically every 3000 ms.
        mBanner.setDelayTime(3000);

        mBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < bannerList.size(); i++) {
                    IndicatorBean ib = new IndicatorBean(false);
                    indicatorBeans.set(i, ib);
                }
                IndicatorBean indicatorBean = new IndicatorBean(true);
                indicatorBeans.set(position, indicatorBean);
                IndicatorAdapter adapter = new IndicatorAdapter(indicatorBeans, getActivity());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes the status-filtered lists built above. type must be an integer
                // string, and an empty URL does nothing.
                String url = urls.get(position);
                String title = titles.get(position);
                String sArray = types.get(position);
                int type = Integer.parseInt(sArray);
                if (!TextUtils.isEmpty(url)) {
                    switch (type) {
                        case 1:
                            // Type 1 opens the URL in WebViewActivity. A URL without "?" gets
                            // "?a=1" appended, so ".../page" becomes ".../page?a=1", while
                            // ".../page?x=2" is left unchanged.
                            if (!url.contains("?")) {
                                url += "?a=1";
                            }
                            WebViewActivity.open(getActivity(), url, title, true);
                            break;

                        case 3:
                            // Type 3 routes URLs containing BanwanUpActivity through ARouter. Any
                            // other URL is used as an activity class name in this app's package
                            // and started with FLAG_ACTIVITY_NEW_TASK. Other types do nothing.
                            if (url.contains("BanwanUpActivity")) {  //发现页
                                ARouter.getInstance().build("/person/BanwanUpActivity").navigation();
                            } else {
                                Intent intent = new Intent();
                                intent.setClassName(getActivity(), url);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getActivity().startActivity(intent);
                            }
                            break;
                    }
                }
            }
        });
        mBanner.setIndicatorGravity(6);
        // start must come after the images, loader and listeners are set, since it begins the
        // display and autoplay.
        mBanner.start();
    }

    public void initDomainView() {
        // Makes the three shortcut images visible; their click listeners are set in initView.
        bg_bounty_hall.setVisibility(View.VISIBLE);
        bg_newcomer_area1.setVisibility(View.VISIBLE);
        bg_sign_god1.setVisibility(View.VISIBLE);
    }

    public JSONArray getBannerList() {
        return bannerList;
    }

    public void setBannerList(JSONArray bannerList) {
        this.bannerList = bannerList;
    }

    public List<DomainListBean> getDomainList() {
        // Never returns null. When no list is set, the caller gets a new empty list that is not
        // stored, so adding to it leaves domainList unchanged.
        return domainList == null ? new ArrayList<>() : domainList;
    }

    public void setDomainList(List<DomainListBean> domainList) {
        this.domainList = domainList;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.txtGoSearch) {
            ARouter.getInstance().build("/main/SearchActivity").navigation();
        } else if (id == R.id.iiv_sex_filter_icon) {
            // The sex icon toggles the panel between visible and invisible.
            if (chooseSexLayout.getVisibility() == View.VISIBLE) {
                chooseSexLayout.setVisibility(View.INVISIBLE);
            } else {
                chooseSexLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.chooseAll) {
            // Each sex choice stores the filter, resets the page and reloads page 1 with the
            // current skill, then flips the panel the same way the icon does. Unlike a tab tap,
            // the old rows stay until the response replaces them.
            sex = "";
            pageIndex2 = 1;
            getVerticalList(1, "", "", selectSkillId);
            if (chooseSexLayout.getVisibility() == View.VISIBLE) {
                chooseSexLayout.setVisibility(View.INVISIBLE);
            } else {
                chooseSexLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.chooseMen) {
            sex = "1";
            pageIndex2 = 1;
            getVerticalList(1, "1", "", selectSkillId);
            if (chooseSexLayout.getVisibility() == View.VISIBLE) {
                chooseSexLayout.setVisibility(View.INVISIBLE);
            } else {
                chooseSexLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.chooseWomen) {
            sex = "2";
            pageIndex2 = 1;
            getVerticalList(1, "2", "", selectSkillId);
            if (chooseSexLayout.getVisibility() == View.VISIBLE) {
                chooseSexLayout.setVisibility(View.INVISIBLE);
            } else {
                chooseSexLayout.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.img_move_the_wheat) {
            ARouter.getInstance().build("/main/MoveWheatActivity").navigation();
        } else if (id == R.id.img_reward_with_play) {
            ARouter.getInstance().build("/main/OfferRewardHallActivity").navigation();
        }
    }

    /**
     * Runs on the main looper, so the refresh posted as message 1000 from onPause's worker thread
     * touches the adapter on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (1000 == msg.what)
                playWithHisListAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when a clip is playing: playback stops, every row's mark is cleared off the main
        // thread, and message 1000 then redraws the list.
        if (AudioPlayer.getInstance().isPlaying()) {
            AudioPlayer.getInstance().stopPlay();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (MainCommonBean bean : mPlayList) {
                        bean.setVoiceCheck(false);
                    }
                    handler.sendEmptyMessage(1000);
                }
            }).start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Audio is stopped unconditionally here and in onStop, without clearing the row marks.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onPageChange(int index) {

    }
}
