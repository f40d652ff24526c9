/*
 * Shows the signed-in user's follow list or fan list, chosen by the "type" extra ("0" for follows,
 * anything else for fans), as a paged list with pull-to-refresh and load-more. Each page comes
 * from NewHttpUtils.getUserFollowList as a JSON array. addList turns it into CountBean rows in
 * followFansBeanList, which backs the adapter and is redrawn through notifyDataSetChanged.
 * pageIndex is shared by the refresh and load-more listeners and by the response callbacks. A
 * row's right button goes through setAttent, which removes the row on the follow list or updates
 * its mutual flag on the fan list.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.FollowFansAdapter;
import com.dorsanor.person.bean.CountBean;

import java.util.ArrayList;
import java.util.List;

public class FollowFansActivity extends BaseActivity {
    private TitleBarLayout titleBarLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView rvFollowFans;
    private RelativeLayout noData;
    private TextView tvNoData;
    private FollowFansAdapter followFansAdapter;
    /**
     * Rows shown by the adapter. Only page-1 responses clear it, later pages append to it, and
     * removing a row in setAttent shrinks it, so row positions shift after a removal.
     */
    private List<CountBean> followFansBeanList = new ArrayList<>();
    private static final String TAG = "FollowFansActivity";
    private String uid;
    // "0" lists the users being followed, otherwise the fans
    private String type;
    /**
     * 1-based number of the page last requested. Refresh sets it to 1 and load-more adds one
     * before the request. A failed load-more takes it back down by one.
     */
    private int pageIndex = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common);
        initView();
        initData();
    }

    private void initView() {
        // The signed-in user's id. It is the list owner in getUserFollowList and the acting user
        // in attentUser.
        uid = UserInfo.getInstance().getId();
        // The launching Intent must carry a "type" extra, because type is dereferenced straight
        // away and again in the click handler, in addList and in setAttent.
        type = getIntent().getStringExtra("type");
        titleBarLayout = findViewById(R.id.title_tbl);
        noData = findViewById(R.id.noData);
        tvNoData = findViewById(R.id.no_data_title_tv);

        if (type.equals("0")) {
            titleBarLayout.setTitle("我的关注", ITitleBarLayout.Position.MIDDLE);
            tvNoData.setText("您还没任何关注啊！");
        } else {
            titleBarLayout.setTitle("我的粉丝", ITitleBarLayout.Position.MIDDLE);
            tvNoData.setText("您还没任何粉丝啊！");
        }
        titleBarLayout.setRightIcon(0);
        titleBarLayout.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rvFollowFans = findViewById(R.id.common_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFollowFans.setLayoutManager(linearLayoutManager);

        // The adapter also gets type, so it can draw the right button differently for follows and
        // fans.
        followFansAdapter = new FollowFansAdapter(this, type, followFansBeanList);
        rvFollowFans.setAdapter(followFansAdapter);

        followFansAdapter.setOnItemClickListener(new FollowFansAdapter.onItemClickListener() {
            @Override
            public void onRightBtnClick(CountBean bean, int position) {
                // On the follow list the button unfollows, so it waits for dialog confirmation. On
                // the fan list it acts at once.
                if (type.equals("0")) {
                    // Unfollowing asks for confirmation first
                    TipsDialog dialog = new TipsDialog(FollowFansActivity.this, new TipsDialog.onTipsDialogListener() {
                        @Override
                        public void confirm() {
                            // position is the row index at click time. setAttent later uses it to
                            // remove or update that same entry in followFansBeanList.
                            setAttent(bean.getUid(), pageIndex, position);
                        }
                    });
                    dialog.show();
                    dialog.setMessageText("确定要取消对该用户的关注吗？");
                } else {
                    setAttent(bean.getUid(), pageIndex, position);
                }
            }
        });
    }

    private void initData() {
        // Loads the first page at once. The listeners registered below handle later reloads and
        // further pages.
        getUserFollowList(pageIndex);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getUserFollowList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves before the request. If it fails, onError moves it back: after
                // a failed request for page 3, pageIndex returns to 2 and the next load-more asks
                // for page 3 again.
                pageIndex++;
                getUserFollowList(pageIndex);
            }
        });
    }

    /**
     * Requests one page. On code 0 with data, page 1 replaces the list and toggles the empty view,
     * and any other page appends. Either way the matching refresh or load-more animation is
     * stopped.
     */
    public void getUserFollowList(int page) {
        NewHttpUtils.getUserFollowList(uid, type, page, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    if (data != null) {
                        JSONArray jsonArray = JSON.parseArray(data.toString());
                        if (page == 1) {
                            // An empty first page hides the list and shows the "no follows" or "no
                            // fans" text set in initView.
                            if (jsonArray.size() == 0) {
                                noData.setVisibility(View.VISIBLE);
                                rvFollowFans.setVisibility(View.GONE);

                            } else {
                                noData.setVisibility(View.GONE);
                                rvFollowFans.setVisibility(View.VISIBLE);
                            }
                            // Keeps the counter in step when page 1 arrives after it was changed
                            // in the meantime.
                            pageIndex = 1;
                            followFansBeanList.clear();
                            addList(jsonArray);
                            smartRefreshLayout.finishRefresh();
                        } else {
                            addList(jsonArray);
                            smartRefreshLayout.finishLoadMore();
                        }
                        followFansAdapter.notifyDataSetChanged();

                    }
                }
            }

            @Override
            public void onError(int code, String msg) {
                Log.i("TAG", "onError: " + msg);
                if (page == 1) {
                    smartRefreshLayout.finishRefresh();
                } else {
                    // Only a failed load-more is rolled back. A failed page 1 leaves pageIndex at
                    // 1.
                    pageIndex--;
                    smartRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * Turns each element of the array into a CountBean, in order. Null elements are skipped and
     * add no row.
     */
    private void addList(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            CountBean bean = new CountBean();
            if (jsonObject != null) {
                // Follow rows read the "to" side of each relation record. The key spellings are
                // the ones in the response and must match it exactly.
                String avatar = jsonObject.getString("toAavator");
                String nickname = jsonObject.getString("toNickname");
                String userId = jsonObject.getString("toUserId");
                String time = jsonObject.getString("createTime");
                String isMutual = jsonObject.getString("isMutual");


                // Fans come from the "from" side of the relation
                if (type.equals("1")) {
                    avatar = jsonObject.getString("fromAavator");
                    nickname = jsonObject.getString("fromNickname");
                    userId = jsonObject.getString("fromUserId");
                    // createTime and isMutual use the same keys for both list types. Only avatar,
                    // nickname and user id switch sides.
                    time = jsonObject.getString("createTime");
                    isMutual = jsonObject.getString("isMutual");
                }
                bean.setAvatar(avatar);
                bean.setNickname(nickname);
                bean.setUid(userId);
                bean.setTime(time);
                bean.setIsMutual(isMutual);
                followFansBeanList.add(bean);

            }
        }

    }

    /**
     * Shows the progress dialog, then waits 1000 ms on a Handler tied to the calling thread before
     * calling attentUser(uid, touid). Every outcome hides the progress dialog again.
     */
    private void setAttent(String touid, int pageIndex, int position) {
        showProgress(this);
        new Handler()
                .postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                NewHttpUtils.attentUser(uid, touid,
                                        new NewHttpCallBack() {

                                            @Override
                                            public void onSuccess(int code, String msg, Object data) {
                                                hideProgress();
                                                if (code == 0) {
                                                    if (data != null) {
                                                        JSONObject json = JSON.parseObject(data.toString());
                                                        // The response's "isattent" value becomes the new
                                                        // mutual flag on the fan list.
                                                        String isAttent = json.getString("isattent");
                                                        if (type.equals("0")) {
                                                            ToastUtil.toastShortMessage("取消成功");
                                                            // On the follow list a successful call drops the
                                                            // row. When the list becomes empty the "no follows"
                                                            // view is shown.
                                                            followFansBeanList.remove(position);
                                                            followFansAdapter.notifyDataSetChanged();
                                                            if (followFansBeanList.size() == 0) {
                                                                noData.setVisibility(View.VISIBLE);
                                                            } else {
                                                                noData.setVisibility(View.GONE);
                                                            }
                                                        } else {
                                                            // On the fan list the row stays, and only its
                                                            // isMutual is replaced so the adapter can redraw the
                                                            // button.
                                                            followFansBeanList.get(position).setIsMutual(isAttent);
                                                            followFansAdapter.notifyDataSetChanged();
                                                        }


                                                    }
                                                } else if (code == 1) {
                                                    ToastUtil.toastShortMessage(msg);
                                                }
                                            }

                                            @Override
                                            public void onError(int code, String msg) {
                                                super.onError(code, msg);
                                                hideProgress();
                                                ToastUtil.toastShortMessage(msg);
                                            }

                                            @Override
                                            public void onNetError() {
                                                super.onNetError();
                                                hideProgress();
                                            }
                                        });
                            }
                        }, 1000);
    }
}
