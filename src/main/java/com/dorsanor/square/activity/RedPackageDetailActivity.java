/*
 * Shows a paged list of the users who received red packets for one square post. The post arrives
 * as a serialized SquareBean under the "bean" extra. onCreate wires the views, turns off
 * pull-to-refresh and loads page 1, and each load-more raises pageIndex and calls getRedPackList
 * with it. getRedPackList fetches that page, parses it with Gson into a RedPackDetailBean, and
 * then either replaces toUserinfos (page 1) or adds to it before attaching a new
 * RedPackDetailAdapter over that shared list. An empty first page swaps the list for the no-data
 * layout.
 */
package com.dorsanor.square.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.SquareBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.square.R;
import com.dorsanor.square.adapter.RedPackDetailAdapter;
import com.dorsanor.square.bean.RedPackDetailBean;

import java.util.ArrayList;
import java.util.List;

public class RedPackageDetailActivity extends BaseActivity {
    private LinearLayout layNoData;
    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mSwipLayout;
    private ImageView iv_back;
    private RedPackDetailAdapter adapter;
    /**
     * The page last requested. It starts at 1, rises before each load-more request and is moved
     * back by the error callbacks, so the next load-more follows on from it.
     */
    private int pageIndex = 1;
    private RedPackDetailBean redPackDetailBean = new RedPackDetailBean();
    /**
     * Rows gathered across pages: page 1 clears it and later pages append to it. Every adapter
     * built in getRedPackList is given this same list.
     */
    private List<RedPackDetailBean.ToUserinfo> toUserinfos = new ArrayList<>();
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
        // The request in getRedPackList needs this extra, because bean.getId() picks the post
        // whose records are fetched.
        bean = (SquareBean) getIntent().getSerializableExtra("bean");
        iv_back = findViewById(R.id.iv_back);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        mSwipLayout = findViewById(R.id.mSwipLayout);
        txtFlag = findViewById(R.id.txtFlag);
        layNoData = findViewById(R.id.layNoData);

        txtFlag.setText("评论领红包");

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Only load-more is enabled, so new pages come from scrolling to the end and never from
        // pulling down.
        mSwipLayout.setEnableRefresh(false);
        mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request, so after page 1 has loaded, the first
                // load-more asks for page 2.
                pageIndex++;
                getRedPackList(pageIndex);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this
                , LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        getRedPackList(pageIndex);
    }

    public void getRedPackList(Integer page) {
        // The page is sent as a string, so 3 becomes "3". The callback captures page, which means
        // each response knows which page it answers even if pageIndex has changed since.
        NewHttpUtils.getRedPacketRecord(userInfo.getId(), bean.getId(), page + "", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String reason, Object data) {
                // A non-zero code, or a null data object, ends here without touching the list or
                // the views.
                if (code == 0) {
                    if (data == null) {
                        return;
                    }
                    redPackDetailBean = new Gson().fromJson(data.toString(), RedPackDetailBean.class);
                    List<RedPackDetailBean.ToUserinfo> userinfo = redPackDetailBean.getToUserinfo();
                    if (userinfo.size() > 0) {
                        // A first page replaces everything: the no-data layout is hidden,
                        // pageIndex goes back to 1, and the old rows are dropped before the new
                        // ones are added.
                        if (page == 1) {
                            layNoData.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            pageIndex = 1;
                            toUserinfos.clear();
                            toUserinfos.addAll(userinfo);
                            mSwipLayout.finishRefresh();
                        } else {
                            toUserinfos.addAll(userinfo);
                            mSwipLayout.finishLoadMore();
                        }
                        // Each successful page puts a new adapter on the RecyclerView in place of
                        // the one attached before; the new adapter is built over the same
                        // toUserinfos list.
                        adapter = new RedPackDetailAdapter(RedPackageDetailActivity.this, toUserinfos);
                        adapter.notifyDataSetChanged();
                        mRecyclerView.setAdapter(adapter);
                    } else {
                        // An empty response marks the end of the data. Only while pageIndex is
                        // still 1 is load-more switched off and the no-data layout shown; a later
                        // empty page just stops the spinners and keeps the rows.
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

            // On network or server error the indicators are stopped and a failed later page is
            // stepped back so load-more asks for it again. The list stays as it is.
            @Override
            public void onNetError() {
                super.onNetError();
                if (page > 1) pageIndex = page - 1;
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                if (page > 1) pageIndex = page - 1;
                mSwipLayout.finishRefresh();
                mSwipLayout.finishLoadMore();
            }
        });
    }
}
