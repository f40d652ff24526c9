/*
 * Shows the current user's own reward posts in a paged list, and lets the user cancel one or open
 * the order-picking screen for it. onResume requests page 1, and the SmartRefreshLayout listeners
 * installed by refresh() request page 1 on pull or the next page on load-more. getOfferRewardList
 * parses each reply with addList into beanList and tells the adapter to redraw. pageIndex and
 * beanList are shared by these paths: page 1 clears the list before appending, later pages append,
 * and finishLoading winds pageIndex back when a request fails. Adapter callbacks send cancel taps
 * through a confirm dialog and grab-order taps to a route that carries a JSON extra.
 */
package com.dorsanor.heishi.main.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.main.R;
import com.dorsanor.heishi.main.adapter.MyOfferRrewardAdapter;
import com.dorsanor.heishi.main.bean.PlaymateBean;
import com.dorsanor.heishi.main.bean.Top3UserBean;

import java.util.ArrayList;
import java.util.List;

public class MyOfferRewardActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout llCommonRoot;
    private LinearLayout llBackBtn;
    private LinearLayout llRightBtn;
    private ImageView ivRightBtn;
    private TextView tvRightTitle;
    private TextView tvBarTitle;
    private RecyclerView rvItem;
    private String uid;
    private MyOfferRrewardAdapter adapter;
    private SmartRefreshLayout smartRefreshLayout;
    private RelativeLayout noData;
    private TextView tvNoData;
    /**
     * Page last requested. It starts at 1, load-more raises it before the request, and
     * finishLoading lowers it again when that request fails.
     */
    private int pageIndex = 1;
    /**
     * Rows the adapter draws. getOfferRewardList, addList and the cancel callback change this list
     * in place, and each change is followed by notifyDataSetChanged.
     */
    private List<PlaymateBean> beanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(R.layout.activity_my_reward);
        // The order matters for later requests: initView sets uid and the adapter, and refresh()
        // assigns smartRefreshLayout, which every request callback uses. The first request comes
        // from onResume, which runs after onCreate.
        initNavi();
        initView();
        refresh();
    }

    private void initNavi() {
        llCommonRoot = (LinearLayout) findViewById(R.id.ill_root);
        llCommonRoot.setBackgroundResource(R.drawable.bg_mine);

        llBackBtn = (LinearLayout) findViewById(R.id.ill_back_btn);
        llBackBtn.setOnClickListener(view -> finish());

        llRightBtn = (LinearLayout) findViewById(R.id.ill_bar_right_btn);
        llRightBtn.setVisibility(View.GONE);
        ivRightBtn = (ImageView) findViewById(R.id.iiv_bar_right_icon);
        ivRightBtn.setVisibility(View.VISIBLE);
        ivRightBtn.setImageResource(R.drawable.offer_reward_publish);
        tvBarTitle = (TextView) findViewById(R.id.itv_bar_title);
        tvBarTitle.setText("我的悬赏");
        tvRightTitle = (TextView) findViewById(R.id.itv_bar_right_title);
        tvRightTitle.setVisibility(View.GONE);
        llRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/main/PublishOfferRewardActivity").navigation();
            }
        });
    }

    private void initView() {
        // Read once. Both the list request and the cancel request send this value.
        uid = UserInfo.getInstance().getId();
        noData = (RelativeLayout) findViewById(R.id.noData);
        tvNoData = (TextView) findViewById(R.id.no_data_title_tv);
        rvItem = (RecyclerView) findViewById(R.id.item_rv);
        rvItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyOfferRrewardAdapter(this, beanList);
        rvItem.setAdapter(adapter);

        // The adapter reports row actions here with the tapped bean and its position.
        adapter.setOnItemClickListener(new MyOfferRrewardAdapter.onItemClickListener() {
            @Override
            public void onCancelClick(PlaymateBean bean, int pos) {
                cancelOfferReward(bean, pos);
            }

            @Override
            public void onCheckGrabOrderClick(PlaymateBean bean, int pos) {
                // addList attaches skillInfo only when the reply had a skillInfo object. Without
                // it, the name, id and thumb reads below would throw, so the tap is ignored.
                if (bean.skillInfo == null) {
                    return;
                }
                // Despite its name, this is the total price, count times unit price. For example,
                // nums 3 and unitPrice 20 send totalPrice "60".
                int type = bean.getNums() * bean.getUnitPrice();
                JSONObject jsonObject = new JSONObject();
                // Type, reward id, skill id and total price are sent as strings, while limitCount
                // and nums stay numeric.
                jsonObject.put("type", String.valueOf(bean.getType()));
                jsonObject.put("rewardId", String.valueOf(bean.getId()));
                jsonObject.put("limitCount", bean.getLimitCount());
                jsonObject.put("skillName", bean.skillInfo.getName());
                jsonObject.put("nums", bean.getNums());
                jsonObject.put("skillId", String.valueOf(bean.skillInfo.getId()));
                jsonObject.put("totalPrice", String.valueOf(type));
                jsonObject.put("skillThumb", bean.skillInfo.getThumb());
                jsonObject.put("serviceTime", bean.getServiceTime());
                // The whole payload travels as one JSON string in the "extraJson" extra.
                ARouter.getInstance().build("/main/ChooseGodActivity").withString("extraJson", jsonObject.toJSONString()).navigation();
            }
        });
    }

    private void cancelOfferReward(PlaymateBean bean, int pos) {
        // No cancel request is sent until the dialog calls confirm().
        TipsDialog dialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                NewHttpUtils.cancelReward(uid, bean.getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        if (code != 0) {
                            return;
                        }
                        ToastUtil.tsm("取消悬赏");
                        // Only code 0 counts as cancelled. Status "3" is written into the
                        // local bean and redrawn without reloading the list.
                        bean.setStatus("3");
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        dialog.show();
        dialog.setTitleText("温馨提示");
        dialog.setMessageText("确定要取消该悬赏吗？");
    }

    private void refresh() {
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, and its reply replaces the whole list.
                pageIndex = 1;
                getOfferRewardList(pageIndex);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageIndex is raised before the request so that the callback knows which page it
                // got. For example, at page 2 a load-more asks for 3; if that fails, finishLoading
                // sets pageIndex back to 2.
                pageIndex++;
                getOfferRewardList(pageIndex);
            }
        });
    }

    private void getOfferRewardList(int page) {
        NewHttpUtils.getMyRewardList(uid, page, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // Only code 0 with non-null data changes the list; any other reply just
                // finishes the refresh/load-more indicator.
                if (code==0) {
                    if (data!=null){
                        JSONArray jsonArray=JSON.parseArray(data.toString());
                        // Only page 1 chooses between the no-data view and the list. An empty
                        // first page shows the no-data view and leaves beanList empty.
                        if (page==1){
                            if (jsonArray.size()==0){
                                noData.setVisibility(View.VISIBLE);
                                rvItem.setVisibility(View.GONE);
                            }else {
                                noData.setVisibility(View.GONE);
                                rvItem.setVisibility(View.VISIBLE);
                            }
                            pageIndex=1;
                            beanList.clear();
                            addList(jsonArray);
                            smartRefreshLayout.finishRefresh();
                        }else {
                            addList(jsonArray);
                            smartRefreshLayout.finishLoadMore();
                        }
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                finishLoading(page);
            }

            @Override
            public void onError(int code, String msg) {
           // A failed request stops the matching indicator and rolls back pageIndex the same way a
           // rejected reply does.
           Log.i("TAG","onError: "+msg);
                finishLoading(page);
                ToastUtil.tsm("加载失败");
            }
        });

    }

    /**
     * Stops whichever indicator started the request. For pages above 1 it also undoes the
     * load-more increment. For example, a failed page 3 sets pageIndex to 2, so the next load-more
     * asks for 3 again.
     */
    private void finishLoading(int page) {
        if (page == 1) {
            smartRefreshLayout.finishRefresh();
        } else {
            pageIndex = page - 1;
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Builds one PlaymateBean per array element and appends it to beanList in reply order. Each
     * field is copied only when its key is present, so a missing key leaves the bean's own
     * default.
     */
    private void addList(JSONArray jsonArray){
        for (int i=0;i<jsonArray.size();i++){
            JSONObject jsonObject=jsonArray.getJSONObject(i);
            PlaymateBean playmateBean=new PlaymateBean();
            if (jsonObject!=null){
                // skillInfo is attached only when the element has a skillInfo object; the
                // grab-order callback relies on that null check.
                PlaymateBean.SkillInfo skillInfo=new PlaymateBean.SkillInfo();
                JSONObject jsonObject1=jsonObject.getJSONObject("skillInfo");
                if (jsonObject1!=null){
                    skillInfo.setThumb(jsonObject1.getString("thumb"));
                    skillInfo.setName(jsonObject1.getString("name"));
                    skillInfo.setId(jsonObject1.getString("id"));
                    skillInfo.setPrice(jsonObject1.getString("price"));
                    playmateBean.setSkillInfo(skillInfo);
                }
                if (jsonObject.getInteger("id")!=null){
                    playmateBean.setId(jsonObject.getInteger("id"));
                }
                if (jsonObject.getInteger("uid")!=null){
                    playmateBean.setUid(jsonObject.getInteger("uid"));
                }
                if (jsonObject.getString("status")!=null){
                    playmateBean.setStatus(jsonObject.getString("status"));
                }
                if (jsonObject.getInteger("unitPrice")!=null){
                    playmateBean.setUnitPrice(jsonObject.getInteger("unitPrice"));
                }
                if (jsonObject.getString("createTime")!=null){
                    playmateBean.setCreateTime(jsonObject.getString("createTime"));
                }
                if (jsonObject.getString("serviceTime")!=null){
                    playmateBean.setServiceTime(jsonObject.getString("serviceTime"));
                }
                // A missing type becomes "0", so the grab-order payload always has a type to send.
                if (jsonObject.getString("type")!=null){
                    playmateBean.setType(jsonObject.getString("type"));
                }else {
                    playmateBean.setType("0");
                }
                if (jsonObject.getInteger("nums")!=null){
                    playmateBean.setNums(jsonObject.getInteger("nums"));
                }
                if (jsonObject.getBoolean("is_novice")!=null){
                    playmateBean.setNovice(jsonObject.getBoolean("is_novice"));
                }
                if (jsonObject.getInteger("limitCount")!=null){
                    playmateBean.setLimitCount(jsonObject.getInteger("limitCount"));
                }
                if (jsonObject.getString("server")!=null){
                    playmateBean.setServer(jsonObject.getString("server"));
                }
                if (jsonObject.getString("skillLevel")!=null){
                    playmateBean.setSkillLevel(jsonObject.getString("skillLevel"));
                }
                if (jsonObject.getInteger("totalUsers")!=null){
                    playmateBean.setTotalUsers(jsonObject.getInteger("totalUsers"));
                }
                if (jsonObject.getJSONArray("top3Users")!=null){
                    List<Top3UserBean> top3UserBeanList=new ArrayList<>();
                    // Each entry is turned back into JSON text and parsed with Gson into a
                    // Top3UserBean, keeping the reply's order.
                    List jsonArrayTop3=jsonObject.getJSONArray("top3Users");
                    for (int j=0;j<jsonArrayTop3.size();j++){
                        Top3UserBean userBean=new Gson().fromJson(jsonArrayTop3.get(j).toString(), Top3UserBean.class);
                        top3UserBeanList.add(userBean);
                    }
                    playmateBean.setTop3UserBeanList(top3UserBeanList);
                }
                // Null elements are skipped, so beanList can be shorter than the array.
                beanList.add(playmateBean);
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        getOfferRewardList(pageIndex);
    }
}
