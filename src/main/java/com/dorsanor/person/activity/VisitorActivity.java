/*
 * Shows the signed-in user's recent visitors in a paged vertical list with pull-to-refresh,
 * load-more and a title-bar action that clears the history on the server. onCreate wires the
 * views, adapter and listeners, then requests the first page. getVisitorList fetches one page of
 * 10 and either replaces or extends countBeanList through addList, then notifies the adapter.
 * countBeanList is the same list the adapter was built with, and pageIndex is shared between the
 * refresh and load-more listeners and the response handler.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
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
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.adapter.FootVisitorAdapter;
import com.dorsanor.person.bean.CountBean;

import java.util.ArrayList;
import java.util.List;

/*
 * 最近来访
 * */
public class VisitorActivity extends BaseActivity {
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;//列表
    private RelativeLayout noData;
    private TextView tvNoData;//文案
    private TitleBarLayout visitorTitleBar;
    private FootVisitorAdapter footVisitorAdapter;
    /**
     * Handed to FootVisitorAdapter by reference and changed in place by addList and by the clear
     * handler, so every change must be followed by notifyDataSetChanged.
     */
    private List<CountBean> countBeanList = new ArrayList<>();
    /**
     * 1-based page to request next: refresh sets it to 1, load-more increments it, and a
     * first-page response resets it to 1.
     */
    private int pageIndex = 1;
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_common);
        // Read once here and reused for both the list request and the clear request.
        uid = UserInfo.getInstance().getId();
        visitorTitleBar = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.title_tbl);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(com.dorsanor.person.R.id.smartRefreshLayout);
        recyclerView = (RecyclerView) findViewById(com.dorsanor.person.R.id.common_rv);
        noData = (RelativeLayout) findViewById(com.dorsanor.person.R.id.noData);
        // Shown again only after a first-page response with an empty array, or after a successful
        // clear.
        noData.setVisibility(View.GONE);
        tvNoData = (TextView) findViewById(com.dorsanor.person.R.id.no_data_title_tv);
        tvNoData.setText("您还没有任何访客哦~");
        recyclerView.setLayoutManager(new LinearLayoutManager(VisitorActivity.this, RecyclerView.VERTICAL, false));
        footVisitorAdapter = new FootVisitorAdapter(VisitorActivity.this, countBeanList);
        visitorTitleBar.setTitle("最近来访", ITitleBarLayout.Position.MIDDLE);
        visitorTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        visitorTitleBar.setRightIcon(0);
        visitorTitleBar.setTitle("清除", ITitleBarLayout.Position.RIGHT);
        visitorTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewHttpUtils.clearVisitHistory(uid, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        // Any non-zero code leaves the list and the empty view untouched.
                        if (code != 0) {
                            return;
                        }
                        ToastUtil.toastShortMessage("清除成功");
                        // The list is emptied locally instead of being fetched again, so the empty
                        // view is shown directly.
                        countBeanList.clear();
                        footVisitorAdapter.notifyDataSetChanged();
                        noData.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        recyclerView.setAdapter(footVisitorAdapter);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes the response take the replace branch
                // rather than the append branch.
                pageIndex = 1;
                getVisitorList(pageIndex);
            }
        });

        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, so the response for page 2 or
                // later takes the append branch.
                pageIndex++;
                getVisitorList(pageIndex);
            }
        });
        // Initial load with pageIndex still at 1.
        getVisitorList(pageIndex);
    }

    /*
     * 获取访客列表
     * @param page 当前页从1开始
     */
    public void getVisitorList(final int page) {
        // Page number and page size are sent as strings, and the page size is fixed at 10.
        NewHttpUtils.getVisitHistory(uid, page + "", "10", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // If the code is non-zero or data is null, the handler only stops the matching
                // refresh or load-more animation and leaves the list unchanged.
                if (code == 0 && data != null) {
                    JSONArray jsonArray = JSON.parseArray(data.toString());
                    // A first-page response replaces the list. For example, refreshing after three
                    // pages of 10 leaves 10 rows.
                    if (page == 1) {
                        // Emptiness is judged on the raw array. An array whose elements all lack
                        // userinfo hides the empty view even though addList adds no rows.
                        if (jsonArray.size() == 0) {
                            noData.setVisibility(View.VISIBLE);
                        } else {
                            noData.setVisibility(View.GONE);
                        }
                        recyclerView.setVisibility(View.VISIBLE);
                        pageIndex = 1;
                        countBeanList.clear();
                        addList(jsonArray);
                        smartRefreshLayout.finishRefresh();
                    } else {
                        // Later pages are appended. An empty page adds nothing but still ends the
                        // load-more animation.
                        addList(jsonArray);
                        smartRefreshLayout.finishLoadMore();
                    }

                    // A single notify covers both the replace path and the append path.
                    footVisitorAdapter.notifyDataSetChanged();
                } else if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Converts each array element into a CountBean and appends it to countBeanList. Avatar,
     * nickname and id come from the nested "userinfo" object, while datetime and nums come from
     * the element itself. Elements without a "userinfo" object are skipped, so the row count can
     * be smaller than the array size.
     */
    private void addList(JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject object = array.getJSONObject(i);
            CountBean bean = new CountBean();
            JSONObject userinfo = object.getJSONObject("userinfo");
            if (userinfo != null) {
                String avatar = userinfo.getString("avatar");
                String user_nickname = userinfo.getString("user_nickname");
                String id = userinfo.getString("id");
                String datetime = object.getString("datetime");
                String nums = object.getString("nums");

                bean.setAvatar(avatar);
                bean.setNickname(user_nickname);
                bean.setId(id);
                bean.setTime(datetime);
                bean.setTimes(nums);
                countBeanList.add(bean);
            }
        }
    }

}
