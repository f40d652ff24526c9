/*
 * Shows one tab of a paged feed of posts in a RecyclerView under a pull-to-refresh layout, and the
 * "name" argument picks which of three list requests fills it. Server JSON arrays are turned into
 * SquareBean objects by addList, stored in mList with an empty placeholder bean at index 0 after
 * each first-page load, and drawn by SquareAdapter. The adapter's callbacks lead back here for
 * likes, follows, chats, orders, picture uploads and rewards. A reward runs in this order: load
 * amounts, pick one in a dialog, check the balance, check the pay password, then send the reward.
 * The OSS client used for uploads is built only after a credentials request returns, and
 * comment-count events from EventBus are held until onResume applies them.
 */
package com.dorsanor.square.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.chat.bean.ChatInfo;
import com.dorsanor.chat.ui.page.TUIC2CChatActivity;
import com.dorsanor.common.bean.RewardBean;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UpdataCommentBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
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
import com.dorsanor.common.utils.GlideSimpleLoader;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.SharedPrefUtils;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.ToolsUtils;
import com.dorsanor.common.utils.Utils;
import com.dorsanor.square.R;
import com.dorsanor.square.adapter.SquareAdapter;
import com.dorsanor.square.bean.HotTopicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the picture long-press listener so it can be passed to the image watcher helper,
 * though its onPictureLongPress body is empty.
 */
public class SquareChildFragment extends BaseFragment implements ImageWatcher.OnPictureLongPressListener {
    private View mBaseView;
    /**
     * Overwritten in initView from the "name" argument, whatever the setter stored before;
     * getSquareList and getSquare compare it with equals, so a missing argument makes those calls
     * throw NullPointerException.
     */
    public String fragmentTitle;
    public SmartRefreshLayout mSwipeLayout;
    private RecyclerView recyclerView;
    /**
     * One-based page counter: refresh sets it to 1 and load-more increments it. List callbacks
     * read this field to spot an empty first page but use their own string parameter to decide
     * between replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Every first-page load, empty or not, leaves an empty SquareBean at index 0, so real posts
     * start at index 1; later pages are appended without a placeholder.
     */
    private List<SquareBean> mList = new ArrayList<>();
    /**
     * Appended to by getDynamicTopics and given to the adapter as header data; when non-empty it
     * keeps the list visible on an empty first page.
     */
    private List<HotTopicBean> topics = new ArrayList<>();
    /**
     * Filled by RewardAmountList by appending, never cleared here; a non-empty list tells
     * getDSItem the amounts are already loaded.
     */
    private List<RewardBean> rewardBeans = new ArrayList<>();
    private SquareAdapter squareAdapter;
    public ImageWatcherHelper iwHelper;
    /**
     * The reward dialog currently open; dissmissDialog dismisses it and sets it back to null.
     */
    private RewardDialog dialog;
    private LinearLayout layNoData;
    private CrystalNotEnoughDialog crystalNotEnoughDialog;
    private UserInfo userInfo;
    private PayPasswordDialog passwordDialog;
    /**
     * Request type for GetNew: "0" by default, switched to "1" by getSquare when the title is
     * "offer", and not reset afterwards.
     */
    private String dyType = "0";

    /**
     * Stays null until the credentials callback in getOSSClient succeeds; uploadPicture returns
     * without uploading while it is null.
     */
    private OSS oss;

    /**
     * Returns fragmentTitle unchanged; it shares the setter's name but takes no argument.
     */
    public String setFragmentTitle() {
        return fragmentTitle;
    }

    /**
     * Whatever is stored here is replaced by the "name" argument once initView runs.
     */
    public void setFragmentTitle(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events are still received while
        // the view is gone but the fragment exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Last comment update received from EventBus; onResume applies it to the matching row and sets
     * it back to null.
     */
    private UpdataCommentBean bean;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMsg(Object event) {
        if (event instanceof UpdataCommentBean) {
            bean = (UpdataCommentBean) event;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBaseView = inflater.inflate(R.layout.fragment_common_community, container, false);

        // The user id from this singleton is sent with every request and compared with post
        // authors to block rewarding or chatting with oneself.
        userInfo = UserInfo.getInstance();

        initView(mBaseView);
        return mBaseView;
    }

    private void initView(View view) {
        // getArguments() must be non-null here; the title read now picks the list request for the
        // life of the view.
        fragmentTitle = getArguments().getString("name");
        layNoData = view.findViewById(R.id.layNoData);
        mSwipeLayout = view.findViewById(R.id.mSwipLayout);
        recyclerView = view.findViewById(R.id.mRecyView);
        // Kept in a field because the scroll listener and smoothMoveToPosition both read visible
        // positions from it.
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        squareAdapter = new SquareAdapter(getActivity(), mList);
        squareAdapter.setType(1);
        recyclerView.setAdapter(squareAdapter);

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the list callbacks clear mList and rebuild it instead
                // of appending.
                pageIndex = 1;
                getSquareList(pageIndex + "");
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request and not rolled back on failure, so the next
                // load-more asks for the page after it.
                pageIndex++;
                getSquareList(pageIndex + "");
            }
        });

        //构造图片查看辅助对象
        iwHelper = ImageWatcherHelper.with(getActivity(), new GlideSimpleLoader())
                .setTranslucentStatus(ToolsUtils.calcStatusBarHeight(getActivity()))
                .setErrorImageRes(com.dorsanor.common.R.drawable.error_picture);

        //长按图片监听
        iwHelper.setOnPictureLongPressListener(this);
        //加载状态监听
        iwHelper.setOnStateChangedListener(new ImageWatcher.OnStateChangedListener() {
            // Both state callbacks are left empty, so viewer state changes have no effect here.
            @Override
            public void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri, float animatedValue, int actionTag) {

            }

            @Override
            public void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag) {

            }
        });
        // Custom index and loading providers replace the helper's defaults for the picture viewer.
        iwHelper.setIndexProvider(new CustomDotIndexProvider());
        iwHelper.setLoadingUIProvider(new CustomLoadingUIProvider());

        // The adapter needs the helper so that tapping a picture in a row can open the viewer.
        squareAdapter.setIwHelper(iwHelper);
        squareAdapter.setOnSomeListener(new SquareAdapter.onSomeClickListener() {
            @Override
            public void getDZItem(int position, SquareBean bean) {
                AddLike(position, bean);
            }

            @Override
            public void getImgHeadItem(String id, String nickName) {
                // id must be non-null for equals; tapping one's own avatar opens the own-profile
                // page and any other opens that person's page.
                if (id.equals(userInfo.getId())){
                    RouterUtil.forwardMe();
                }else {
                    RouterUtil.forwardPeople(id, nickName);
                }
            }

            @Override
            public void getDSItem(SquareBean squareBean) {
                // Rewarding one's own post is stopped with a toast before any request is sent.
                if (squareBean.getUid().equals(userInfo.getId())) {
                    ToastUtil.toastShortMessage("您不能打赏自己");
                    return;
                }

                // If the amounts have not arrived yet, they are fetched with a progress indicator
                // and the dialog opens when they land; otherwise the dialog opens at once.
                if (rewardBeans.size() <= 0) {
                    RewardAmountList(squareBean, true);
                } else {
                    popuRewardDialog(squareBean);
                }
            }

            @Override
            public void getXDItem(SquareBean squareBean) {
                RouterUtil.forwardSetCustomOrder(squareBean.getUid(), squareBean.getUser_nickname(), squareBean.getUid(), 3);
            }

            @Override
            public void uploadPic(SquareBean squareBean, String filePath, File netPath, Bitmap bitmap) {
                // Runs on a new thread because uploadPicture calls the OSS SDK's blocking
                // putObject, which must stay off the main thread.
                new Thread(() -> uploadPicture(squareBean, bitmap, filePath, netPath)).start();
            }

            @Override
            public void goChat(SquareBean squareBean) {
                // Chatting with oneself is stopped with a toast; otherwise a one-to-one chat
                // screen opens.
                if (squareBean.getUid().equals(userInfo.getId())) {
                    ToastUtil.toastShortMessage("您不能和自己聊天");
                    return;
                }
                goSingleChat(squareBean);
            }

            @Override
            public void doAttent(SquareBean squareBean, int position) {
                // The position is passed through so only that row is redrawn after the follow
                // state changes.
                setAttent(squareBean, position);
            }
        });

        // Its success callback also calls getSquareList, so the current page is requested again
        // once topics arrive.
        getDynamicTopics();

        // Preloads the amounts silently: no progress indicator and no dialog, because the flag is
        // false.
        RewardAmountList(null, false);

        // Completes smoothMoveToPosition's far-target case: once move is set, the next scroll
        // callback shifts the list so the item at mIndex sits at the top.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
//                1.滚动到的目标位置在当前屏幕（同一屏），那么用smoothScrollBy来实现
                if (move && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Cleared first so the adjustment runs once per move request.
                    move = false;
                    //获取目标项相对第一个可见项的偏移
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    // n is mIndex's offset from the first visible row; the bounds check avoids
                    // getChildAt on a row that is not laid out. Example: mIndex 10, first visible
                    // 7 gives n 3, and a child top of 420 px scrolls the list up 420 px.
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        //mRecyclerView向上滚动
                        int moveTo = recyclerView.getChildAt(n).getTop();
                        // Smooth variant, used when the fling has already stopped.
                        recyclerView.smoothScrollBy(0, moveTo);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
//                1.滚动到的目标位置在当前屏幕（同一屏），那么用smoothScrollBy来实现
                if (move) {
                    // onScrolled normally fires while the scroll is running, before the idle
                    // state, so this instant scrollBy usually does the alignment and the idle
                    // branch then finds move false.
                    move = false;
                    //获取目标项相对第一个可见项的偏移
                    int n = mIndex - linearLayoutManager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        //mRecyclerView向上滚动
                        int moveTo = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, moveTo);
                    }
                }
            }
        });

        // First load of page 1 for this tab.
        getSquareList(pageIndex + "");

        // Requests temporary credentials; until they arrive, oss stays null and uploads are
        // skipped.
        getOSSClient(getActivity(), userInfo.getId());
    }

    /**
     * Builds the OSS client from the temporary credentials only when resultCode is 0, the result
     * is non-empty and its statusCode is "200"; otherwise oss keeps its previous value.
     */
    private void getOSSClient(Context context, String uid) {
        NewHttpUtils.GetAliyunOssSts(uid, "android", new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result.toString().length() > 0) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    if (!jsonObject.isEmpty() && jsonObject.getString("statusCode").equals("200")) {
                        String accessKeyId = jsonObject.getString("accessKeyId");
                        String accessKeySecret = jsonObject.getString("accessKeySecret");
                        String securityToken = jsonObject.getString("securityToken");

                        // Wraps the three temporary values returned by the server; no refresh of
                        // them happens in this class.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);

                        ClientConfiguration conf = new ClientConfiguration();
                        // 连接超时15秒。
                        conf.setConnectionTimeout(15 * 1000);
                        // 请求超时15秒。
                        conf.setSocketTimeout(15 * 1000);
                        // 最大并发请求数5个。
                        conf.setMaxConcurrentRequest(5);
                        // 失败后最大重试次数2次。
                        conf.setMaxErrorRetry(2);

                        // Turns on the SDK's own logging.
                        OSSLog.enableLog();
                        oss = new OSSClient(context, "https://static.example", credentialProvider);
                    }
                }
            }
        });
    }

    /**
     * Runs on a worker thread. The object key is today's date as yyyy-MM-dd, a slash, then
     * filePath, so filePath photo.png gives the key <day>/photo.png; the file read is netPath.
     */
    public void uploadPicture(SquareBean squareBean, Bitmap bitmap, String filePath, File netPath) {
        String str = netPath.getAbsolutePath();
        String fileDate = DateTimeUtil.milliTimeStamp2Date(System.currentTimeMillis() + "", "yyyy-MM-dd") + "/" + filePath;

        //上传至阿里服务器
        PutObjectRequest task = new PutObjectRequest("YOUR_OSS_BUCKET", fileDate, str);

        // Headers make the object publicly readable, standard class, and forbid overwriting, so a
        // key that already exists fails with a ServiceException instead of being replaced.
        ObjectMetadata meta = new ObjectMetadata();
        meta.setHeader("x-oss-object-acl", "public-read");//公共读
        meta.setHeader("x-oss-storage-class", "Standard"); //标准类型
        meta.setHeader("x-oss-forbid-overwrite", "true"); //不允许覆盖

        task.setMetadata(meta);

        try {
            // Without a client the method returns quietly; the caller gets no callback or error.
            if (oss == null) {
                return;
            }
            // Blocking call; it returns only after the server answers or the SDK gives up.
            PutObjectResult result = oss.putObject(task);
            // A non-empty request id is taken as a successful upload before registering the
            // attachment.
            if (!TextUtils.isEmpty(result.getRequestId())) {
                String uid = squareBean.getUid();
                String did = squareBean.getId();

                // Size, width and height come from the bitmap, not from the uploaded file, and the
                // format is always sent as "png".
                String fileSize = String.valueOf(Utils.getBitmapSize(bitmap));
                String width = String.valueOf(bitmap.getWidth());
                String height = String.valueOf(bitmap.getHeight());

                // Public URL is the host plus the same key used for the upload.
                String filePth = "https://static.example/" + fileDate;
                String format = "png";
                NewHttpUtils.uploadAttachment(uid, did, "1", filePath, filePth, fileSize, width, height, format, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String msg, Object result) {
                        // Runs on success whatever resultCode is, and changes only the bean; the
                        // adapter is not notified, so the row updates on its next redraw.
                        squareBean.setVideo_t(filePth);
                    }
                });
            }
        } catch (ClientException e) {
            // Client-side failures are only printed, so the user sees nothing.
            e.printStackTrace();
        } catch (ServiceException e) {
            // Caught an exception from the OSS server.
            Log.e("RequestId", e.getRequestId());
            Log.e("ErrorCode", e.getErrorCode());
            Log.e("HostId", e.getHostId());
            Log.e("RawMessage", e.getRawMessage());
        }
    }

    /**
     * The server's islike and likes values are copied into the bean rather than changed locally,
     * so the shown state and count match the server; the whole list is redrawn.
     */
    private void AddLike(int position, SquareBean bean) {
        showProgress(getActivity());
        NewHttpUtils.AddLike(userInfo.getId(), bean.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                // Progress is hidden on every outcome: success, error and network error.
                hideProgress();
                if (resultCode == 0 && result != null) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());

                    String islike = jsonObject.getString("islike");
                    String likes = jsonObject.getString("likes");

                    bean.setIslike(islike);
                    bean.setLikes(likes);
                    squareAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code or null result shows the server's message.
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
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
     * Parses each topic into a HotTopicBean and an id-to-name map, then stores the map and redraws
     * the header. With a repeated id, both beans stay in topics but the map keeps the later name.
     */
    private void getDynamicTopics() {
        NewHttpUtils.GetDynamicTopics(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result != null) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());
                    Map<String, String> hotTopic = new HashMap<>();
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        String id = item.getString("id");
                        String name = item.getString("name");
                        String icon = item.getString("icon");

                        HotTopicBean hot = new HotTopicBean();
                        hot.setId(id);
                        hot.setTopic(name);
                        hot.setIcon(icon);

                        topics.add(hot);

                        hotTopic.put(id, name);
                    }

                    // Saved as a JSON object keyed by id, for example {"7":"Travel"}, under the
                    // "hot_topic" key.
                    SharedPrefUtils.getInstance().putString("hot_topic", new Gson().toJson(hotTopic));

                    // Requests the current page again now that topics are known.
                    getSquareList(pageIndex + "");
                    squareAdapter.setHeaderTopicsData(topics);
                    squareAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Creates a new dialog on each call over the shared amount list; picking an amount fetches a
     * fresh balance before any payment step.
     */
    private void popuRewardDialog(SquareBean squareBean) {
        dialog = new RewardDialog(getActivity(), rewardBeans, new RewardDialog.onPayClickListener() {
            @Override
            public void getItem(RewardBean data) {
                NewHttpUtils.GetBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String msg, Object result) {
                        // A non-zero code is ignored, so nothing happens after the pick.
                        if (resultCode == 0) {
                            JSONObject jsonObject = JSON.parseObject(result.toString());
                            String balance = jsonObject.getString("coin");
                            String payPrice = data.getAmount();

                            // Example: coin "5" and amount "10" compare below zero, so the
                            // recharge dialog opens; parseFloat throws NumberFormatException on a
                            // null or non-numeric value.
                            if (Float.compare(Float.parseFloat(balance), Float.parseFloat(payPrice)) < 0) {
                                //去充值
                                crystalNotEnoughDialog = new CrystalNotEnoughDialog(getActivity(), new CrystalNotEnoughDialog.goBuyListener() {
                                    @Override
                                    public void goBuy() {
                                        RouterUtil.forwardCharge();
                                    }
                                });
                                crystalNotEnoughDialog.show();
                            } else {
                                // Enough balance moves on to the pay-password check.
                                isSetPwd(squareBean, data);
                            }
                        }
                    }
                });
            }
        });
        dialog.show();
    }

    /**
     * Asks CheckPwd with an empty password; -2 opens a prompt that leads to password setup, and
     * any other code reaching onSuccess opens the password entry dialog.
     */
    private void isSetPwd(SquareBean squareBean, RewardBean rewardBean) {
        showProgress(getActivity());
        NewHttpUtils.CheckPwd(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                hideProgress();
                if (resultCode == -2) {
                    TipsDialog dialog = new TipsDialog(getActivity(), new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            RouterUtil.forwardSetPwd();
                        }
                    });
                    dialog.show();
                    dialog.setContent("您还没有设置过支付密码，是否立即前往设置？");
                    dialog.setTxtConfirm("确定");
                } else {
                    //输入支付密码
                    passwordDialog = new PayPasswordDialog(getActivity(), true, new PayPasswordDialog.onItemClickListener() {
                        @Override
                        public void getPwd(String pwd, View view) {
                            showProgress(getActivity());
                            // The entry view is passed on so setReward can re-enable it when the
                            // reward fails.
                            setReward(squareBean.getId(), rewardBean.getId(), pwd, view);
                        }
                    });
                    passwordDialog.show();
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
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
     * Code 0 closes both dialogs with a success toast; 1002 closes them and opens the recharge
     * dialog; any other code keeps them open, re-enables the view and shows the server message.
     */
    private void setReward(String bId, String rewardId, String pwd, View v) {
        showProgress(getActivity());
        NewHttpUtils.SetReward(userInfo.getId(), bId, rewardId, pwd, new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                hideProgress();
                if (resultCode == 0) {
                    dissmissDialog();
                    ToastUtil.toastShortMessage("打赏成功");
                } else if (resultCode == 1002) {
                    dissmissDialog();
                    crystalNotEnoughDialog = new CrystalNotEnoughDialog(getActivity(), new CrystalNotEnoughDialog.goBuyListener() {
                        @Override
                        public void goBuy() {
                            RouterUtil.forwardCharge();
                        }
                    });
                    crystalNotEnoughDialog.show();
                } else {
                    v.setEnabled(true);
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                v.setEnabled(true);
                hideProgress();
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                v.setEnabled(true);
                hideProgress();
            }
        });
    }

    /**
     * Only dialogs that are showing are dismissed and nulled; one that exists but is hidden keeps
     * its reference. Called again in onResume to close any left open.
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
     * The flag does two jobs: it shows progress and makes the dialog open once the amounts load.
     * The first amount is pre-checked, so with amounts 1, 5 and 10 only 1 starts selected.
     */
    private void RewardAmountList(SquareBean squareBean, boolean showProgress) {
        if (showProgress) {
            showProgress(getActivity());
        }

        NewHttpUtils.RewardAmountList(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                // Hidden even when no progress was shown, which is the silent preload case.
                hideProgress();
                if (resultCode == 0 && result != null) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());

                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject item = jsonArray.getJSONObject(i);
                        RewardBean bean = new RewardBean();

                        String id = item.getString("id");
                        String amount = item.getString("amount");

                        bean.setId(id);
                        bean.setAmount(amount);

                        if (i == 0) {
                            bean.setCheck(true);
                        } else {
                            bean.setCheck(false);
                        }

                        rewardBeans.add(bean);
                    }
                    // Only a load started by a reward tap opens the dialog; the preload from
                    // initView just fills the list.
                    if (showProgress) {
                        popuRewardDialog(squareBean);
                    }
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                hideProgress();
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                hideProgress();
            }
        });
    }

    /**
     * "follow" uses GetFollow, "hot" uses GetHotList, and any other title uses GetNew with dyType.
     */
    private void getSquareList(String pageIndex) {
        if (fragmentTitle.equals("follow")) {
            getFollow(pageIndex);
        } else if (fragmentTitle.equals("hot")) {
            getHotDy(pageIndex);
        } else {
            getSquare(pageIndex);
        }
    }

    private void getSquare(String pageIndex) {
        // Only "offer" switches the type to "1"; other titles keep "0".
        if (fragmentTitle.equals("offer")) {
            dyType = "1";
        }
        // The callbacks in getSquare, getFollow and getHotDy are identical, so a change in one
        // usually has to be made in all three.
        NewHttpUtils.GetNew(userInfo.getId(), pageIndex, dyType, new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result != null) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());

                    // Empty first page: the list shrinks to the placeholder, stays visible only
                    // when topics exist so the header still shows, and the no-data layout is shown
                    // either way.
                    if (SquareChildFragment.this.pageIndex == 1 && jsonArray.size() == 0) {//第一页为空
                        mList.clear();
                        mList.add(0, new SquareBean());
                        squareAdapter.notifyDataSetChanged();
                        mSwipeLayout.finishRefresh();
                        if (topics.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            squareAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        layNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Page "1" replaces the list. Example: three posts give mList =
                        // [placeholder, p1, p2, p3], with the placeholder put in after the posts.
                        if (Integer.parseInt(pageIndex) == 1) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Resets the field too, in case it had moved on before this answer
                            // came back.
                            SquareChildFragment.this.pageIndex = 1;
                            mList.clear();
                            addList(jsonArray);

                            SquareBean squareBean = new SquareBean();
                            mList.add(0, squareBean);

                            mSwipeLayout.finishRefresh();
                        } else {
                            // Later pages are appended with no placeholder; an empty later page
                            // adds nothing and just ends the load-more spinner.
                            addList(jsonArray);
                            mSwipeLayout.finishLoadMore();
                        }

                        squareAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero code or null result ends both indicators so neither keeps
                    // spinning.
                    mSwipeLayout.finishRefresh();
                    mSwipeLayout.finishLoadMore();
                }

            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }
        });
    }

    /**
     * Same handling as getSquare, but with the followed-users request and no type parameter.
     */
    private void getFollow(String pageIndex) {
        NewHttpUtils.GetFollow(userInfo.getId(), pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result != null) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());

                    // Same empty-first-page rule as getSquare: keep the placeholder and show the
                    // no-data layout.
                    if (SquareChildFragment.this.pageIndex == 1 && jsonArray.size() == 0) {//第一页为空
                        mList.clear();
                        mList.add(0, new SquareBean());
                        squareAdapter.notifyDataSetChanged();
                        mSwipeLayout.finishRefresh();
                        if (topics.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            squareAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        layNoData.setVisibility(View.VISIBLE);
                    } else {
                        if (Integer.parseInt(pageIndex) == 1) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            SquareChildFragment.this.pageIndex = 1;
                            mList.clear();
                            addList(jsonArray);

                            SquareBean squareBean = new SquareBean();
                            mList.add(0, squareBean);

                            mSwipeLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            mSwipeLayout.finishLoadMore();
                        }

                        squareAdapter.notifyDataSetChanged();
                    }
                } else {
                    mSwipeLayout.finishRefresh();
                    mSwipeLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }
        });
    }

    /**
     * Same handling as getSquare, using the hot-list request.
     */
    private void getHotDy(String pageIndex) {
        NewHttpUtils.GetHotList(userInfo.getId(), pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result != null) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());

                    // Same empty-first-page rule as the other two list loaders.
                    if (SquareChildFragment.this.pageIndex == 1 && jsonArray.size() == 0) {//第一页为空
                        mList.clear();
                        mList.add(0, new SquareBean());
                        squareAdapter.notifyDataSetChanged();
                        mSwipeLayout.finishRefresh();
                        if (topics.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            squareAdapter.notifyDataSetChanged();
                        } else {
                            recyclerView.setVisibility(View.GONE);
                        }
                        layNoData.setVisibility(View.VISIBLE);
                    } else {
                        if (Integer.parseInt(pageIndex) == 1) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            SquareChildFragment.this.pageIndex = 1;
                            mList.clear();
                            addList(jsonArray);

                            SquareBean squareBean = new SquareBean();
                            mList.add(0, squareBean);

                            mSwipeLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            mSwipeLayout.finishLoadMore();
                        }

                        squareAdapter.notifyDataSetChanged();
                    }
                } else {
                    mSwipeLayout.finishRefresh();
                    mSwipeLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                mSwipeLayout.finishRefresh();
                mSwipeLayout.finishLoadMore();
            }
        });
    }

    /**
     * Sets each post's showType: isVideo "1" gives 3; null thumbs give 2 plus an empty list; one
     * thumb gives 1; two or more give 2; an empty thumbs list leaves showType at the bean's
     * default.
     */
    private void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject item = jsonArray.getJSONObject(i);

            // Each item is written back to a JSON string by fastjson and read by Gson into a
            // SquareBean, with a new Gson per item.
            SquareBean square = new Gson().fromJson(item.toJSONString(), SquareBean.class);

            if (!TextUtils.isEmpty(square.getIsVideo()) && square.getIsVideo().equals("1")) {//视频
                square.setShowType(3);
            } else {
                if (square.getThumbs() == null) {
                    square.setShowType(2);
                    square.setThumbs(new ArrayList<>());
                } else {
                    if (square.getThumbs().size() > 0) {
                        if (square.getThumbs().size() == 1) {
                            square.setShowType(1);
                        } else {
                            square.setShowType(2);
                        }
                    }
                }
            }

            mList.add(square);
        }
    }

    /**
     * The ChatInfo only carries the values copied into the bundle: type 1, the author's id and
     * nickname, and top-chat true.
     */
    private void goSingleChat(SquareBean item) {
        Bundle params = new Bundle();
        ChatInfo chatInfo = new ChatInfo();
        chatInfo.setType(1);
        chatInfo.setId(item.getUid());
        chatInfo.setChatName(item.getUser_nickname());
        chatInfo.setTopChat(true);
        params.putInt("chatType", chatInfo.getType());
        params.putString("chatId", chatInfo.getId());
        params.putString("chatName", chatInfo.getChatName());
        params.putBoolean("isTopChat", chatInfo.isTopChat());

        Intent intent = new Intent();
        // The activity is started with the new-task flag set on the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtras(params);
        intent.setClass(getActivity(), TUIC2CChatActivity.class);
        startActivity(intent);
    }

    /**
     * Set in initView; the scroll listener and smoothMoveToPosition need it to find visible
     * positions.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager postLinearLayoutManager;

    /**
     * isattent "1" or "3" marks the author as followed ("1"), any other value as not followed
     * ("0"); only this row is redrawn.
     */
    private void setAttent(SquareBean bean, int position) {
        NewHttpUtils.SetAttent(userInfo.getId(), bean.getUid(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String msg, Object result) {
                if (resultCode == 0 && result != null) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    String isAttent = jsonObject.getString("isattent");
                    if (isAttent.equals("1") || isAttent.equals("3")) {//已关注 互相关注
                        bean.setIsfollow("1");
                    } else {
                        bean.setIsfollow("0");
                    }
                    squareAdapter.notifyItemChanged(position);
                }else if (resultCode == 1){
                    ToastUtil.toastShortMessage(msg);
                }
            }

            @Override
            public void onError(int resultCode, String msg) {
                super.onError(resultCode, msg);
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }
        });
    }

    /**
     * Set only by smoothMoveToPosition when the target lies below the screen, and cleared by the
     * first scroll callback that sees it.
     */
    private boolean move = false;
    /**
     * Position the scroll listener aligns to the top when move is set.
     */
    private int mIndex = 0;

    /**
     * Example with rows 4 to 9 visible: n = 2 scrolls smoothly up to it; n = 6 takes child 2's top
     * and jumps at once; n = 15 scrolls smoothly and sets move so the listener lifts the row to
     * the top.
     */
    public void smoothMoveToPosition(int n) {
        int firstItem = linearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = linearLayoutManager.findLastVisibleItemPosition();
        //然后区分情况
        if (n <= firstItem) {
            //当要置顶的项在当前显示的第一个项的前面时
            recyclerView.smoothScrollToPosition(n);
        } else if (n <= lastItem) {
            //当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(n - firstItem).getTop();
            // Instant jump because the row is already laid out and its offset is known.
            recyclerView.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recyclerView.smoothScrollToPosition(n);
            //这里这个变量是用在RecyclerView滚动监听里面的
            move = true;
        }
    }

    /**
     * Long presses in the viewer do nothing.
     */
    @Override
    public void onPictureLongPress(ImageView pressImageView, Uri pictureUrl, int pictureIndex) {

    }

    /**
     * Closes leftover dialogs, then for a type-1 update sets the comment count on the row at the
     * stored position. That position indexes mList directly, placeholder included, and one out of
     * range throws IndexOutOfBoundsException.
     */
    @Override
    public void onResume() {
        super.onResume();
        dissmissDialog();

        if (bean != null && bean.getType() == 1){
            mList.get(bean.getPosition()).setComments(bean.getCommentCount()+"");
            squareAdapter.notifyItemChanged(bean.getPosition());
            // Cleared so the same update is not applied again on the next resume.
            bean = null;
        }
    }
}
