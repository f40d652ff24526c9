/*
 * Shows the current user's avatar frames (the title reads "My avatar frames") in a paged,
 * vertically scrolling list fetched from the server, and lets the user switch to one of them.
 * onCreate wires the title bar, the pull-to-refresh and load-more listeners and SkinAdapter, then
 * requests page 1. getSkinList fetches one page and either replaces the list (page 1) or appends
 * to it, with addList turning each JSON object into a SkinBean. The adapter's use callback goes to
 * confirmUseSkin, which on success resets the page counter and reloads from page 1, so the page
 * field and skinBeanList are shared by all these paths.
 */
package com.dorsanor.person.ui.bag.skin;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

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
import com.dorsanor.person.adapter.SkinAdapter;
import com.dorsanor.person.bean.SkinBean;

import java.util.ArrayList;
import java.util.List;

public class UserSkinActivity extends BaseActivity {

    private TitleBarLayout skinTitleBar;/// 头部

    private SkinAdapter skinAdapter;
    /**
     * The one list instance handed to SkinAdapter; getSkinList clears it on page 1, addList
     * appends to it, and notifyDataSetChanged then redraws from it.
     */
    private List<SkinBean> skinBeanList = new ArrayList<SkinBean>();
    private RecyclerView recyclerView;
    private SmartRefreshLayout mSwipLayout;
    /**
     * 1-based number of the last page requested; refresh and confirmUseSkin set it back to 1 and
     * load-more adds one before requesting, so after the first load and two load-mores it is 3.
     */
    private int page = 1;
    /**
     * Read once in onCreate from the UserInfo singleton and sent with both the list request and
     * the use request.
     */
    private String userId; // 用户id
    /**
     * Shown in place of the list when page 1 comes back empty, the result is null or the server
     * code is not 0.
     */
    private LinearLayout layNoData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_skin);

        // Set before the first getSkinList call below, since every request sends it.
        userId = UserInfo.getInstance().getId();

        skinTitleBar = (TitleBarLayout) findViewById(com.dorsanor.person.R.id.skinTitleBar);

        skinTitleBar.setTitle("我的头像框", ITitleBarLayout.Position.MIDDLE);
        skinTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        skinTitleBar.setRightIcon(0);

        mSwipLayout = (SmartRefreshLayout) findViewById(com.dorsanor.person.R.id.mSwipLayout);
        recyclerView = (RecyclerView) findViewById(com.dorsanor.person.R.id.recycler_view);

        layNoData = (LinearLayout) findViewById(com.dorsanor.person.R.id.layNoData);

        LinearLayoutManager mLayout = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayout);

        // A tap on an item's use action comes back here with the skin id and name and goes on to
        // confirmUseSkin.
        skinAdapter = new SkinAdapter(UserSkinActivity.this, skinBeanList, new SkinAdapter.onSomeClickListener() {
            @Override
            public void useSkin(String skin_id , String name) {
                confirmUseSkin(skin_id , name);
            }
        });

        // 刷新和加载更多处理
        mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // An empty page earlier turns load-more off, so a refresh turns it back on before
                // reloading.
                mSwipLayout.setEnableLoadMore(true);
                getSkinList(page);
            }
        });

        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request; the callback sees this value as pages, so 2 or
                // more selects the append branch.
                page += 1;
                getSkinList(page); //接口请求
            }
        });


        recyclerView.setAdapter(skinAdapter);

        // First load, made after the adapter is attached so the result has a list to show in.
        getSkinList(page);
    }

    /**
     * The pages argument, not the field, decides in the callback whether the result replaces or
     * extends the list, so a request keeps its meaning even if page changes before the reply
     * arrives. The page number is sent as a string, for example 3 as "3".
     */
    public void getSkinList(int pages) {
        NewHttpUtils.getSkinList(userId, "" + pages, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {

                if (code == 0) {
                    if (result != null) {
                        // The result's string form is expected to be a JSON array of skin objects.
                        JSONArray bannerArray = JSON.parseArray(result.toString());


                        if (bannerArray.size() > 0) {
                            layNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);

                            // Page 1 clears first so a refresh does not duplicate rows; each
                            // branch closes only its own indicator, refresh or load-more.
                            if (pages == 1) {
                                //说明是刷新
                                skinBeanList.clear();
                                addList(bannerArray);
                                mSwipLayout.finishRefresh();
                            } else {
                                //说明是加载更多
                                addList(bannerArray);
                                mSwipLayout.finishLoadMore();

                            }

                            skinAdapter.notifyDataSetChanged();

                        } else {
                            //说明加载完了
                            if (pages == 1) {
                                // An empty first page means the user has none, so the empty view
                                // replaces the list; an empty later page only marks the end, so
                                // rows already loaded stay visible.
                                layNoData.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                layNoData.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                            }
                            // No more pages, so load-more stays off until a refresh or a
                            // successful use turns it back on.
                            mSwipLayout.setEnableLoadMore(false);
                            mSwipLayout.closeHeaderOrFooter();
                        }
                    } else {
                        //说明加载完了
                        layNoData.setVisibility(View.VISIBLE);
                        // A null result is handled like an empty first page, whatever page was
                        // asked for.
                        recyclerView.setVisibility(View.GONE);
                        mSwipLayout.setEnableLoadMore(false);
                        mSwipLayout.closeHeaderOrFooter();
                    }

                } else {
                    //说明加载完了
                    layNoData.setVisibility(View.VISIBLE);
                    // A nonzero code hides the list even when earlier pages were already loaded.
                    recyclerView.setVisibility(View.GONE);
                    mSwipLayout.setEnableLoadMore(false);
                    mSwipLayout.closeHeaderOrFooter();
                }

            }
        });

    }

    /**
     * Copies ten fields from each object into a new SkinBean and appends it, keeping server order;
     * fastjson returns null for a missing key, so an absent field is stored as null.
     */
    public void addList(JSONArray bannerArray) {
        for (int i = 0; i < bannerArray.size(); i++) {
            JSONObject objects = bannerArray.getJSONObject(i);

            String id = objects.getString("id");

            String url = objects.getString("url");

            String name = objects.getString("name");

            String duration = objects.getString("duration");

            String use_time = objects.getString("use_time");

            String overtime = objects.getString("overtime");

            String valid_time = objects.getString("valid_time");

            Integer valid_status = objects.getInteger("valid_status");

            Integer status = objects.getInteger("status");

            String skin_id = objects.getString("skin_id");

            SkinBean bean = new SkinBean();
            bean.setId(id);
            bean.setUrl(url);
            bean.setName(name);
            bean.setDuration(duration);
            bean.setUse_time(use_time);
            bean.setOvertime(overtime);
            bean.setValid_time(valid_time);
            bean.setValid_status(valid_status);
            bean.setStatus(status);
            bean.setSkin_id(skin_id);

            skinBeanList.add(bean);

        }

    }




    /**
     * On code 0 the list is reloaded from page 1 so it reflects the frame now in use. The
     * server message is toasted whether the call succeeds or not.
     */
    public void confirmUseSkin(String skinId, String skinName) {
        NewHttpUtils.useSkin(userId, skinId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object result) {
                if (code == 0) {
                    ToastUtil.toastShortMessage(msg);
                    page = 1;
                    // Re-enabled because the reload from page 1 replaces the whole list and may
                    // have further pages again.
                    mSwipLayout.setEnableLoadMore(true);
                    getSkinList(page);
                } else {
                    ToastUtil.toastShortMessage(msg);
                }
            }
        });
    }


}
