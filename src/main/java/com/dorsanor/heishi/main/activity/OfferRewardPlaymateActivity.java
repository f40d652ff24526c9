/*
 * Shows the same paged reward list as a playmate screen, built with findViewById instead of view
 * binding, and also reloads page 1 whenever a socket message arrives. onCreate sets up the bar,
 * the list and adapter and the refresh and load-more listeners, then connects the socket; onResume
 * triggers the first load. Responses from getOfferRewardList go through addList into beanList,
 * which the adapter shares, and pageIndex links load-more requests to their rollback on failure. A
 * grab tap calls the grab endpoint unless the posting belongs to the current user.
 */
package com.dorsanor.heishi.main.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.OfferRewardHallAdapter;
import com.dorsanor.heishi.main.bean.PlaymateBean;
import com.dorsanor.heishi.main.socket.SocketIOManager;
import com.dorsanor.heishi.main.socket.SocketOnReciveCallback;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:悬赏玩伴
 */
public class OfferRewardPlaymateActivity extends BaseActivity {
    private String uid;
    private RelativeLayout mRootLayout;
    private LinearLayout llBackBtn;
    private LinearLayout llRightBtn;
    private TextView tvBarTitle;
    private TextView tvRightTitle;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvItem;
    private RelativeLayout noData;
    private TextView tvNoData;
    private ImageButton mPublishRewardBtn;
    private OfferRewardHallAdapter adapter;
    /**
     * Shared by reference with the adapter; it is only cleared and appended to, never reassigned.
     */
    private List<PlaymateBean> beanList = new ArrayList<>();
    /**
     * 1-based page of the latest list request.
     */
    private int pageIndex = 1;
    private Socket mSocket;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_offer_reward_palymate);
        initNavi();
        initView();
        refresh();
        // socket() comes last because its callback calls getOfferRewardList, which needs uid from
        // initView and smartRefreshLayout from refresh().
        socket();
    }

    private void initNavi() {
        mRootLayout = findViewById(R.id.layout_root);
        mRootLayout.setBackgroundResource(R.drawable.bg_playmate);
        llBackBtn = findViewById(R.id.ill_back_btn);
        llBackBtn.setOnClickListener(v -> finish());
        llRightBtn = findViewById(R.id.ill_bar_right_btn);
        tvBarTitle = findViewById(R.id.itv_bar_title);
        tvBarTitle.setText("悬赏玩伴");
        tvRightTitle = findViewById(R.id.iiv_bar_right_title);
        tvRightTitle.setText("我的");
        llRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/MyOfferRewardActivity").navigation();
            }
        });
    }

    private void initView() {
        // Read before any request; the list requests and the own-posting check both depend on it.
        uid = UserInfo.getInstance().getId();
        noData = findViewById(R.id.noData);
        tvNoData = findViewById(R.id.no_data_title_tv);
        mPublishRewardBtn = findViewById(R.id.iib_bottom_btn);
        rvItem = findViewById(R.id.item_rv);
        rvItem.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new OfferRewardHallAdapter(this, beanList);
        rvItem.setAdapter(adapter);
        adapter.setOnItemClickListener(new OfferRewardHallAdapter.onItemClickListener() {
            @Override
            public void onRightBtnClick(PlaymateBean bean, int position) {
                // Example: bean uid 42 becomes "42"; if the logged-in id is "42" a toast is shown
                // instead of a grab request.
                String bUid = String.valueOf(bean.getUid());
                // The posting's id, not the SkillInfo id, is sent as the grab target.
                String skillId = String.valueOf(bean.getId());
                if (bUid.equals(uid)) {
                    ToastUtil.tsm("您无需抢自己发布的悬赏");
                } else {
                    grabOrderRequest(skillId);
                }
            }
        });
        mPublishRewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/PublishOfferRewardActivity").navigation();
            }
        });
    }

    private void grabOrderRequest(String id) {
        NewHttpUtils.grabOfferReward(uid, id, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String data, Object object) {
                // Shows the server's message text whatever the code.
                ToastUtil.tsm(data);
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                Log.i("TAG", "onError: " + msg);
            }
        });
    }


    private void refresh() {
        // Assigned here rather than in initView, so this must run before any list response
        // arrives, because both response branches call methods on it.
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getOfferRewardList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so a failed load can be undone in onError.
                pageIndex++;
                getOfferRewardList(pageIndex);
            }
        });
    }

    private void socket() {
        // Connects first, then registers the callback on the shared SocketIOManager instance; any
        // message received after that reloads page 1.
        SocketIOManager.getInstance().connectIO();
        SocketIOManager.getInstance().setCallback(new SocketOnReciveCallback() {
            @Override
            public void onSocketOnReciveCallback(String msg) {
                // Passes 1 directly without touching pageIndex; the success branch then resets
                // pageIndex to 1, so a later load-more continues from page 2.
                getOfferRewardList(1);
            }
        });
    }


    private void getOfferRewardList(int page) {
        JSONArray typeValues = new JSONArray();
        typeValues.add(0);
        typeValues.add(1);
        NewHttpUtils.getRewardList(uid, page, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String data, Object object) {
                // A non-zero code or a null payload changes nothing and leaves any running refresh
                // or load-more animation unfinished.
                if (code == 0 && object != null) {
                    JSONArray jsonArray = JSON.parseArray(object.toString());
                    // Page 1 clears and refills the list and chooses between the empty view and
                    // the list; other pages only append.
                    if (page == 1) {
                        if (jsonArray.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                            rvItem.setVisibility(View.GONE);
                        } else {
                            noData.setVisibility(View.GONE);
                            rvItem.setVisibility(View.VISIBLE);
                        }
                        pageIndex = 1;
                        beanList.clear();
                        addList(jsonArray);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        addList(jsonArray);
                        smartRefreshLayout.finishLoadMore();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
                if (page == 1) {
                    // Finished without a failure flag, so the layout shows its normal completed
                    // state.
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Decrements only when no other request has changed pageIndex meanwhile; e.g.
                    // page 4 fails while pageIndex is 4, giving 3, so the next load-more retries
                    // page 4.
                    if (pageIndex == page) {
                        pageIndex--;
                    }
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Builds one PlaymateBean per non-null JSON object and appends it to beanList; the caller then
     * notifies the adapter.
     */
    private void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            PlaymateBean mateBean = new PlaymateBean();
            if (jsonObject != null) {
                // Attached even when the entry has no skillInfo object, in which case its fields
                // stay unset.
                PlaymateBean.SkillInfo skillInfo = new PlaymateBean.SkillInfo();
                JSONObject skillInfoJsonObject = jsonObject.getJSONObject("skillInfo");
                if (skillInfoJsonObject != null) {
                    skillInfo.setThumb(skillInfoJsonObject.getString("thumb"));
                    skillInfo.setName(skillInfoJsonObject.getString("name"));
                    skillInfo.setId(skillInfoJsonObject.getString("id"));
                    skillInfo.setPrice(skillInfoJsonObject.getString("price"));
                }
                mateBean.setSkillInfo(skillInfo);
                mateBean.setId(jsonObject.getInteger("id"));
                mateBean.setStatus(jsonObject.getString("status"));
                mateBean.setUnitPrice(jsonObject.getInteger("unitPrice"));
                mateBean.setServiceTime(jsonObject.getString("serviceTime"));
                mateBean.setType(jsonObject.getString("type"));
                mateBean.setNums(jsonObject.getInteger("nums"));
                mateBean.setUid(jsonObject.getInteger("uid"));
                // Set only when present, so entries without limitCount keep the bean's default.
                if (jsonObject.getInteger("limitCount") != null) {
                    mateBean.setLimitCount(jsonObject.getInteger("limitCount"));
                }
                mateBean.setServer(jsonObject.getString("server"));
                mateBean.setSkillLevel(jsonObject.getString("skillLevel"));
                beanList.add(mateBean);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreate and each time the screen returns to the foreground, so the list
        // restarts from page 1 then.
        pageIndex = 1;
        getOfferRewardList(pageIndex);
    }
}
