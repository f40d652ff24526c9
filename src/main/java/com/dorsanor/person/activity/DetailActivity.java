/*
 * Shows the user's wallet log as a paged list with pull-to-refresh and load-more. page holds the
 * last requested page: refresh resets it to 1, load-more increments it, and both call
 * getDetailList. Its callback parses the rows into DetailBean objects and appends them to
 * detailBeanList, the same list the DetailAdapter was built with, then notifies the adapter. Page
 * 1 clears the list first. An empty page 1 shows the no-data layout and turns load-more off, and
 * any empty page marks loading as having no more data.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.person.adapter.DetailAdapter;
import com.dorsanor.person.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;

public class DetailActivity extends BaseActivity {
    private String uid;
    /**
     * The adapter holds this same list object, so rows must be added and cleared in place and
     * followed by a notify call for the view to change.
     */
    private List<DetailBean> detailBeanList = new ArrayList<>();
    private SmartRefreshLayout mSwipLayout;
    private RecyclerViewAtViewPager2 mRecyView;
    /**
     * Page number sent to the server, starting at 1; only the refresh and load-more listeners
     * change it.
     */
    private int page = 1;
    private DetailAdapter detailAdapter;
    private TitleBarLayout detailTitleBar;
    private LinearLayout layNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(DetailActivity.this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_detail_page);
        UserInfo userInfo = UserInfo.getInstance();
        uid = userInfo.getId();

        detailTitleBar = findViewById(com.dorsanor.person.R.id.detailTitleBar);
        detailTitleBar.setTitle("水晶明细", ITitleBarLayout.Position.MIDDLE);
        detailTitleBar.setRightIcon(0);
        detailTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipLayout = findViewById(com.dorsanor.person.R.id.mSwipLayout);
        mRecyView = findViewById(com.dorsanor.person.R.id.mRecyView);
        layNoData = findViewById(com.dorsanor.person.R.id.layNoData);

        mRecyView.setLayoutManager(new LinearLayoutManager(DetailActivity.this, LinearLayoutManager.VERTICAL, false));

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDetailList(page);//获取水晶列表信息
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter moves before the request is sent, so the callback gets the new page
                // number.
                page++;
                getDetailList(page);//获取水晶列表信息
            }
        });

        detailAdapter = new DetailAdapter(detailBeanList, DetailActivity.this);
        mRecyView.setAdapter(detailAdapter);

        // The first load uses page 1, so the page-1 branch in the callback clears the empty list.
        getDetailList(page);//获取水晶列表信息
    }

    //获取水晶列表信息
    public void getDetailList(final int page) {
        JSONArray arry = new JSONArray();
        arry.add(0);
        arry.add(1);
        arry.add(3);
        arry.add(4);
        arry.add(5);
        arry.add(6);
        arry.add(7);
        arry.add(8);
        arry.add(9);
        arry.add(12);
        arry.add(13);
        arry.add(14);
        arry.add(16);
        arry.add(17);
        arry.add(18);
        arry.add(19);
        arry.add(21);
        arry.add(22);
        arry.add(24);
        arry.add(25);
        arry.add(26);
        arry.add(27);
        arry.add(29);
        arry.add(100);
        arry.add(101);
        arry.add(102);
        arry.add(103);
        arry.add(110);
        arry.add(111);
        arry.add(112);
        arry.add(113);
        arry.add(151);
        arry.add(240);
        arry.add(290);
        // The page is sent as a decimal string, for example 3 becomes "3".
        NewHttpUtils.getWalletLog(uid, page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int ret, String msg, Object obj) {
                // Both indicators are stopped first, whatever ret is, so a failed response does
                // not leave the spinner running.
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
                if (ret == 0) {
                    // Rows are handled only for ret 0 and a non-empty text form of the response;
                    // otherwise the list and views stay as they were.
                    if (obj.toString().length() > 0) {
                        layNoData.setVisibility(View.GONE);
                        mRecyView.setVisibility(View.VISIBLE);
                        mSwipLayout.finishRefresh();
                        mSwipLayout.finishLoadMore();
                        // Clearing on page 1 makes a refresh replace the rows instead of appending
                        // to them.
                        if (page == 1) {
                            detailBeanList.clear();
                        }
                        JSONArray jsonArray = JSON.parseArray(obj.toString());
                        if (jsonArray.size() > 0) {
                            for (int i = 0; i < jsonArray.size(); i++) {
                                JSONObject items = jsonArray.getJSONObject(i);
                                // Each element is written back to JSON text by fastjson and then
                                // parsed into a DetailBean by Gson, so field mapping follows
                                // Gson's rules for DetailBean.
                                DetailBean detailBean = new Gson().fromJson(items.toJSONString(), DetailBean.class);
                                detailBeanList.add(detailBean);
                            }
                            detailAdapter.notifyDataSetChanged();
                        } else {
                            // Only an empty first page shows the no-data layout and turns off
                            // load-more; an empty later page keeps the rows already loaded.
                            if (page == 1) {
                                detailBeanList.clear();
                                mSwipLayout.setEnableLoadMore(false);
                                layNoData.setVisibility(View.VISIBLE);
                                mRecyView.setVisibility(View.GONE);
                            }
                            detailAdapter.notifyDataSetChanged();
                            mSwipLayout.finishRefresh();
                            // Signals that no further pages exist, so the footer shows the end
                            // state.
                            mSwipLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds DetailBean rows by hand from the action, addtime, total, orderId and total_rmb fields
     * and appends them without notifying the adapter. A null "action" would fail when it is
     * unboxed to int.
     */
    public void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject items = jsonArray.getJSONObject(i);
            int action = items.getInteger("action");
            String addtime = items.getString("addtime");
            String total = items.getString("total");
            String orderId = items.getString("orderId");
            String total_rmb = items.getString("total_rmb");
            DetailBean detailBean = new DetailBean();
            detailBean.setAction(action);
            detailBean.setAddtime(addtime);
            detailBean.setTotal(total);
            detailBean.setOrderId(orderId);
            detailBean.setTotal_rmb(total_rmb);
            detailBeanList.add(detailBean);
        }
    }
}
