/*
 * Shows a paged, pull-to-refresh list of records for the current user, fetched through
 * NewHttpUtils.getCoinRecords and parsed into DetailBean rows for ReviewDetailAdapter.
 * onCreateView inflates the layout and calls initView, which wires the adapter and the refresh and
 * load-more listeners. Those listeners and onResume set pageIndex and call getWalletLogs, which
 * builds the record-type array in getCoinArray and sends the request. The callback clears mList on
 * page 1, appends parsed rows and toggles the empty-state view. On failure it steps pageIndex
 * back, and because the callback reads the shared pageIndex field, each response is judged against
 * the page last requested.
 */
package com.dorsanor.person.ui.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.widget.RecyclerViewAtViewPager2;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.ReviewDetailAdapter;
import com.dorsanor.person.bean.DetailBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价
 */
public class ReviewDetailFragment extends BaseFragment {

    private View view;

    private RecyclerViewAtViewPager2 mRecyView;
    private SmartRefreshLayout mSwipLayout;
    private LinearLayout layNoData;

    /**
     * The adapter holds this same list instance, so rows are changed here in place and then
     * announced with notifyDataSetChanged.
     */
    private List<DetailBean> mList = new ArrayList<>();
    private ReviewDetailAdapter adapter;
    /**
     * One-based page last requested. The callback reads it to decide whether to clear the list,
     * and the failure paths step it back.
     */
    private int pageIndex = 1;
    private UserInfo userInfo;

    private Activity mActivity;

    /**
     * The Activity passed here becomes the context for the adapter and layout manager. The
     * no-argument constructor leaves it null, so onCreateView falls back to getActivity().
     */
    public ReviewDetailFragment(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public ReviewDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //这个布局跟我的钱包是一样的
        view = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        userInfo = UserInfo.getInstance();
        if (mActivity == null) {
            mActivity = getActivity();
        }

        initView(view);

        return view;
    }

    private void initView(View view) {
        mSwipLayout = view.findViewById(R.id.mSwipLayout);
        mRecyView = view.findViewById(R.id.mRecyView);
        layNoData = view.findViewById(R.id.layNoData);

        // The adapter is built before any data arrives and shares mList, so later appends show up
        // without building a new adapter.
        adapter = new ReviewDetailAdapter(mActivity, mList);
        mRecyView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyView.setAdapter(adapter);

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the callback clear the old rows instead of appending
                // to them.
                pageIndex = 1;
                getWalletLogs("" + pageIndex);
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is raised before the request. If the request fails, the callbacks lower
                // it again: at page 3, load-more asks for page 4, and an error returns pageIndex
                // to 3, so the next load-more retries page 4.
                pageIndex++;
                getWalletLogs("" + pageIndex);
            }
        });

    }

    /**
     * 获取钱包记录
     */
    public void getWalletLogs(String mPage) {
        // The string page overwrites pageIndex, so direct callers also set the shared page. A
        // non-numeric string throws NumberFormatException.
        pageIndex = Integer.parseInt(mPage);


        // A fresh array on each call keeps the type codes from piling up across repeated loads.
        JSONArray arr = new JSONArray();
        getCoinArray(pageIndex, arr);


    }


    /**
     * 评价
     */
    public void getCoinArray(int mPage, JSONArray arr) {

        //要查询的记录类型
        arr.add(0);
        arr.add(1);
        arr.add(21);
        arr.add(22);
        arr.add(3);
        arr.add(4);
        arr.add(5);
        arr.add(6);
        arr.add(7);
        arr.add(8);
        arr.add(9);

        arr.add(100);
        arr.add(101);
        arr.add(102);
        arr.add(103);

        arr.add(110);
        arr.add(111);
        arr.add(112);
        arr.add(113);

        arr.add(12);
        arr.add(13);
        arr.add(14);
        arr.add(151);

        arr.add(16);
        arr.add(17);
        arr.add(18);
        arr.add(19);

        arr.add(24);
        arr.add(25);

        arr.add(29);

        arr.add(240);
        arr.add(290);



        // The request carries the user id, the page as a string and the type array. The callback
        // below handles success, server error and network error separately.
        NewHttpUtils.getCoinRecords(userInfo.getId(), "" + mPage, arr, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object o) {
                // A response with a non-zero code or an empty body only finishes the refresh
                // indicators.
                if (code == 0 && o.toString().length() > 0) {
                    layNoData.setVisibility(View.GONE);
                    mRecyView.setVisibility(View.VISIBLE);

                    mSwipLayout.finishRefresh();
                    mSwipLayout.finishLoadMore();


                    // Page 1 replaces the list; any later page appends to it.
                    if (pageIndex == 1) {
                        mList.clear();
                    }
                    // The body is parsed as a JSON array. Each element is then re-serialized and
                    // read with Gson into a DetailBean.
                    JSONArray arraylist = JSON.parseArray(o.toString());
                    if (arraylist.size() > 0) {
                        for (int i = 0; i < arraylist.size(); i++) {
                            JSONObject object = arraylist.getJSONObject(i);

                            //解析Json数组
                            DetailBean myWallet = new Gson().fromJson(object.toJSONString(), DetailBean.class);

                            mList.add(myWallet);
                        }

                        //更新列表
                        adapter.notifyDataSetChanged();

                    } else {

                        /*
                        已加载完所有
                         */
                        if (pageIndex == 1) {
                            // An empty first page means there is no data at all. In that case the
                            // empty-state view replaces the list and load-more is switched off.
                            mList.clear();
                            //禁止加载更多
                            mSwipLayout.setEnableLoadMore(false);

                            layNoData.setVisibility(View.VISIBLE);
                            mRecyView.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                        mSwipLayout.finishRefresh();
                        // This marks the footer as having no more data. onResume clears that mark
                        // with setNoMoreData(false).
                        mSwipLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // This is a non-zero code or an empty body. The page is undone so a later
                    // load-more asks for it again, and it never drops below 1.
                    if (pageIndex > 1) {
                        pageIndex--;
                    }
                    mSwipLayout.finishRefresh();
                    mSwipLayout.finishLoadMore();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);

                // This handles a server-side error the same way as a failed success response: undo
                // the page and stop both indicators.
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();

            }

            @Override
            public void onNetError() {
                super.onNetError();
                if (pageIndex > 1) {
                    pageIndex--;
                }
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();

            }
        });

    }



    @Override
    public void onResume() {
        super.onResume();

        // This reloads from page 1, which clears the rows already held before adding the result.
        pageIndex = 1;
        // Clearing the no-more-data state lets load-more work again after an earlier page ran out.
        mSwipLayout.setNoMoreData(false);
        getWalletLogs("" + pageIndex);
    }

}
