/*
 * Shows the user's cash-out records in a paged pull-to-refresh list. initView binds the adapter to
 * mList and wires refresh and load-more. Both, like onResume, set pageIndex and call
 * getCashRecordList. The request callback checks the pageIndex field to choose between replacing
 * and appending rows, converts each JSON object with Gson and notifies the adapter. An empty reply
 * ends paging with the no-more-data footer, while network or server errors only close the open
 * indicators.
 */
package com.dorsanor.person.ui.wallet;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.dorsanor.person.adapter.CashOutHistoryAdapter;
import com.dorsanor.person.bean.CashOutHistoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：提现记录页面
 */
public class CashOutHistoryFragment extends BaseFragment {
    private View view;
    private Activity mActivity;
    private RecyclerViewAtViewPager2 mRecyView;
    private SmartRefreshLayout mSwipLayout;
    private LinearLayout layNoData;
    private UserInfo userInfo;
    private CashOutHistoryAdapter adapter;
    /**
     * Handed to the adapter at creation, so every change is made in place on this same list.
     */
    private List<CashOutHistoryBean> mList = new ArrayList<CashOutHistoryBean>();
    /**
     * Current page number; the callback reads this field, not the string argument, to decide
     * whether to clear the list.
     */
    private int pageIndex = 1;
    /**
     * Remembered by each getCashRecordList call and passed again by refresh, load-more and
     * onResume.
     */
    private String mType = "-1";

    /**
     * A public no-argument constructor is what Android uses when it recreates a fragment;
     * mActivity then comes from getActivity() in onCreateView.
     */
    public CashOutHistoryFragment() {
    }

    /**
     * The activity given here is used for the layout manager; getActivity() is used when none was given.
     */
    public CashOutHistoryFragment(Activity activity) {
        mActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_wallet, container, false);
        userInfo = UserInfo.getInstance();
        // Covers the no-argument constructor, where no activity was given, before initView needs a
        // context for the layout manager.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        mSwipLayout = (SmartRefreshLayout) view.findViewById(R.id.mSwipLayout);
        mRecyView = (RecyclerViewAtViewPager2) view.findViewById(R.id.mRecyView);
        layNoData = (LinearLayout) view.findViewById(R.id.layNoData);
        adapter = new CashOutHistoryAdapter(mList);
        mRecyView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyView.setAdapter(adapter);

        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes the callback clear mList before adding the reply.
                pageIndex = 1;
                getCashRecordList(mType, pageIndex + "");
            }
        });
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // With pageIndex at 1, a pull-up sends "2" and the reply is appended.
                pageIndex += 1;
                getCashRecordList(mType, pageIndex + "");
            }
        });

    }

    /**
     * The pageIndex parameter hides the field; it is only the value sent, while the callback
     * compares the field against 1.
     */
    public void getCashRecordList(String type, String pageIndex){
        mType = type;
        NewHttpUtils.getCashRecords(userInfo.getId(), pageIndex, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String info, Object bean) {
                if (code == 0 && bean != null) {
                    JSONArray jsArr = JSON.parseArray(bean.toString());
                    if (jsArr.size() > 0) {
                        layNoData.setVisibility(View.GONE);
                        mRecyView.setVisibility(View.VISIBLE);
                        // Both finish calls are made because a reply can end either a refresh or a
                        // load-more.
                        mSwipLayout.finishRefresh();
                        mSwipLayout.finishLoadMore();

                        // The field is qualified with the class name because the method parameter
                        // has the same name.
                        if (CashOutHistoryFragment.this.pageIndex == 1) {
                            mList.clear();
                        }
                        for (int i = 0; i < jsArr.size(); i++) {
                            JSONObject item = jsArr.getJSONObject(i);
                            // Each object is written back to a JSON string and parsed by a new
                            // Gson into the bean.
                            CashOutHistoryBean cashOutHistoryBean = new Gson().fromJson(item.toJSONString(), CashOutHistoryBean.class);
                            mList.add(cashOutHistoryBean);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        //到最后一页了
                        if (CashOutHistoryFragment.this.pageIndex == 1) {
                            mList.clear();
                            mSwipLayout.setEnableLoadMore(false);
                            layNoData.setVisibility(View.VISIBLE);
                            mRecyView.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                        mSwipLayout.finishRefresh();
                        // Puts the footer into its no-more-data state, which onResume later clears
                        // with setNoMoreData(false).
                        mSwipLayout.finishLoadMoreWithNoMoreData();
                    }
                }
            }

            @Override
            public void onNetError() {
                // super runs the base callback's own handling first, and then both indicators are
                // closed so neither stays spinning.
                super.onNetError();
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String errMsg) {
                // Same as the network case: the list is left as it is and only the indicators are
                // closed.
                super.onError(code, errMsg);
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 with the last type, so the response replaces the list.
        pageIndex = 1;
        // Clears the no-more-data state left by an earlier empty page so that load-more works
        // again after the reload.
        mSwipLayout.setNoMoreData(false);
        getCashRecordList(mType,pageIndex + "");
    }
}
