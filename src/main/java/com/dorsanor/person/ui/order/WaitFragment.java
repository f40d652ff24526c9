/*
 * Lists one user's orders, fetched with the fixed "1" argument, in a paged pull-to-refresh view.
 * The view is inflated and wired in onCreateView. Pull-down, pull-up and onResume all choose a
 * page and call getWaitOrderList. Its callback parses the reply as a JSON array, fills the
 * adapter's list through addList and toggles between the list and the empty-state layout. Page 1
 * clears before adding and later pages append. Load-more is switched off after an empty or failed
 * reply and switched back on by refresh or resume.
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
 * 类描述：待发货订单逻辑页面
 */

public class WaitFragment extends BaseFragment {

    private String uid;
    public SmartRefreshLayout mSwipLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout layNoData;
    private OrderCenterAdapter orderCenterAdapter;
    /**
     * Passed by reference to the adapter, so rows must be added and cleared here and announced
     * with notifyDataSetChanged.
     */
    private List<OrderCenterBean> OrderCenterBeanList = new ArrayList<>();
    private View view;
    /**
     * Page counter shared by the listeners and onResume; the request itself uses the value passed
     * in.
     */
    private int page = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_common_community, container, false);
        // The user id is taken when the view is built, before any listener or onResume can start a
        // request.
        uid = UserInfo.getInstance().getId();
        initView(view);
        return view;
    }

    public void initView(View view) {
        layNoData = (LinearLayout) view.findViewById(R.id.layNoData);
        mSwipLayout = (SmartRefreshLayout) view.findViewById(R.id.mSwipLayout);
        recyclerView = (RecyclerView) view.findViewById(R.id.mRecyView);
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables load-more, which an empty or failed reply disables.
                mSwipLayout.setEnableLoadMore(true);
                getWaitOrderList(page);
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, with page at 2 a pull-up requests page 3.
                page += 1;
                getWaitOrderList(page);
            }
        });
        orderCenterAdapter = new OrderCenterAdapter(getActivity(),OrderCenterBeanList);
        recyclerView.setAdapter(orderCenterAdapter);
    }

    //获取待发货订单数据
    public void getWaitOrderList(final int page) {
        // The callback uses the final page parameter rather than the field, so each reply is
        // handled with the page it asked for.
        NewHttpUtils.getOrders(uid, "1", page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String info, Object bean) {
                if (code == 0 && bean != null) {
                    JSONArray jsonArray = JSON.parseArray(bean.toString());
                    // On page 1 an empty reply shows the no-data layout; on later pages it keeps
                    // the rows already shown.
                    if (jsonArray.size() <= 0) {
                        if (page == 1) {
                            layNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                        //最后一页禁止上拉加载
                        mSwipLayout.setEnableLoadMore(false);
                        // This branch may end either a refresh or a load-more, so the generic
                        // close is used instead of a specific finish call.
                        mSwipLayout.closeHeaderOrFooter();
                    } else {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            // Only a page 1 reply clears the list, so refreshing replaces rows
                            // while paging adds to them.
                            OrderCenterBeanList.clear();
                            addList(jsonArray);
                            mSwipLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            // A later page ends the load-more indicator rather than the refresh
                            // one.
                            mSwipLayout.finishLoadMore();
                        }
                        orderCenterAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero code or null body shows the empty state and disables paging.
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    mSwipLayout.setEnableLoadMore(false);
                    mSwipLayout.closeHeaderOrFooter();

                }
            }
        });
    }


    public void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            // Every element is re-read by a fresh Gson instance from its JSON string, so a field
            // that is missing there stays at its default in the bean.
            OrderCenterBean orderCenterBean = new Gson().fromJson(jsonArray.getString(i), OrderCenterBean.class);
            OrderCenterBeanList.add(orderCenterBean);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume, which replaces the rows already in the list.
        page = 1;
        mSwipLayout.setEnableLoadMore(true);
        getWaitOrderList(page);
    }
}
