/*
 * Recharge screen: it shows the user's coin balance and a grid of recharge rules, then pays for
 * the chosen rule through WX (payType 1) or Ali (payType 2). onCreate clears the shared OrderInfo,
 * builds the views and loads the balance and rules. Tapping pay sets paying, shows the wait dialog
 * and calls requestPayOrder; its callback clears paying, dismisses the dialog, re-enables the
 * button and hands the server's order to the matching payment SDK. The Ali payment runs on a
 * worker thread and reports through payHandler. The lifecycle callbacks refresh the balance and
 * close the dialog only when no payment is in flight.
 */
package com.dorsanor.heishi.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsanor.common.adapter.ChargeInfoAdapter;
import com.dorsanor.common.bean.ChargeInfo;
import com.dorsanor.common.bean.ChargeListBean;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.OrderInfo;
import com.dorsanor.common.bean.PluginInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.WaitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ActivityManager;
import com.dorsanor.common.utils.ApkCheckUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.heishi.R;
import com.dorsanor.common.alipay.PayResult;
import com.dorsanor.heishi.dialog.ChargePopupDialog;
import com.xuexiang.xrouter.annotation.Router;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.net.JSONUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Router
public class ChargeActivity extends AppCompatActivity implements View.OnClickListener {
    private Context context;
    private RelativeLayout titleLayout;
    private RecyclerView recyclerView;
    private TextView balanceText;
    private RelativeLayout wxLayout;
    private RelativeLayout aliLayout;
    private ImageView wxPayIcon;
    private ImageView aliPayIcon;
    private LinearLayout payButton;
    private TextView privacyText;
    private TextView serviceText;
    private ChargeListBean chargeList;
    private ChargePopupDialog popupDialog;
    private List<ChargeInfo> chargeInfos;
    private ChargeInfoAdapter chargeAdapter;
    private String userId;
    /**
     * Id of the chosen rule, sent to the server as a string; it stays 1 until requestPayOrder
     * finds a clicked rule.
     */
    private int chargeId = 1;
    private int coin;
    private String money;
    /**
     * 1 selects the WX path and 2 the Ali path, both in onClick and in the order callback; onClick
     * only ever sets these two values.
     */
    private int payType = 1;
    private String orderNo;
    private String wjid;
    private String oaid;
    private String imei;
    private IWXAPI wxApi;
    /**
     * True from the pay tap until the order callback answers; while it is true, the lifecycle
     * methods leave the wait dialog open.
     */
    private boolean paying = false;
    private WaitDialog waitDialog;
    private UserInfo userInfo;
    private OrderInfo orderInfo;
    private DeviceInfo deviceInfo;

    private class CallbackReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            "receiver_action_callback".equals(action);
        }
    }

    /**
     * Created in onCreate just before registerCallbackReceiver uses it.
     */
    private CallbackReceiver callbackReceiver;

    private void registerCallbackReceiver() {
        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("receiver_action_callback");

        //程序注册,filter中的动作改变执行receiver中的动作
        registerReceiver(callbackReceiver, filter);
    }

    /**
     * Needs popupDialog to exist, which initView only arranges when PluginInfo has a non-empty
     * charge list; a null first entry leads to dismiss instead of show.
     */
    public void updatePopup() {
        if (chargeList != null) {
            popupDialog.show();
        } else {
            popupDialog.dismiss();
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so results posted from the Ali worker thread are handled there and can show toasts.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj carries the Map that payV2 returned on the worker thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // TextUtils.equals accepts null, so any status other than "9000", null
                    // included, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.show(getString(R.string.pay_success));
                    } else {
                        ToastUtil.show(getString(R.string.pay_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * With several clicked rules the last one wins; with none, or before the rules have loaded,
     * chargeId and money keep their earlier values.
     */
    public void requestPayOrder() {
        if (chargeInfos != null && !chargeInfos.isEmpty()) {
            for (ChargeInfo chargeInfo : chargeInfos) {
                if (chargeInfo.isClicked()) {
                    chargeId = chargeInfo.getId();
                    Integer.parseInt(chargeInfo.getCoin());
                    money = chargeInfo.getMoney();
                }
            }
        }
        String channel = deviceInfo.getChannel();
        JSONObject dInfo = new JSONObject();
        wjid = deviceInfo.getWjid();
        oaid = deviceInfo.getOaid();
        imei = deviceInfo.getImei();
        // customId is sent only when non-empty, and oaid and imei are also left out when they
        // equal "0"; appVersion is always sent.
        if (!TextUtils.isEmpty(wjid)) {
            dInfo.put("customId", wjid);
        }
        if (!TextUtils.isEmpty(oaid) && !oaid.equals("0")) {
            dInfo.put("oaid", oaid);
        }
        if (!TextUtils.isEmpty(imei) && !imei.equals("0")) {
            dInfo.put("imei", imei);
        }
        dInfo.put("appVersion", deviceInfo.getVersionCode());
        // chargeId and payType become strings by concatenation; for example, chargeId 3 with
        // payType 2 sends "3" and "2".
        NewHttpUtils.getChargeOrder(userId, "" + chargeId, "" + payType, channel, dInfo, new NewHttpCallBack() {
            @Override
            public void onSuccess(int what, String message, Object object) {
                // Only what == 0 with a body counts as success; any other answer resets paying,
                // the dialog and the button, and toasts the server's message.
                if (what == 0 && object != null) {
                    JSONObject res = JSON.parseObject(object.toString());
                    orderNo = res.getString("orderNo");
                    switch (payType) {
                        case 1:
                            JSONObject wxOrder = res.getJSONObject("wx");
                            // Each branch resets paying, the wait dialog and the button, so the
                            // screen is usable again whether or not the payment app opens.
                            if (wxOrder != null && !wxOrder.isEmpty()) {
                                paying = false;
                                waitDialog.dismiss();
                                payButton.setClickable(true);
                                // Created without an app id and then registered with the order's
                                // appid, so the id comes from the server response each time.
                                wxApi = WXAPIFactory.createWXAPI(context, null);
                                wxApi.registerApp(wxOrder.getString("appid"));
                                PayReq request = new PayReq();
                                request.appId = wxOrder.getString("appid");
                                request.partnerId = wxOrder.getString("partnerid");
                                request.prepayId = wxOrder.getString("prepayid");
                                // packageValue is fixed, while every other field is copied from
                                // the order's lowercase keys.
                                request.packageValue = "Sign=WXPay";
                                request.nonceStr = wxOrder.getString("noncestr");
                                request.timeStamp = wxOrder.getString("timestamp");
                                request.sign = wxOrder.getString("sign");
                                // 调起微信支付
                                if (!wxApi.sendReq(request)) {
                                    ToastUtil.show(getString(R.string.pay_failed));
                                }
                                // Order number and amount go into the shared OrderInfo even when
                                // sendReq fails; the amount only once the rules have given money.
                                orderInfo.setOrderNo(orderNo);
                                if (!TextUtils.isEmpty(money)) {
                                    orderInfo.setMoney(Float.parseFloat(money));
                                }
                            } else {
                                paying = false;
                                waitDialog.dismiss();
                                payButton.setClickable(true);
                                ToastUtil.show(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                            }
                            break;
                        case 2:
                            String aliOrder = res.getString("ali");
                            if (!TextUtils.isEmpty(aliOrder)) {
                                paying = false;
                                waitDialog.dismiss();
                                payButton.setClickable(true);
                                // payV2 runs on a new thread, not the main thread, and its result
                                // is posted as what = 1, the only case payHandler handles.
                                Runnable orderRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        PayTask aliPay = new PayTask(ChargeActivity.this);
                                        Map<String, String> result = aliPay.payV2(aliOrder, true);
                                        Message msg = new Message();
                                        msg.what = 1;
                                        msg.obj = result;
                                        payHandler.sendMessage(msg);
                                    }
                                };
                                Thread orderThread = new Thread(orderRunnable);
                                orderThread.start();
                            } else {
                                paying = false;
                                waitDialog.dismiss();
                                payButton.setClickable(true);
                                ToastUtil.show(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    paying = false;
                    waitDialog.dismiss();
                    payButton.setClickable(true);
                    ToastUtil.show(message);
                }
            }
        });

    }

    /**
     * Starts two independent requests, balance and rules, with no order between their callbacks;
     * userId is set here first because requestPayOrder and every later balance refresh read it.
     */
    public void loadChargeData() {
        userId = userInfo.getId();
        NewHttpUtils.getBalance(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int what, String message, Object object) {
                if (what == 0 && object != null) {
                    // A missing coin key shows 0.
                    int bCoin = JSONUtils.getInt(object.toString(), "coin", 0);
                    balanceText.setText("" + bCoin);
                }
            }
        });
        NewHttpUtils.getChargeRules(userId, new NewHttpCallBack() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int what, String message, Object object) {
                if (what == 0 && object != null) {
                    JSONArray chargeList = JSON.parseArray(object.toString());
                    // The first rule seeds coin and money and is marked clicked, so one rule is
                    // selected by default; for example, a first entry with money "6" leaves money
                    // as "6" until the user picks another.
                    coin = Integer.parseInt(chargeList.getJSONObject(0).getString("coin"));
                    money = chargeList.getJSONObject(0).getString("money");
                    chargeInfos = new ArrayList<>();
                    for (int i = 0; i < chargeList.size(); i++) {
                        // Each element's JSON string is parsed again with Gson into a ChargeInfo,
                        // and a new adapter then replaces any earlier one.
                        ChargeInfo chargeInfo = new Gson().fromJson(chargeList.getString(i), ChargeInfo.class);
                        if (i == 0) {
                            chargeInfo.setClicked(true);
                        }
                        chargeInfos.add(chargeInfo);
                    }
                    chargeAdapter = new ChargeInfoAdapter(chargeInfos);
                    recyclerView.setAdapter(chargeAdapter);
                }
            }
        });
    }

    /**
     * Calls setContentView, so each call rebuilds every view, listener and the WaitDialog; context
     * must already be set, because the grid layout manager and WaitDialog use it.
     */
    public void initView() {
        setContentView(R.layout.charge_activity);
        ImageView backButton = findViewById(R.id.imgBack);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleLayout = findViewById(R.id.layoutTitle);
        StatusBarUtil.setStatusBarDarkMode(this, true);
        ((ViewGroup.MarginLayoutParams) titleLayout.getLayoutParams()).topMargin = StatusBarUtils.getStatusBarHeight(this);
        recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        balanceText = findViewById(R.id.shb_balance);
        wxLayout = findViewById(R.id.wx);
        aliLayout = findViewById(R.id.ali);
        wxPayIcon = findViewById(R.id.wx_pay);
        aliPayIcon = findViewById(R.id.ali_pay);
        payButton = findViewById(R.id.do_pay);
        privacyText = findViewById(R.id.go_charge_privacy);
        serviceText = findViewById(R.id.go_service);
        wxLayout.setOnClickListener(this);
        aliLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        serviceText.setOnClickListener(this);
        waitDialog = new WaitDialog(context);
        // Only the first charge-list entry from PluginInfo gets a popup.
        if (PluginInfo.getInstance().getChargeList() != null && PluginInfo.getInstance().getChargeList().size() > 0) {
            chargeList = PluginInfo.getInstance().getChargeList().get(0);
            popupDialog = new ChargePopupDialog(this, chargeList);
            updatePopup();
        }
    }

    @Override
    public void finish(){
        super.finish();
    }

    @Override
    public void onClick(View view) {
        // The two payment rows swap the checked icon and set payType; the pay button first checks
        // that the matching app is installed.
        int id = view.getId();
        if (id == R.id.wx) {
            payType = 1;
            wxPayIcon.setImageResource(R.drawable.pay_checked);
            aliPayIcon.setImageResource(R.drawable.pay_check);
        } else if (id == R.id.ali) {
            wxPayIcon.setImageResource(R.drawable.pay_check);
            aliPayIcon.setImageResource(R.drawable.pay_checked);
            payType = 2;
        } else if (id == R.id.do_pay) {
            if (payType == 1) {
                // A missing app returns early with a toast, before paying is set or the dialog is
                // shown.
                if (!ApkCheckUtils.isWxInstalled(this)) {
                    ToastUtil.show("该设备未安装微信");
                    return;
                }
            } else if (payType == 2) {
                if (!ApkCheckUtils.isAliPayInstalled(this)) {
                    ToastUtil.show("该设备未安装支付宝");
                    return;
                }
            }
            // paying and the dialog are set before the request, and the button stays disabled
            // until the order callback re-enables it.
            paying = true;
            waitDialog.setLoadingText(getText(R.string.loading_tip1));
            waitDialog.show();
            requestPayOrder();
            payButton.setClickable(false);
        } else if (id == R.id.go_charge_privacy) {
            // Fetches the "PayServiceProtocol" content and opens it in WebViewActivity, taking the
            // title from the key "titel".
            NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), "PayServiceProtocol", new NewHttpCallBack() {
                @Override
                public void onSuccess(int what, String message, Object object) {
                    if (what == 0 && object != null && object.toString().length() > 0) {
                        JSONObject object1 = JSON.parseObject(object.toString());
                        if (object1 != null && !object1.isEmpty()) {
                            String pTitle = object1.getString("titel");
                            String pContent = object1.getString("content");
                            WebViewActivity.open(ChargeActivity.this, pContent,pTitle, false);
                        }
                    }
                }
            });
        } else if (id == R.id.go_service) {
            // Opens a service chat through RouterUtil with a fixed chatId and chatName.
            JSONObject obj = new JSONObject();
            obj.put("chatId", "777001");
            obj.put("chatName", "伴玩运营");
            RouterUtil.navigateToServiceChat(obj);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the receiver is built before it is registered, context is set before
        // initView, and the singletons are fetched before OrderInfo is emptied and loadChargeData
        // reads the user id.
        ActivityManager.getInstance().push(this);
        callbackReceiver = new CallbackReceiver();
        registerCallbackReceiver();
        context = this;
        userInfo = UserInfo.getInstance();
        orderInfo = OrderInfo.getInstance();
        deviceInfo = DeviceInfo.getInstance();
        orderInfo.setOrderInfoEmpty();
        initView();
        loadChargeData();
    }

    @Override
    protected void onDestroy() {
        // Leaves the dialog alone while paying; after super, the shared OrderInfo is cleared and
        // its money set to 0, so no order data from this screen stays in the singleton.
        if (!paying) {
            waitDialog.dismiss();
        }
        super.onDestroy();
        orderInfo.setOrderInfo(null);
        orderInfo.setMoney(0.00f);
        ActivityManager.getInstance().finishActivity(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls finish and then still passes the key on to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the views, reloads the balance and rules, then fetches the balance once more.
        initView();
        loadChargeData();
        NewHttpUtils.getBalance(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int what, String message, Object object) {
                if (what == 0 && object != null) {
                    int bCoin = JSONUtils.getInt(object.toString(), "coin", 0);
                    balanceText.setText("" + bCoin);
                }
            }
        });
        if (!paying) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance on every resume; userId is already set, because onCreate runs
        // loadChargeData before the first resume.
        NewHttpUtils.getBalance(userId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int what, String message, Object object) {
                if (what == 0 && object != null) {
                    int bCoin = JSONUtils.getInt(object.toString(), "coin", 0);
                    balanceText.setText("" + bCoin);
                }
            }
        });
        if (!paying) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Same rule as in onResume: the dialog is dismissed only when no payment is in progress.
        if (!paying) {
            waitDialog.dismiss();
        }
    }
}
