/*
 * Shows the signed-in user's browsing history in a paged list with pull-to-refresh and load-more,
 * ten entries per request. Each response is a JSON array that addList turns into CountBean rows in
 * countBeanList, which backs FootVisitorAdapter. pageIndex is shared between the listeners and the
 * response callback. The title bar's right action clears the whole history on the server and then
 * empties the local list.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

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

public class FootPrintActivity extends BaseActivity {
    private String uid;
    private TitleBarLayout footPrintTitleBar;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private FootVisitorAdapter footVisitorAdapter;
    /**
     * Rows shown by the adapter. It is cleared by page-1 responses and by a successful clear, and
     * appended to by later pages.
     */
    private List<CountBean> countBeanList = new ArrayList();
    private RelativeLayout noData;
    /**
     * 1-based page last requested. It is reset to 1 by refresh and incremented by load-more.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // R here is the common module's, so this module's layout and ids are referenced through
        // the fully qualified com.dorsanor.person.R.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_common);
        uid = UserInfo.getInstance().getId();
        footPrintTitleBar = findViewById(com.dorsanor.person.R.id.title_tbl);
        smartRefreshLayout = findViewById(com.dorsanor.person.R.id.smartRefreshLayout);
        recyclerView = findViewById(com.dorsanor.person.R.id.common_rv);
        noData = findViewById(com.dorsanor.person.R.id.noData);
        // The empty view stays hidden until a successful clear. A first page with no entries still
        // shows the (empty) list rather than this view.
        noData.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        footVisitorAdapter = new FootVisitorAdapter(this, countBeanList);
        footPrintTitleBar.setTitle("浏览足迹", ITitleBarLayout.Position.MIDDLE);
        footPrintTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        footPrintTitleBar.setRightIcon(0);
        // Puts the text "清除" in the title bar's right slot as the clear action.
        footPrintTitleBar.setTitle("清除",ITitleBarLayout.Position.RIGHT);
        footPrintTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On code 0 it empties the local list and shows the empty view. Any other code
                // returns without touching the screen.
                NewHttpUtils.clearViewHistory(uid, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        if (code != 0) {
                            return;
                        }
                        ToastUtil.toastShortMessage("清除成功");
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getFootPrintList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                getFootPrintList(pageIndex);
            }
        });

        // First page request, issued after both listeners are set.
        getFootPrintList(pageIndex);
    }

    /**
     * Requests one page. On code 0 with data, page 1 replaces the rows and later pages append. Any
     * other outcome stops the spinner with a failed state.
     */
    public void getFootPrintList(int page) {
        // Fetches ten entries per page
        NewHttpUtils.getViewHistory(uid, page + "", "10", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    if (data != null) {
                        JSONArray jsonArray = JSON.parseArray(data.toString());
                        if (page == 1) {
                            noData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Keeps the counter in step when page 1 arrives after it was changed
                            // in the meantime.
                            pageIndex = 1;
                            countBeanList.clear();
                            addList(jsonArray);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            smartRefreshLayout.finishLoadMore();
                        }
                        footVisitorAdapter.notifyDataSetChanged();

                    }
                }
                // Covers both a non-zero code and missing data. finishRefresh(false) and
                // finishLoadMore(false) end the animation as unsuccessful.
                if (code != 0 || data == null) {
                    if (page == 1) {
                        smartRefreshLayout.finishRefresh(false);
                    } else {
                        smartRefreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
    }

    /**
     * Each element must hold a "userinfo" object. Elements without one are skipped. The visit time
     * and visit count are read from the element itself, not from userinfo.
     */
    private void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            CountBean countBean = new CountBean();
            JSONObject userinfo = jsonObject.getJSONObject("userinfo");
            if (userinfo != null) {
                String avatar = userinfo.getString("avatar");
                String nickname = userinfo.getString("user_nickname");
                String id = userinfo.getString("id");
                String datetime = jsonObject.getString("datetime");
                // "nums" is stored as the bean's times value, separate from the user id stored
                // through setId.
                String nums = jsonObject.getString("nums");
                countBean.setAvatar(avatar);
                countBean.setNickname(nickname);
                countBean.setId(id);
                countBean.setTime(datetime);
                countBean.setTimes(nums);
                countBeanList.add(countBean);

            }

        }
    }
}
