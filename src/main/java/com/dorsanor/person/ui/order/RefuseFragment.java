/*
 * Shows one user's orders in a paged, pull-to-refresh list. onCreateView reads the user id and
 * wires the views. Refresh, load-more and onResume each set the page number and call
 * getRefuseOrderList. Its callback parses the JSON array reply, converts each element through
 * addList, then updates visibility, paging state and the adapter. A page 1 reply replaces the list
 * contents and later pages append to it. An empty or failed reply turns load-more off until the
 * next refresh or resume.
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
 * 类描述：拒单订单逻辑页面
 */

public class RefuseFragment extends BaseFragment {

    private String uid;
    public SmartRefreshLayout mSwipLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private LinearLayout layNoData;
    private OrderCenterAdapter orderCenterAdapter;
    /**
     * The adapter holds this same list, so it is changed in place and never reassigned, and each
     * change is followed by notifyDataSetChanged.
     */
    private List<OrderCenterBean> OrderCenterBeanList = new ArrayList<OrderCenterBean>();
    private View view;
    /**
     * Next page to request, starting at 1; refresh and onResume reset it and load-more increments
     * it before sending.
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
        // Read once per view creation and reused by every later request from this fragment.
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
                // Turns paging back on because an earlier empty or failed reply switched it off.
                mSwipLayout.setEnableLoadMore(true);
                getRefuseOrderList(page);
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so after pages 1 and 2 have loaded the next pull
                // asks for page 3.
                page += 1;
                getRefuseOrderList(page);
            }
        });
        orderCenterAdapter = new OrderCenterAdapter(getActivity(),OrderCenterBeanList);
        recyclerView.setAdapter(orderCenterAdapter);

    }

    //获取拒单订单数据
    public void getRefuseOrderList(final int page){
        // The page goes out as a string with "-3" as the fixed second argument. The callback reads
        // the final parameter, so it sees the page this request was made for even if the field has
        // changed since.
        NewHttpUtils.getOrders(uid, "-3", page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String info, Object bean) {
                if (code == 0 && bean != null) {
                    JSONArray jsonArray = JSON.parseArray(bean.toString());
                    // An empty array on page 1 leaves nothing to show, while on a later page the
                    // rows already loaded stay visible.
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
                        // Closes whichever indicator is open, since this branch can end either a
                        // refresh or a load-more.
                        mSwipLayout.closeHeaderOrFooter();
                    } else {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        if (page == 1) {
                            // Clearing only for page 1 makes a fresh reply replace earlier rows
                            // instead of adding to them.
                            OrderCenterBeanList.clear();
                            addList(jsonArray);
                            mSwipLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            mSwipLayout.finishLoadMore();
                        }
                        orderCenterAdapter.notifyDataSetChanged();
                    }
                } else {
                    // A non-zero code or null body is handled like an empty first page, and paging
                    // stops as well.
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
            // Each element is turned back into a JSON string and parsed by a newly built Gson, so
            // fields map by the bean's own field names.
            OrderCenterBean orderCenterBean = new Gson().fromJson(jsonArray.getString(i), OrderCenterBean.class);
            OrderCenterBeanList.add(orderCenterBean);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so the response replaces the list instead of appending to it.
        page = 1;
        mSwipLayout.setEnableLoadMore(true);
        getRefuseOrderList(page);
    }
}
