/*
 * Fetches the user's coupons sent with request type "0" and shows them in a RecyclerView that
 * pages down and refreshes on pull. The view is built in onCreateView and initView, where the
 * refresh and load-more gestures both drive getNoUseList through the shared page counter. The
 * response callback decides between the empty view and the list, rebuilds or extends
 * couponBeanList through addList, and tells the adapter to redraw. onResume restarts from page 1,
 * so the list is reloaded whenever the fragment comes back into view.
 */
package com.dorsanor.person.ui.bag.coupon;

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
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.CouponAdapter;
import com.dorsanor.person.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

public class NoUseFragment extends BaseFragment {

    private View view;

    private String uid;
    private LinearLayout layNoData;
    public SmartRefreshLayout mSwipLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;

    private CouponAdapter couponAdapter;

    private List<CouponBean> couponBeanList = new ArrayList<>();
    /**
     * Refresh and onResume put this back to 1 and load-more raises it by one before asking, so
     * after one load-more the request is for page 2.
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
        // The id is taken once here and used for all later requests from this view.
        uid = UserInfo.getInstance().getId();

        initView(view);

        return view;
    }

    public void initView(View view) {
        layNoData = view.findViewById(R.id.layNoData);
        mSwipLayout = view.findViewById(R.id.mSwipLayout);
        recyclerView = view.findViewById(R.id.mRecyView);
        linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Turns load-more back on, since reaching the end or a failed request switches it
                // off.
                mSwipLayout.setEnableLoadMore(true);
                getNoUseList(page);
            }
        });

        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                getNoUseList(page);
            }
        });

        // The 1 passed here is 2 in InvalidFragment; it is the one adapter setting that differs
        // between the two pages.
        couponAdapter = new CouponAdapter(getActivity(), couponBeanList, 1);
        recyclerView.setAdapter(couponAdapter);


    }


    /**
     * Uses its own page parameter rather than the field, so the callback checks the page this
     * request was for. The "0" argument is what sets this request apart from the one
     * InvalidFragment makes.
     */
    public void getNoUseList(final int page) {
        NewHttpUtils.getMyLotteryFree(uid, "0", page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {

                // Anything but code 0 with data, on any page, hides the list behind the empty view
                // and stops further loading.
                if (code == 0 && data != null) {
                    JSONArray jsonArray = JSON.parseArray(data.toString());
                    if (jsonArray.size() <= 0) {

                        // Only an empty first page means there are no coupons; an empty later page
                        // just ends paging while the loaded items stay on screen.
                        if (page == 1) {
                            layNoData.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }

                        // Load-more stays disabled until a refresh or resume, and
                        // closeHeaderOrFooter ends whichever gesture is open.
                        mSwipLayout.setEnableLoadMore(false);
                        mSwipLayout.closeHeaderOrFooter();

                        return;
                    } else {
                        layNoData.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }


                    // A first page starts the list over and ends the pull-to-refresh; any other
                    // page is appended and ends load-more. For example, 10 items then 6 items
                    // leave 16 in the list.
                    if (page == 1) {
                        couponBeanList.clear();
                        addList(jsonArray);
                        mSwipLayout.finishRefresh();
                    } else {
                        addList(jsonArray);
                        mSwipLayout.finishLoadMore();
                    }

                    couponAdapter.notifyDataSetChanged();


                } else {
                    layNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                    mSwipLayout.setEnableLoadMore(false);
                    mSwipLayout.closeHeaderOrFooter();

                }
            }
        });

    }

    /**
     * Builds one CouponBean per JSON object from seven string fields and appends it, so 5 objects
     * add 5 beans. Keys that are absent come back as null from fastjson's getString and are stored
     * as null.
     */
    public void addList(JSONArray jsonArray) {


        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String id = jsonObject.getString("id");
            String date = jsonObject.getString("date");
            String status = jsonObject.getString("status");
            // The key read is created_at and it goes to setCreated_at.
            String create_at = jsonObject.getString("created_at");
            String finish_at = jsonObject.getString("finish_at");
            String order_no = jsonObject.getString("order_no");
            String over_at = jsonObject.getString("over_at");

            CouponBean couponBean = new CouponBean();
            couponBean.setId(id);
            couponBean.setDate(date);
            couponBean.setStatus(status);
            couponBean.setCreated_at(create_at);
            couponBean.setFinish_at(finish_at);
            couponBean.setOrder_no(order_no);
            couponBean.setOver_at(over_at);

            couponBeanList.add(couponBean);
        }


    }


    @Override
    public void onResume() {
        super.onResume();

        // Reloads the first page each time the fragment resumes.
        page = 1;
        // The last response may have turned load-more off, so it is enabled again before the
        // reload.
        mSwipLayout.setEnableLoadMore(true);
        getNoUseList(page);

    }

}
