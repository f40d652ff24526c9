/*
 * Shows one topic's posts in a pull-to-refresh list and connects each post's actions (like,
 * reward, follow, chat, custom order, image upload) to server calls. onCreate reads topic_id from
 * the launching intent and builds the list over the shared mList. It then requests page one and
 * registers refresh and load-more handlers that move pageIndex before calling getTopicDynamic.
 * Rewarding runs as a chain: RewardAmountList fills rewardBeans, popuRewardDialog checks the
 * balance, isSetPwd checks for a pay password, and setReward sends the payment. Image uploads need
 * the OSS client that getOSSClient builds asynchronously from temporary STS credentials; until
 * that reply arrives, uploadPicture returns without uploading.
 */
package com.dorsanor.square.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.RewardBean;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.CrystalNotEnoughDialog;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.dialog.RewardDialog;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.imgwatcher.ImageWatcher;
import com.dorsanor.common.imgwatcher.ImageWatcherHelper;
import com.dorsanor.common.progressbar.CustomProgressBar;
import com.dorsanor.common.utils.CustomDotIndexProvider;
import com.dorsanor.common.utils.CustomLoadingUIProvider;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.GlideSimpleLoader;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.square.adapter.SquareTopicAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all list, dialog and upload state for one topic page; every network callback below writes
 * back into these fields and then refreshes the adapter or dialogs.
 */
public class TopicListDynamicActivity  extends BaseActivity implements ImageWatcher.OnPictureLongPressListener {

    /**
     * The id is sent with every page request; the name only becomes the centered title.
     */
    private String topic_id, topic_name;
    public SmartRefreshLayout mSwipLayout;
    public ImageWatcherHelper iwHelper;
    private RecyclerViewAtViewPager2 recyclerView;
    private TitleBarLayout topicTitleBar;
    /**
     * getId() identifies the user in every request, while getUserId() is what goChat compares
     * against a post's uid.
     */
    private UserInfo userInfo;
    private CustomProgressBar progressBar;
    private LinearLayout layNoData;
    private LinearLayoutManager linearLayoutManager;
    private SquareTopicAdapter squareTopicAdapter;
    /**
     * 1-based number of the last requested page: refresh resets it to 1, load-more increments it
     * before the request, and getTopicDynamic reads it to tell an empty first page from a later
     * one.
     */
    private int pageIndex = 1;
    /**
     * Passed by reference to SquareTopicAdapter, so it is changed in place with clear and add, and
     * the adapter is then notified rather than given a new list.
     */
    private List<SquareBean> mList = new ArrayList<>();
    /**
     * Reward options; while empty, a reward tap fetches them first and then opens the dialog.
     * Entries are only ever appended.
     */
    private List<RewardBean> rewardBeans = new ArrayList<>();
    /**
     * Reward and password dialogs are kept as fields so dissmissDialog can close them after a
     * successful payment or when the activity resumes.
     */
    private RewardDialog dialog;
    private PayPasswordDialog passwordDialog;
    private CrystalNotEnoughDialog crystalNotEnoughDialog;

    /**
     * Temporary STS credentials are static, so they are shared by every instance of this activity;
     * each successful getOSSClient reply overwrites them.
     */
    private static String ak;
    private static String sk;
    private static String token;
    /**
     * Stays null until the STS reply succeeds; uploadPicture checks it and skips the upload while
     * it is null.
     */
    private OSS oss;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        //设置状态栏为字体图标为深色，需要设置状态栏颜色为白色
        StatusBarUtil.setLightStatusBar(this, true,true);
        setContentView(com.dorsanor.square.R.layout.activity_topic_dynamic);

        topic_id  = getIntent().getStringExtra("topic_id");
        topic_name  = getIntent().getStringExtra("topic_name");
        userInfo = UserInfo.getInstance();
        topicTitleBar = findViewById(com.dorsanor.square.R.id.topicTitleBar);
        topicTitleBar.setTitle(topic_name,ITitleBarLayout.Position.MIDDLE);
        topicTitleBar.setRightIcon(0);
        topicTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TopicListDynamicActivity.this.finish();
            }
        });

        progressBar  = findViewById(com.dorsanor.square.R.id.progressBar);
        layNoData = findViewById(com.dorsanor.square.R.id.layNoData);
        mSwipLayout = findViewById(com.dorsanor.square.R.id.mSwipLayout);
        recyclerView = findViewById(com.dorsanor.square.R.id.mRecyView);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        squareTopicAdapter = new SquareTopicAdapter(this, mList, 0);
        recyclerView.setAdapter(squareTopicAdapter);

        // The progress bar covers the screen and the refresh layout stays hidden until the first
        // page reply calls show(false).
        show(true);
        // Page numbers travel as strings, e.g. pageIndex 1 becomes "1".
        getTopicDynamic(pageIndex + "");

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the reply take the first-page branch, which clears mList
                // and replaces its contents instead of appending.
                pageIndex = 1;
                getTopicDynamic(pageIndex + "");
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request, e.g. from 2 to 3; the reply then appends page 3 to
                // mList and finishes the load-more animation.
                pageIndex++;
                getTopicDynamic(pageIndex + "");
            }
        });


        // Image viewer handed to the adapter through setIwHelper so a post's pictures open full
        // screen, with dot paging, an error image and a custom loading view.
        iwHelper = ImageWatcherHelper.with(this, new GlideSimpleLoader())
                .setTranslucentStatus(ToolsUtils.calcStatusBarHeight(this)) // 透明状态栏时传入状态栏的高度
                .setErrorImageRes(R.drawable.error_picture) // 图片加载失败时显示的图标
                .setOnPictureLongPressListener(this)
                .setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
                    @Override
                    public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int mode) {
                        Log.e("IW", "onStateChangeUpdate [" + position + "][" + uri + "][" + animatedValue + "][" + mode + "]");
                    }

                    @Override
                    public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int mode) {
                    }
                })
                .setIndexProvider(new CustomDotIndexProvider()) // 自定义页码
                .setLoadingUIProvider(new CustomLoadingUIProvider()); // 自定义加载视图

        squareTopicAdapter.setIwHelper(iwHelper);
        squareTopicAdapter.setOnSomeListener(new SquareTopicAdapter.onSomeClickListener() {
            @Override
            public void getDZItem(int Dposition, SquareBean squareBean) {
                AddLike(Dposition,squareBean);
            }

            @Override
            public void getImgHeadItem(String uid, String nick) {
                RouterUtil.forwardPeople(uid,nick);
            }

            @Override
            public void getDSItem(SquareBean squareBean) {
                Log.d("SquareAdapter2", "打赏");
                // Options are not loaded yet, so they are fetched with show=true, which opens the
                // dialog for this post once the list arrives.
                if(rewardBeans.size() <= 0) {
                    RewardAmountList(squareBean, true);
                }else {
                    popuRewardDialog(squareBean);
                }
            }

            @Override
            public void getXDItem(SquareBean squareBean) {
                // The post author's uid is passed as both the first and the third argument,
                // together with the fixed value 3.
                RouterUtil.forwardSetCustomOrder(squareBean.getUid(), squareBean.getUser_nickname(), squareBean.getUid(), 3);
            }

            @Override
            public void uploadPic(SquareBean squareBean, String imageName, File file, Bitmap bmp) {
                // Runs on a new thread because uploadPicture calls the synchronous oss.putObject,
                // which blocks until the upload finishes.
                new Thread(() -> uploadPicture(squareBean, bmp, imageName, file)).start();
            }

            @Override
            public void goChat(SquareBean squareBean) {
                if(squareBean.getUid().equals(userInfo.getUserId())) { //自己不能和自己聊天
                    ToastUtil.toastShortMessage("您不能和自己聊天");
                }else {
                    goSingleChat(squareBean);
                }
            }


            @Override
            public void doAttent(SquareBean squareBean,int position) {
                setAttent(squareBean, position);
            }
        });

        // Preloads the reward options silently (no progress view, no dialog) so the first reward
        // tap can open the dialog at once.
        RewardAmountList(null, false);

        // Scroll-to-item helper: while move is set, it brings item mIndex to the top of the list,
        // smoothly once scrolling settles or instantly on the next scroll step, then clears move
        // so it acts once.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    move = false;
                    // n is the target's index among the attached children, e.g. mIndex 7 with
                    // first visible position 5 gives child 2. An n outside the child range means
                    // the target is not laid out, so nothing scrolls.
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.smoothScrollBy(0, top);
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });

        // Credentials are requested last; any upload started before the reply arrives is skipped
        // because oss is still null.
        getOSSClient(this, userInfo.getId());
    }


    /**
     * 切换加载进度条与列表的显示
     * @param show true 显示进度条，false 显示列表
     */
    private void show(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            mSwipLayout.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            mSwipLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Fetches temporary credentials for the user and builds the OSS client from them. A non-zero
     * code, empty data, an empty object or a statusCode other than "200" returns early and leaves
     * oss as it was.
     */
    private void getOSSClient(Context context, String uid) {
        NewHttpUtils.GetAliyunOssSts(uid, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code != 0 || data.toString().length() <= 0) {
                    return;
                }
                JSONObject json = JSON.parseObject(data.toString());
                if(!json.isEmpty()) {

                    if(!json.getString("statusCode").equals("200")) {
                        return;
                    }
                    ak = json.getString("accessKeyId");
                    sk = json.getString("accessKeySecret");
                    token = json.getString("securityToken");

                    // The STS provider signs each request with the temporary key pair plus the
                    // security token.
                    OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(ak, sk, token);
                    ClientConfiguration conf = new ClientConfiguration();
                    // Both timeouts are in milliseconds: 15 * 1000 is 15 seconds.
                    conf.setConnectionTimeout(15 * 1000); // 连接超时
                    conf.setSocketTimeout(15 * 1000); // socket超时
                    conf.setMaxConcurrentRequest(5); // 最大并发请求数
                    conf.setMaxErrorRetry(2); // 失败后最大重试次数
                    OSSLog.enableLog();
                    oss = new OSSClient(context, "https://static.example", credentialProvider);

                }
            }
        });
    }


    /**
     * Uploads the local file to OSS under a per-day folder, then registers it with the server as
     * an attachment of the post. The bitmap only supplies the size and dimensions for that record.
     */
    public void uploadPicture(SquareBean squareBean,Bitmap bitmap, String imageName, File file) {
        String uploadFilePath = file.getAbsolutePath(); // 上传路径
        String dateStr = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd"); // 目录

        String formatStr = imageName;
        // The object key is the day folder formatted as yyyy-MM-dd, a slash, then the image name.
        String uploadNewFileName = dateStr + "/" + formatStr; // 目录+"/"+文件名
        PutObjectRequest put = new PutObjectRequest("YOUR_OSS_BUCKET", uploadNewFileName, uploadFilePath);
        ObjectMetadata metadata = new ObjectMetadata();
        // The object is publicly readable and uses standard storage. Forbid-overwrite makes OSS
        // reject the put when the key already exists, which lands in the ServiceException branch
        // below.
        metadata.setHeader("x-oss-object-acl", "public-read");
        metadata.setHeader("x-oss-storage-class", "Standard");
        metadata.setHeader("x-oss-forbid-overwrite", "true");

        put.setMetadata(metadata);

        // With no client yet the method returns silently, and the caller gets no notice.
        if (oss == null) {
            return;
        }
        try {
            PutObjectResult putResult = oss.putObject(put);
            // A non-empty request id is taken as a successful upload.
            if (!TextUtils.isEmpty(putResult.getRequestId())) {//上传成功
                String uid = squareBean.getUid();
                String id = squareBean.getId();
                String mime = String.valueOf(Utils.getBitmapSize(bitmap));
                String width = String.valueOf(bitmap.getWidth());
                String height = String.valueOf(bitmap.getHeight());
                // The public URL is built from the same key as the upload, so it points at the
                // object just stored.
                String url = "https://static.example/"+ uploadNewFileName;
                // The type is sent as "1" and the format as "png", with the size string from
                // Utils.getBitmapSize and the bitmap's pixel dimensions.
                NewHttpUtils.uploadAttachment(uid, id, "1", imageName, url, mime, width, height, "png", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        // Any reply, whatever its code, stores the uploaded URL in the post's
                        // video_t; the adapter is not notified here.
                        squareBean.setVideo_t(url);
                    }
                });
            }
        } catch (ClientException e) {
            // ClientException covers local or network failures before OSS answers;
            // ServiceException below carries the error details OSS returned.
            e.printStackTrace();
        } catch (ServiceException e) {
            // 服务异常
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }


    /**
     * 打赏的 水晶数量列表
     */
    private void RewardAmountList(SquareBean squareBean, boolean show) {
        // With show true, a progress view covers the fetch and the reward dialog opens for
        // squareBean on success; with false the call only fills rewardBeans.
        if(show) showProgress(TopicListDynamicActivity.this);
        NewHttpUtils.RewardAmountList(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if(code == 0) {
                    if(data != null) {
                        JSONArray array = JSON.parseArray(data.toString());
                        for(int i = 0; i < array.size(); i++) {
                            JSONObject json = array.getJSONObject(i);
                            RewardBean rewardBean = new RewardBean();
                            String id = json.getString("id");
                            String amount = json.getString("amount");
                            rewardBean.setId(id);
                            rewardBean.setAmount(amount);
                            // The first option is pre-selected so the dialog opens with a choice
                            // checked.
                            if(i == 0) rewardBean.setCheck(true);
                            else rewardBean.setCheck(false);
                            rewardBeans.add(rewardBean);
                        }
                        if(show) popuRewardDialog(squareBean);
                    }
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


    /**
     * 点赞
     */
    private void AddLike(int position, SquareBean squareBean) {
        // Replaces the post's like flag and count with the values the server returns, then redraws
        // only that row.
        showProgress(TopicListDynamicActivity.this);
        NewHttpUtils.AddLike(userInfo.getId(), squareBean.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if(code == 0 && data != null) {
                    JSONObject json = JSON.parseObject(data.toString());
                    String islike = json.getString("islike");
                    String likes = json.getString("likes");
                    squareBean.setIslike(islike);
                    squareBean.setLikes(likes);
                    squareTopicAdapter.notifyItemChanged(position);
                }else {
                    // A non-zero code or null data shows the server's message instead.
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


    /**
     * Target position and pending flag read by the scroll helper registered in onCreate; the
     * helper clears move after one adjustment.
     */
    private int mIndex = 0;
    private boolean move = false;
    /**
     * Loads one page of the topic's posts: page 1 replaces the list, later pages append. Every
     * outcome finishes both the refresh and the load-more animations, so the layout does not stay
     * in a loading state.
     */
    private void getTopicDynamic(String pageNum) {
        NewHttpUtils.GetRecom(userInfo.getId(), topic_id, pageNum, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0 && data != null){
                    JSONArray array = JSON.parseArray(data.toString());

                    // Only an empty first page shows the no-data view; an empty later page falls
                    // to the else branch, appends nothing and just finishes loading.
                    if(pageIndex == 1 && array.size() == 0) {
                        layNoData.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        if(Integer.parseInt(pageNum) == 1) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            pageIndex = 1;
                            // Swaps the initial progress bar for the list.
                            show(false);
                            mList.clear();
                            addList(array);
                            mSwipLayout.finishRefresh();
                        }else {
                            addList(array);
                            mSwipLayout.finishLoadMore();
                        }
                        squareTopicAdapter.notifyDataSetChanged();
                    }
                    // Called on both success branches, including the empty first page, so neither
                    // animation keeps running.
                    mSwipLayout.finishRefresh();
                    mSwipLayout.finishLoadMore();
                } else {
                    // A non-zero code or null data leaves the current list unchanged and only ends
                    // the loading state.
                    show(false);
                    mSwipLayout.finishRefresh();
                    mSwipLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                show(false);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                show(false);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }


    /**
     * Maps each item to SquareBean and sets showType for the adapter. isVideo "1" gives 3, one
     * thumb gives 1, and several thumbs give 2. Missing thumbs give 2 and are replaced by an empty
     * list, while an empty but non-null thumbs list leaves showType at the bean's default.
     */
    private void addList(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject json = array.getJSONObject(i);
            // fastjson splits the array, and each object is re-serialized and mapped by Gson.
            SquareBean bean = new Gson().fromJson(json.toJSONString(), SquareBean.class);
            if(!TextUtils.isEmpty(bean.getIsVideo()) && bean.getIsVideo().equals("1")) { //视频
                bean.setShowType(3);
            } else {
                if(bean.getThumbs() == null) {
                    bean.setShowType(2);
                    bean.setThumbs(new ArrayList<>());
                } else if(bean.getThumbs().size() > 0) {
                    if(bean.getThumbs().size() == 1) bean.setShowType(1);
                    else bean.setShowType(2);
                }
            }
            mList.add(bean);
        }
    }


    /**
     * 打赏弹窗
     */
    private void popuRewardDialog(SquareBean squareBean) {
        // A new dialog is created on each call and stored in dialog so dissmissDialog can close
        // it; picking an option checks the balance before anything else.
        dialog = new RewardDialog(TopicListDynamicActivity.this, rewardBeans, new RewardDialog.onPayClickListener() {
            @Override
            public void getItem(RewardBean rewardBean) {
                NewHttpUtils.GetBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int status, String msg, Object data) {
                        // A non-zero status does nothing, so the reward dialog stays open.
                        if(status == 0) {
                            JSONObject json = JSON.parseObject(data.toString());
                            String coin = json.getString("coin");
                            String amount = rewardBean.getAmount(); //所需数量
                            // The balance and the price are compared as floats. For example, coin
                            // "12.5" against amount "20" is negative and opens the not-enough
                            // dialog that leads to recharge, while an equal or larger balance goes
                            // to the password check.
                            int result = Float.compare(Float.parseFloat(coin), Float.parseFloat(amount)); //不小于0则 水晶足够
                            if(result < 0 ) { //水晶不够
                                crystalNotEnoughDialog = new CrystalNotEnoughDialog(TopicListDynamicActivity.this, new CrystalNotEnoughDialog.goBuyListener() {
                                    @Override
                                    public void goBuy() {
                                        RouterUtil.forwardCharge();
                                    }
                                });
                                crystalNotEnoughDialog.show();
                            }else {
                                isSetPwd(squareBean, rewardBean);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Calls CheckPwd with an empty password to learn whether one is set: code -2 offers to open
     * the set-password page, and any other code opens the password entry that submits the reward.
     */
    private void isSetPwd(SquareBean squareBean, RewardBean rewardBean) {
        showProgress(TopicListDynamicActivity.this);
        NewHttpUtils.CheckPwd(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if(code == -2) {
                    TipsDialog tipsDialog = new TipsDialog(TopicListDynamicActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            RouterUtil.forwardSetPwd();
                        }
                    });
                    tipsDialog.show();
                    // Content and button text are set after show() on the same dialog instance.
                    tipsDialog.setContent("您还没有设置过支付密码，是否立即前往设置？");
                    tipsDialog.setTxtConfirm("确定");
                }else {
                    passwordDialog = new PayPasswordDialog(TopicListDynamicActivity.this, true, new PayPasswordDialog.onItemClickListener() {
                        @Override
                        public void getPwd(String password,final View view) {
                            showProgress(TopicListDynamicActivity.this);
                            // The entry dialog's view is passed on so setReward can re-enable it
                            // after a failed code, an error or a network error.
                            setReward(squareBean.getId(), rewardBean.getId(), password, view);
                        }
                    });
                    passwordDialog.show();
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


    /**
     * Sends the reward with the entered password. Code 0 closes both dialogs and confirms, 1002
     * closes them and offers recharge, and any other code keeps them open and re-enables the view
     * so the user can retry.
     */
    private void setReward(String squareId,String rewardId, String password, final View view) {
        showProgress(TopicListDynamicActivity.this);
        NewHttpUtils.SetReward(userInfo.getId(), squareId, rewardId, password, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                hideProgress();
                if(code == 0) {
                    dissmissDialog();
                    ToastUtil.toastShortMessage("打赏成功");
                }else if(code == 1002) {
                    dissmissDialog();
                    crystalNotEnoughDialog = new CrystalNotEnoughDialog(TopicListDynamicActivity.this, new CrystalNotEnoughDialog.goBuyListener() {
                        @Override
                        public void goBuy() {
                            RouterUtil.forwardCharge();
                        }
                    });

                    crystalNotEnoughDialog.show();
                }else {
                    view.setEnabled(true);
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                view.setEnabled(true);
                hideProgress();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                view.setEnabled(true);
                hideProgress();
            }
        });
    }


    /**
     * 单聊
     */
    private void goSingleChat(SquareBean squareBean) {
        // ChatInfo only collects the values; they are copied one by one into the bundle under
        // chatType, chatId, chatName and isTopChat for the chat activity.
        Bundle bundle = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(squareBean.getUid());
        chatInfo.setChatName(squareBean.getUser_nickname());
        chatInfo.setTopChat(true);
        bundle.putInt("chatType", chatInfo.getType());
        bundle.putString("chatId", chatInfo.getId());
        bundle.putString("chatName", chatInfo.getChatName());
        bundle.putBoolean("isTopChat", chatInfo.isTopChat());

        Intent intent = new Intent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(bundle);
        intent.setClass(this, TUIC2CChatActivity.class);
        startActivity(intent);
    }


    /**
     * 关注任一用户
     */
    private void setAttent(SquareBean squareBean, int position) {
        // isattent "1" or "3" marks the post's author as followed and "0" as not followed; other
        // values leave isfollow unchanged. The row is redrawn in every code-0 case, code 1 shows
        // the message, and other codes are ignored.
        NewHttpUtils.SetAttent(userInfo.getId(), squareBean.getUid(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if(code == 0 && data != null) {
                    JSONObject json = JSON.parseObject(data.toString());
                    String isattent = json.getString("isattent");
                    if(isattent.equals("1") || isattent.equals("3")) {
                        squareBean.setIsfollow("1");
                    }else if(isattent.equals("0")){
                        squareBean.setIsfollow("0");
                    }
                    squareTopicAdapter.notifyItemChanged(position);
                }else if(code == 1){
                    ToastUtil.toastShortMessage(msg);
                }
            }


            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }
        });
    }


    /**
     * Required by ImageWatcher.OnPictureLongPressListener; the body is empty, so long presses in
     * the viewer have no effect.
     */
    @Override
    public void onPictureLongPress(ImageView pictureView, Uri pictureUri, int pos) {

    }


    /**
     * Each dialog is dismissed and its reference cleared only if it is currently showing; a dialog
     * that exists but is hidden keeps its reference.
     */
    private void dissmissDialog() {
        if(dialog != null) {
            if(dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
        }

        if(passwordDialog != null) {
            if(passwordDialog.isShowing()) {
                passwordDialog.dismiss();
                passwordDialog = null;
            }
        }
    }




    @Override
    protected void onResume() {
        super.onResume();

        // Closes any reward or password dialog still open when the user returns, e.g. from the
        // recharge or set-password page opened during the reward flow.
        dissmissDialog();
    }

}
