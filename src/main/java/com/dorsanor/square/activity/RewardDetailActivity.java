/*
 * Lists the reward records for one square post, page by page, using the SquareBean passed under
 * the "bean" extra. A single RewardDetailAdapter is created in onCreate over the list field and
 * kept for the life of the screen. giftVotesRecord only changes that list and then calls
 * notifyDataSetChanged. Each response is parsed with fastjson into a JSONArray, and each element
 * is turned back into a string and read into a RewardsDetailBean with Gson. Load-more raises
 * pageIndex before the request, and the error callbacks step it back so that the page is asked for
 * again.
 */
package com.dorsanor.square.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dorsanor.common.adapter.RewardDetailAdapter;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.RewardsDetailBean;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.square.R;

import java.util.ArrayList;
import java.util.List;

public class RewardDetailActivity extends BaseActivity {
    private LinearLayout layNoData;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSwipLayout;
    private ImageView iv_back;
    private RewardDetailAdapter adapter;
    /**
     * The page most recently requested; it stays at 1 until the first load-more.
     */
    private int pageIndex = 1;
    /**
     * Backing list of the single adapter. It has to be changed in place and never replaced, or the
     * adapter would keep showing the old list.
     */
    private List<RewardsDetailBean> list = new ArrayList<>();
    private UserInfo userInfo;
    private TextView txtFlag;
    private SquareBean bean;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.activity_reward_detail);
        StatusBarUtil.setStatusBarColor(this, com.dorsanor.common.R.color.color_FF4747);
        StatusBarUtil.setStatusBarMode(this, false, true);

        userInfo = UserInfo.getInstance();
        bean = (SquareBean) getIntent().getSerializableExtra("bean");
        iv_back = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mSwipLayout = findViewById(R.id.mSwipLayout);
        txtFlag = findViewById(R.id.txtFlag);
        layNoData = findViewById(R.id.layNoData);

        txtFlag.setText("打赏红包");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSwipLayout.setEnableRefresh(false);
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex++;
                giftVotesRecord(pageIndex);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is attached before the first request, so the list view exists, empty, while
        // page 1 loads.
        adapter = new RewardDetailAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
        giftVotesRecord(pageIndex);
    }

    private void giftVotesRecord(Integer page) {
        // The callback captures page, so the page checks below refer to the page this response
        // answers and not to whatever pageIndex holds by then.
        NewHttpUtils.getGiftVotesRecord(userInfo.getId(), bean.getId(), page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String reason, Object data) {
                if (code == 0) {
                    if (data == null) {
                        return;
                    }
                    // The data's string form is read as a JSON array. An empty array has size 0
                    // and goes to the no-data branch.
                    JSONArray objFromJson = JSON.parseArray(data.toString());
                    if (objFromJson.size() > 0) {
                        if (page == 1) {
                            layNoData.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // On page 1 the list is cleared before rows are added, so a repeated
                            // first page doesn't duplicate entries.
                            pageIndex = 1;
                            list.clear();
                            for (int i = 0; i < objFromJson.size(); i++) {
                                // Each element is taken out as a JSON string and parsed into its
                                // own RewardsDetailBean. For example, a three-element array adds
                                // three beans, in order.
                                String string1 = objFromJson.getString(i);
                                RewardsDetailBean rewardsDetailBean = new Gson().fromJson(string1, RewardsDetailBean.class);
                                list.add(rewardsDetailBean);
                            }
                            mSwipLayout.finishRefresh();
                        } else {
                            for (int j = 0; j < objFromJson.size(); j++) {
                                String string1 = objFromJson.getString(j);
                                RewardsDetailBean rewardsDetailBean = new Gson().fromJson(string1, RewardsDetailBean.class);
                                list.add(rewardsDetailBean);
                            }
                            mSwipLayout.finishLoadMore();
                        }
                        // One notify is sent for the whole page, after all of its rows are
                        // appended.
                        adapter.notifyDataSetChanged();
                    } else {
                        // For an empty page at page 1, load-more is disabled and the no-data
                        // layout replaces the list. Later empty pages leave both as they are and
                        // only end the indicators.
                        if (pageIndex == 1) {
                            mSwipLayout.setEnableLoadMore(false);
                            mRecyclerView.setVisibility(View.GONE);
                            layNoData.setVisibility(View.VISIBLE);
                        }
                        mSwipLayout.finishRefresh();
                        mSwipLayout.finishLoadMore();
                    }
                }

            }

            // Errors stop the indicators and step pageIndex back to the last loaded page, so the
            // next load-more asks for the failed page again. The list is left as it was.
            @Override
            public void onNetError() {
                super.onNetError();
                // pageIndex steps back only if no later load-more has already moved it past this
                // page. For example, if page 3 fails while pageIndex is 3, pageIndex becomes 2; if
                // pageIndex has already reached 4, it stays at 4.
                if (page > 1 && page == pageIndex) {
                    pageIndex--;
                }
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (page > 1 && page == pageIndex) {
                    pageIndex--;
                }
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }

}
