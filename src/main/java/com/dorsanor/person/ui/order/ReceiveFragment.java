/*
 * Shows the current user's orders for the "2" filter in a paged, pull-to-refresh list.
 * onCreateView inflates the layout, reads the user id and calls initView, which wires the refresh
 * and load-more listeners and attaches OrderCenterAdapter to OrderCenterBeanList.
 * getReceiveOrderList asks getOrders for one page and either replaces the list on page 1 or
 * appends to it, with addList building each OrderCenterBean through Gson; onResume starts that
 * cycle. The page field is shared by the listeners and onResume, which all rely on the views
 * initView stores.
 */
package com.dorsanor.person.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.OrderCenterAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Order tab that sends "2" as the second getOrders argument. Its paging and view switching match
 * AllFragment.
 */
public class ReceiveFragment extends BaseFragment {

    private View view;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The one list handed to the adapter; cleared on page 1, appended to by addList, then redrawn
     * with notifyDataSetChanged.
     */
    private List<OrderCenterBean> OrderCenterBeanList = new ArrayList<OrderCenterBean>();
    private OrderCenterAdapter orderCenterAdapter;
    public SmartRefreshLayout mSwipLayout;

    /**
     * Read from the UserInfo singleton each time the view is created and sent with every order
     * request.
     */
    private String uid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_common_community, container, false);
        uid = UserInfo.getInstance().getId();

        // Must run before the view is returned, since onResume and the listeners use the views it
        // stores.
        initView(view);

        return view;
    }

    public void initView(View mView) {
        layNoData = (LinearLayout) mView.findViewById(R.id.layNoData);

        mSwipLayout = (SmartRefreshLayout) mView.findViewById(R.id.mSwipLayout);

        recyclerView = (RecyclerView) mView.findViewById(R.id.mRecyView);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Back to page 1 with load-more re-enabled, because an empty page earlier turned
                // it off.
                page = 1;
                mSwipLayout.setEnableLoadMore(true);
                getReceiveOrderList(page);
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The incremented value reaches the callback as pages, so any value above 1
                // appends instead of replacing.
                page += 1;
                getReceiveOrderList(page); //接口请求
            }
        });

        // The adapter reads OrderCenterBeanList, so later changes to it show after
        // notifyDataSetChanged.
        orderCenterAdapter = new OrderCenterAdapter(getActivity(), OrderCenterBeanList);

        recyclerView.setAdapter(orderCenterAdapter);
    }


    /**
     * Shown instead of the list when the first page is empty, the result is null or the code is
     * not 0.
     */
    private LinearLayout layNoData;
    /**
     * 1-based page last requested; for example after onResume and two load-mores it is 3.
     */
    private int page = 1;

    /**
     * The page goes as a string, for example 2 as "2". The pages parameter, captured by the
     * callback, picks replace or append even if page changes before the reply.
     */
    public void getReceiveOrderList(int pages) {
        NewHttpUtils.getOrders(uid, "2", "" + pages, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {

                // Any code other than 0 falls to the last branch, which shows the empty view and
                // stops load-more.
                if (code == 0) {
                    if (result != null) {
                        // Expects the result text to be a JSON array of order objects.
                        JSONArray bannerArray = JSON.parseArray(result.toString());
                        if (bannerArray.size() > 0) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Page 1 clears first so a refresh or resume does not duplicate rows;
                            // each branch closes only its own indicator.
                            if (pages == 1) {
                                //说明是刷新
                                OrderCenterBeanList.clear();
                                addList(bannerArray);
                                mSwipLayout.finishRefresh();
                            } else {
                                //说明是加载更多
                                addList(bannerArray);
                                mSwipLayout.finishLoadMore();
                            }

                            orderCenterAdapter.notifyDataSetChanged();

                        } else {
                            //说明加载完了
                            if (pages == 1) {
                                // An empty first page means no matching orders; an empty later
                                // page is just the end, so loaded rows stay.
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // Load-more stays off until a refresh or the next onResume turns it
                            // on.
                            mSwipLayout.setEnableLoadMore(false);
                            mSwipLayout.closeHeaderOrFooter();
                        }
                    } else {
                        //说明加载完了
                        layNoData.setVisibility(View.VISIBLE);
                        // A null result is handled like an empty first page, whatever pages is.
                        recyclerView.setVisibility(View.GONE);
                        mSwipLayout.setEnableLoadMore(false);
                        mSwipLayout.closeHeaderOrFooter();
                    }

                } else {
                    //说明加载完了
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    mSwipLayout.setEnableLoadMore(false);
                    mSwipLayout.closeHeaderOrFooter();
                }

            }
        });
    }

    /**
     * Each element is read back as JSON text and parsed by Gson into an OrderCenterBean, so field
     * mapping follows that class rather than fixed keys; rows keep server order.
     */
    public void addList(JSONArray bannerArray) {
        for (int i = 0; i < bannerArray.size(); i++) {
            Gson gson = new Gson();
            OrderCenterBean Bean = gson.fromJson(bannerArray.getString(i), OrderCenterBean.class);
            OrderCenterBeanList.add(Bean);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so the initial load happens here starting
        // again from page 1.
        page = 1;
        mSwipLayout.setEnableLoadMore(true);
        getReceiveOrderList(page);

    }
}
