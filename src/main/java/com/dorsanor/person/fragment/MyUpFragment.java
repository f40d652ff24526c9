/*
 * Shows the signed-in user's profile header, a paged list of their recommended ad plan orders
 * filtered by status, and a seven-day line chart of placement counts. onCreateView inflates the
 * layout and initView wires everything, then starts three requests: getUserInfo fills the header,
 * initRC fetches order pages into myOrder, and initWebView loads statistics that initEcharts turns
 * into the chart option. The state list of status codes is shared: pull-to-refresh, load-more and
 * the status bottom sheet all reset or reuse it before calling initRC. Order and chart replies
 * reach the views through handler on the main looper; the profile header does not.
 */
package com.dorsanor.person.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.fragments.BaseFragment;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.LogUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.adapter.MyUpAdapter;
import com.dorsanor.person.adapter.MyUpOrderStausAdapter;
import com.dorsanor.person.bean.AdvBean;
import com.dorsanor.person.bean.LaunchPlayBean;
import com.dorsanor.person.bean.MyUpOrderStatus;
import com.dorsanor.person.ui.view.EChartsWebView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyUpFragment extends BaseFragment {

    private View view;
    private RecyclerView rcMyorder;
    private CircleImageView userAvatar;
    private TextView userNickname,userUniqueId,tvState,tv_noOrder;
    private UserInfo userInfo;
    private String avatar,nickname,uniqueId;
    private View viewCoupons;
    private LinearLayout tvOrderStatus;
    private MyUpAdapter myUpAdapter;
    /**
     * The list object passed to MyUpAdapter; fetches append to it, while refresh or a new filter
     * clears it.
     */
    private List<AdvBean> myOrder = new ArrayList<>();
    /**
     * Plan statistics from the last successful statistics reply, one bean per JSON array element;
     * initEcharts reads each entry's total count.
     */
    private List<LaunchPlayBean> launchPlan=new ArrayList<>();
    private EChartsWebView echartsWebView;
    private Activity mActivity;
    public SmartRefreshLayout mSwipLayout;
    /**
     * One-based page number of the order list; sent to the server as a string and raised by
     * load-more.
     */
    private int page=1;
    /**
     * ECharts option shared by the page-finished redraw and initEcharts; its keys are overwritten
     * in place, so both paths draw the same object.
     */
    private  JSONObject option = new JSONObject();
    String Avatar,UserId,Name;
    /**
     * Status codes sent with every order request; getState appends to this same list, so it must
     * be cleared first.
     */
    List<String> state=new ArrayList<>();
    private AdvBean bean;
    private List<Integer> SevenDayPlan = new ArrayList<>();
    private NestedScrollView scrollView;
    /**
     * Main-looper handler used to apply network replies to views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private BottomSheetDialog chooseOrderStatus;
    private ImageView imgRabbit;
    private JSONArray jsonArray;
    private MyUpOrderStausAdapter adapter;
    private List<MyUpOrderStatus> myUpOrderStatuses=new ArrayList<>();
    private List<String> itemList=new ArrayList<>();
    /**
     * Label chosen in the status sheet; starts at the paid filter, which matches the codes
     * initView loads first.
     */
    private String orderStatus="已支付";
    private BottomSheetBehavior bottomSheetBehavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       view = inflater.inflate(R.layout.fragment_banwan_up_shipin, container, false);
       userInfo = UserInfo.getInstance();
       // Kept so callbacks and the dialog have a context; getActivity gives null when the fragment
       // is not attached.
       mActivity=getActivity();
        initView();
       return view;
    }

    public void initView() {
        tvState =view.findViewById(R.id.tv_state);
        scrollView=view.findViewById(R.id.scrollView);
        userAvatar=view.findViewById(R.id.tv_user_avatar);
        userNickname=view.findViewById(R.id.tv_user_nickname);
        userUniqueId=view.findViewById(R.id.tv_user_id);
        rcMyorder=view.findViewById(R.id.rc_my_order);
        viewCoupons=view.findViewById(R.id.view_coupons);
        tvOrderStatus=view.findViewById(R.id.tv_order_status);
        echartsWebView=view.findViewById(R.id.echartsWebView);
        mSwipLayout=view.findViewById(R.id.mSwipLayout);
        imgRabbit=view.findViewById(R.id.img_rabbit);
        tv_noOrder=view.findViewById(R.id.tv_no_order);
        rcMyorder.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        Avatar = UserInfo.getInstance().getAvatar();
        UserId = UserInfo.getInstance().getId();
        Name = UserInfo.getInstance().getName();
        // The adapter gets the avatar, id and name from the cached UserInfo at this moment, not
        // the values getUserInfo fetches later.
        myUpAdapter = new MyUpAdapter(myOrder,mActivity,Avatar,UserId,Name);
        itemList.clear();
        myUpOrderStatuses.clear();
        // Fills itemList with the three labels the status sheet offers; the clear just above keeps
        // a second initView from listing them twice.
        initMyUpOrderStatus();
        // The chart is drawn from option as it stands when the page finishes loading. initEcharts
        // fills this same object in place and then redraws the chart with it.
        echartsWebView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完界面后显示图表
                echartsWebView.refreshEchartsWithOption(option);
            }
        });
        MyUpOrderStatus myUpOrderStatus1=new MyUpOrderStatus();
        MyUpOrderStatus myUpOrderStatus2=new MyUpOrderStatus();
        myUpOrderStatus1.setPayStatus("已支付");
        myUpOrderStatus2.setPayStatus("未支付");
        myUpOrderStatuses.add(myUpOrderStatus1);
        myUpOrderStatuses.add(myUpOrderStatus2);
        myUpOrderStatus1.setChecked(true);
        myUpOrderStatus2.setChecked(false);
        // The sheet adapter shows itemList, whose three labels are exactly the cases getState
        // handles.
        adapter=new MyUpOrderStausAdapter(getActivity(),itemList);
        getUserInfo();
        state.clear();
        myOrder.clear();
        page=1;
        // Initial filter: the same six codes getState gives for the paid label, so it agrees with
        // the default orderStatus.
        state.add("1");
        state.add("-1");
        state.add("2");
        state.add("3");
        state.add("-2");
        state.add("4");
        // The profile, order and statistics requests are all started here, and their replies may
        // arrive in any order.
        initRC(1,state);
        initOrderStatus();
        initWebView();
        onclick();
    }

    /**
     * Fetches placement statistics and, on a code-0 non-empty reply, rebuilds launchPlan and the
     * chart; any other reply leaves both as they were.
     */
    private void initWebView() {
        // Parsed entries replace what earlier calls left in launchPlan.
        NewHttpUtils.getUserRecommendAdvStatistics(UserId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                Log.e("TAG","七天投放数据data====="+data);
                if (code == 0 && data.toString().length() > 0) {
                    jsonArray= JSON.parseArray(data.toString());
                    launchPlan.clear();
                    for (int i = 0; i <jsonArray.size() ; i++) {
                        // Each array element is read back as a JSON string and mapped by Gson into
                        // a bean.
                        LaunchPlayBean planList = new Gson().fromJson(jsonArray.getString(i), LaunchPlayBean.class);
                        launchPlan.add(planList);
                    }
                    Log.e("TAG","launchPlan====="+String.valueOf(launchPlan));
                    initEcharts();
                }
            }
        });

    }

    private void onclick() {
        viewCoupons.setOnClickListener(v -> ARouter.getInstance().build("/person/MyUpCouponActivity").navigation());
       mSwipLayout.setOnRefreshListener(new OnRefreshListener() {
           @Override
           public void onRefresh(RefreshLayout refreshLayout) {
               // Refresh restarts at page one with an empty list and re-enables load-more, which a
               // null reply may have switched off.
               page=1;
               myOrder.clear();
               mSwipLayout.setEnableLoadMore(true);
               initRC(page,state);
               // The header is closed right away, not when the reply arrives.
               mSwipLayout.closeHeaderOrFooter();
           }
       });
       mSwipLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
           @Override
           public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page with the current filter; its rows are appended,
                // not replaced.
                page++;
                initRC(page,state);
           }
       });
    }

    /**
     * Fetches one page of orders for the given status codes and appends them to myOrder. The page
     * parameter hides the field, so the runnable below tests the page that was requested. Example:
     * load-more from page 1 calls initRC(2, state); a reply of three items appends them and,
     * because page is 2, only re-sets the adapter and ends the load-more spinner.
     */
    private void initRC(int page,List<String> list) {
        NewHttpUtils.searchUserRecommendPlanOrders(userInfo.getId(),page+"",list, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                // A null body is taken as the end of the list: load-more is switched off and the
                // rows already shown stay as they are.
                if (data==null){
                    mSwipLayout.finishLoadMore();
                    mSwipLayout.setEnableLoadMore(false);
                    mSwipLayout.closeHeaderOrFooter();
                    return;
                }
                if (code == 0 && data.toString().length() > 0) {
                    Log.e("TAG","data===="+data);
                    jsonArray= JSON.parseArray(data.toString());
                    for (int i = 0; i <jsonArray.size() ; i++) {
                        bean = new Gson().fromJson(jsonArray.getString(i), AdvBean.class);
                        myOrder.add(bean);
                    }
                }
                Log.e("TAG","myOrder==="+String.valueOf(myOrder));
                // This runs even when code is non-zero, so an error reply right after a refresh or
                // a filter change shows the empty placeholder.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The empty check covers the whole list, not just this page, so an empty
                        // later page keeps the rows already shown.
                        if (myOrder.size()==0){
                            imgRabbit.setVisibility(View.VISIBLE);
                            rcMyorder.setVisibility(View.GONE);
                            tv_noOrder.setVisibility(View.VISIBLE);
                        }else {
                            if (page==1){
                                imgRabbit.setVisibility(View.GONE);
                                rcMyorder.setVisibility(View.VISIBLE);
                                tv_noOrder.setVisibility(View.GONE);
                                rcMyorder.setAdapter(myUpAdapter);
                            }else {
                                // Setting the adapter again makes the list re-read myOrder with
                                // the appended rows.
                                rcMyorder.setAdapter(myUpAdapter);
                                mSwipLayout.finishLoadMore();
                            }
                        }
                    }
                });
            }
        });
    }
    /**
     * Maps a status label to one server code string, for example 审核中 gives "2"; a label outside
     * the ten cases returns the default "1".
     */
    private String getStaus(String tvState) {
        String paystatus = "1";
        switch (tvState){
            case"已支付":
                paystatus="1";
                break;
            case"未支付":
                paystatus="0";
                break;
            case"已超时":
                paystatus="-1";
                break;
            case"审核拒绝":
                paystatus="-2";
                break;
            case"审核中":
                paystatus="2";
                break;
            case"审核成功":
                paystatus="3";
                break;
            case"待投放":
                paystatus="4";
                break;
            case"投放中":
                paystatus="5";
                break;
            case"再来一单":
                paystatus="7";
                break;
            case"投放完成":
                paystatus="6";
                break;
        }
        return paystatus;
    }
    private void initMyUpOrderStatus(){
        itemList.add("已支付");
        itemList.add("投放中");
        itemList.add("投放完成");
    }

    /**
     * Creates the bottom sheet once; each tap on the status row fills and shows this same dialog.
     */
    private void initOrderStatus() {
        chooseOrderStatus = new BottomSheetDialog(getActivity(), com.dorsanor.chat.R.style.BottomSheetDialog);
        tvOrderStatus.setOnClickListener(v -> openChooseOrderStausBottomSheetDialog());
    }
    /**
     * Builds the chart option: x-axis labels from DateTimeUtil.getDaysBetween(6) with grey text, a
     * dashed light y-axis grid, and one line series whose points are launchPlan's total counts in
     * list order.
     */
    private void initEcharts() {
        JSONObject xAxis = new JSONObject();
        JSONObject yAxis = new JSONObject();
        JSONArray series = new JSONArray();
        List<String> eldy = DateTimeUtil.getDaysBetween(6);
        List<Integer> numbers = new ArrayList<>();
        // Points pair with labels by position only; if launchPlan has fewer entries than there are
        // labels, the last labels get no point.
        for (int i = 0; i < launchPlan.size(); i++) {
            numbers.add(launchPlan.get(i).getTotalCount());
        }
        JSONArray data = new JSONArray();
        JSONArray color = new JSONArray();
        for (int i = 0; i < eldy.size(); i++) {
            JSONObject data_item = new JSONObject();
            JSONObject data_item_textStyle = new JSONObject();
            data_item.put("value", eldy.get(i));
            data_item_textStyle.put("color", "#7A7A7A");
            data_item.put("textStyle", data_item_textStyle);
            data.add(data_item);
            // One palette colour is added per label; ECharts gives the first colour to the single
            // series.
            color.add("#4EB8FF");
        }
        xAxis.put("data", data);
        LogUtil.d("xAxis=" + xAxis);
        JSONObject splitLine = new JSONObject();
        JSONObject splitLine_lineStyle = new JSONObject();
        splitLine_lineStyle.put("color", "#EDEDED");
        splitLine_lineStyle.put("width", 1);
        splitLine_lineStyle.put("type", "dashed");
        splitLine.put("lineStyle", splitLine_lineStyle);
        yAxis.put("splitLine", splitLine);
        LogUtil.d("yAxis=" + yAxis);
        JSONObject data_item = new JSONObject();
        data_item.put("type", "line");
        data_item.put("data", numbers);
        series.add(data_item);
        LogUtil.d("series=" + series);
        // The keys go into the shared option, so the page-finished callback draws this same chart
        // if it fires later.
        option.put("color", color);
        option.put("xAxis", xAxis);
        option.put("yAxis", yAxis);
        option.put("series", series);
        LogUtil.d("option=" + option);
        // Posted so the WebView is touched on the main thread whatever thread the reply arrives
        // on.
        handler.post(() -> echartsWebView.refreshEchartsWithOption(option));
    }
    /**
     * Builds a fresh content view on every open and sets it on the reused dialog; from here on the
     * view field points to this sheet layout, not the fragment root.
     */
    private void openChooseOrderStausBottomSheetDialog() {
        if (chooseOrderStatus != null) {
            view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_choose_adv_time_bottom_sheet, null, false);
            TextView tvTitle = view.findViewById(R.id.tv_my_up_title);
            TextView tvCancel = view.findViewById(R.id.btn_cancel);
            TextView tvConfirm = view.findViewById(R.id.btn_confirm);
            RecyclerView timeList = view.findViewById(R.id.timeList);
            timeList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
            timeList.setAdapter(adapter);
            chooseOrderStatus.setCanceledOnTouchOutside(true);
            chooseOrderStatus.getWindow().setDimAmount(0);
            chooseOrderStatus.setContentView(view);
            tvTitle.setText("选择支付状态");
            // Tapping an item only records the label; nothing is fetched until Confirm.
            adapter.setOnItemClickListener(new MyUpOrderStausAdapter.OnItemClickListener() {
                @Override
                public void onClick(String payStatus) {
                    orderStatus=payStatus;
                }
            });
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseOrderStatus.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderStatus==null){
                        orderStatus="已支付";
                    }
                    state.clear();
                    // getState appends to the list just cleared and returns that same list; a
                    // label it does not know leaves the filter empty.
                    state=getState(orderStatus);
                    myOrder.clear();
                    // a new filter starts again from the first page
                    page=1;
                    mSwipLayout.setEnableLoadMore(true);
                    initRC(page,state);
                    tvState.setText(orderStatus);
                    chooseOrderStatus.dismiss();
                }
            });
            // Deferred until the content is attached, when its parent is the sheet container that
            // BottomSheetBehavior reads.
            view.post(() -> {
                bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
                // A peek height of the screen height plus 88 px opens the sheet fully, and
                // setHideable(false) stops a downward drag from hiding it.
                bottomSheetBehavior.setPeekHeight(ScreenUtil.getScreenHeight(mActivity) + 88);
                bottomSheetBehavior.setHideable(false);
            });
            chooseOrderStatus.show();
        }
    }
    /**
     * Loads the profile and fills the avatar, nickname and id views from the reply's userinfo
     * object, also keeping the values in avatar, nickname and uniqueId; the views are set inside
     * the callback, not through handler.
     */
    public void getUserInfo() {
        NewHttpUtils.getUserInfo(userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0 && data.toString().length() > 0) {
                    JSONObject object = JSON.parseObject(data.toString());
                    if (!object.isEmpty()) {
                        JSONObject obj=object.getJSONObject("userinfo");
                        avatar=obj.getString("avatar");
                        nickname=obj.getString("user_nickname");
                        uniqueId=obj.getString("unique_id");
                        Glide.with(mActivity).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).into(userAvatar);
                        userNickname.setText(nickname);
                        userUniqueId.setText(uniqueId);
                    }
                }
            }
        });
    }
    /**
     * Appends the codes for a filter label to the state field and returns that field: 投放中 adds 5,
     * 投放完成 adds 6 and 7, 已支付 adds 1, -1, 2, 3, -2 and 4. Callers clear state first, and any other
     * label adds nothing.
     */
    public List<String> getState(String status){
        switch (status){
            case"投放中":
                state.add("5");
                break;
            case"投放完成":
                state.add("6");
                state.add("7");
                break;
            case"已支付":
                state.add("1");
                state.add("-1");
                state.add("2");
                state.add("3");
                state.add("-2");
                state.add("4");
                break;
        }
        return state;
    }


}
