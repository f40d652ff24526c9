/*
 * Shows the order-taking tiers, lets the user pick one and pay for it with WeChat Pay (payType
 * "1") or Alipay (payType "2"), and closes when the payment flow ends. onCreate builds the views,
 * registers a broadcast receiver and loads the tiers into the shared list, with the first tier
 * preselected. Tapping sure runs a chain of checks: the agreement box must be ticked, then a
 * user-auth request checks that a deposit is paid and that real-name verification passed. Only
 * then does goPay check that the chosen payment app is installed, create the server order and
 * start the SDK. An Alipay result comes back through mHandler on the main thread. The WeChat path
 * stores the order number and amount in the shared OrderInfo, and the screen finishes when a
 * RECEIVER_ACTION_CALLBACK broadcast arrives.
 */
package com.dorsanor.person.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsanor.common.R;
import com.dorsanor.common.alipay.PayResult;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.OrderInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.WaitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ApkCheckUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.adapter.ReceiptOrderClassAdapter;
import com.dorsanor.person.bean.ReceiptOrderBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReceiptOrderActivity extends BaseActivity implements  View.OnClickListener{
    private RecyclerView recyclerView;
    private ReceiptOrderClassAdapter adapter;
    /**
     * Tier rows. The adapter is built on this same list instance, so appending to it and calling
     * notifyDataSetChanged is enough to refresh the screen.
     */
    private List<ReceiptOrderBean> list = new ArrayList<>();
    private TextView service_agreement, settlement_service_agreement;
    private LinearLayout sure;
    /**
     * Sent as-is to setOrderTaking and used to pick the branch in its response handler, so it must
     * stay "1" or "2".
     */
    private String payType = "1"; //支付方式 1微信支付 2支付宝
    private RelativeLayout wx, ali;
    private TitleBarLayout receiptOrderTitleBar;
    private ImageView wxPay, aliPay;
    private String uid;

    private OrderInfo mOrderInfo;
    private DeviceInfo mDeviceInfo;
    private IWXAPI api;

    private ImageView check_image;
    /**
     * Agreement checkbox state. The sure button refuses to continue until it is true.
     */
    private boolean isChecked = false;
    private int type = 1;
    private WaitDialog waitDialog;
    /**
     * The what code that marks a Message as an Alipay payV2 result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String orderTakingId;//所选的订单档位id
    private String orderTakingMoney;//所选的订单档位金额
    //订单号
    private String orderNo;

    private String deviceWjid; // 设备唯一标识
    private String deviceOaid; //设备oaid
    private String deviceImei; //设备imei

    /**
     * The no-argument Handler binds to the looper of the thread that creates it. Field
     * initializers run when the activity is constructed on the main thread, so messages posted
     * from the Alipay worker thread are handled on the UI thread, where toasts and finish are
     * allowed.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only "9000" counts as success and closes the screen. Any other status only
                    // shows a failure toast and keeps the screen open, so the user can try again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.toastShortMessage(getString(R.string.pay_success));
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    /**
     * Holds the most recently built tier. Each row is a fresh object, so rows already added to the
     * list are not affected when this is reassigned.
     */
    private ReceiptOrderBean bean;
    private CallbackReceiver mReceiver;
    /**
     * Any component that sends a broadcast with this action closes this screen through
     * CallbackReceiver.
     */
    public static final String RECEIVER_ACTION_CALLBACK = "receiver_action_callback";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this , R.color.white);
        StatusBarUtil.setStatusBarMode(this , true , true);
        setContentView(com.dorsanor.person.R.layout.activity_receipt_order);
        // The receiver must exist before registerCallbackReceiver runs, because that method
        // registers mReceiver. onDestroy unregisters the same instance.
        mReceiver = new CallbackReceiver();
        registerCallbackReceiver();

        // The user id and the shared order and device singletons are read once here and reused by
        // every request on this screen.
        uid = UserInfo.getInstance().getId();
        mOrderInfo = OrderInfo.getInstance();
        mDeviceInfo = DeviceInfo.getInstance();
        waitDialog = new WaitDialog(this);

        receiptOrderTitleBar = findViewById(com.dorsanor.person.R.id.receiptOrderTitleBar);
        receiptOrderTitleBar.setTitle("开通接单服务", ITitleBarLayout.Position.MIDDLE);
        receiptOrderTitleBar.setRightIcon(0);
        receiptOrderTitleBar.setOnLeftClickListener(v -> {
            finish();
        });

        recyclerView = findViewById(com.dorsanor.person.R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter starts with the still-empty list and fills in when GetOrderTakingClass
        // appends rows.
        adapter = new ReceiptOrderClassAdapter(this, list);
        recyclerView.setAdapter(adapter);

        service_agreement = findViewById(com.dorsanor.person.R.id.service_agreement);
        settlement_service_agreement = findViewById(com.dorsanor.person.R.id.settlement_service_agreement);
        wx = findViewById(com.dorsanor.person.R.id.wx);
        ali = findViewById(com.dorsanor.person.R.id.ali);
        wxPay = findViewById(com.dorsanor.person.R.id.wx_pay);
        aliPay = findViewById(com.dorsanor.person.R.id.ali_pay);
        sure = findViewById(com.dorsanor.person.R.id.sure);
        check_image = findViewById(com.dorsanor.person.R.id.check_image);

        check_image.setOnClickListener(this);

        service_agreement.setOnClickListener(this);
        wx.setOnClickListener(this);
        ali.setOnClickListener(this);
        settlement_service_agreement.setOnClickListener(this);
        sure.setOnClickListener(this);
        // Tiers are requested only after the adapter is attached, so the notify call in the
        // callback has a view to update.
        GetOrderTakingClass();
    }

    private void registerCallbackReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION_CALLBACK);
        registerReceiver(mReceiver, filter);
    }

    /**
     * Fetches agreement content by identifier and opens it in a web view. It navigates only when
     * code is 0 and the response parses to a non-empty object; the title is read from the key
     * "titel" exactly as the response spells it. Any other outcome does nothing visible.
     */
    private void goWebView(String identifier) {
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), identifier, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0 && object.toString().length() > 0) {
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    if (jsonObject != null && !jsonObject.isEmpty()) {
                        String title = jsonObject.getString("titel");
                        String content = jsonObject.getString("content");
                        RouterUtil.navigateToNewWebView(title, content);
                    }
                }
            }
        });
    }

    /**
     * Loads the tiers. Each array item becomes an unchecked ReceiptOrderBean, and afterwards the
     * first one is checked, so goPay has a selection by default. An empty or null array leaves the
     * list empty and skips the notify. Rows are appended, not replaced, so a second call would
     * duplicate them.
     */
    private void GetOrderTakingClass(){
        NewHttpUtils.getOrderTakingClass(uid, "0", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                if (code == 0){
                    JSONArray array = JSON.parseArray(object.toString());
                    if (null != array && !array.isEmpty()){
                        for (int i = 0; i <array.size() ; i++) {
                            JSONObject item = array.getJSONObject(i);
                            String id = item.getString("id");
                            String allowOnce = item.getString("allowOnce");
                            String amount = item.getString("amount");
                            String name = item.getString("name");
                            String days = item.getString("days");
                            String description = item.getString("description");
                            String originAmount = item.getString("originAmount");

                            bean = new ReceiptOrderBean();
                            bean.setId(id);
                            bean.setAllowOnce(allowOnce);
                            bean.setAmount(amount);
                            bean.setName(name);
                            bean.setDays(days);
                            bean.setDescription(description);
                            bean.setOriginAmount(originAmount);
                            bean.setChecked(false);
                            list.add(bean);
                        }
                        // Preselects index 0. With three tiers, for example, row 0 becomes checked
                        // and rows 1 and 2 stay unchecked.
                        list.get(0).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.dorsanor.person.R.id.check_image) {
            // Toggles the flag and swaps the icon, so each tap flips between agreed and not
            // agreed.
            if (isChecked) {
                isChecked = false;
                check_image.setImageResource(R.drawable.check);
            } else {
                isChecked = true;
                check_image.setImageResource(R.drawable.checked);
            }
        } else if (id == com.dorsanor.person.R.id.service_agreement) {
            goWebView("ServiceProvider");
        } else if (id == com.dorsanor.person.R.id.settlement_service_agreement) {
            goWebView("SettlementAgreement");
        } else if (id == com.dorsanor.person.R.id.wx) {
            // Picking WeChat sets payType "1" and moves the checked icon to the WeChat row. The
            // Alipay branch below mirrors this with "2".
            payType = "1";
            wxPay.setImageResource(R.drawable.pay_checked);
            aliPay.setImageResource(R.drawable.pay_check);
        } else if (id == com.dorsanor.person.R.id.ali) {
            wxPay.setImageResource(R.drawable.pay_check);
            aliPay.setImageResource(R.drawable.pay_checked);
            payType = "2";
        } else if (id == com.dorsanor.person.R.id.sure) {
            // The sure button stops here with a toast until the agreement box is ticked. No
            // request is sent.
            if (!isChecked) {
                ToastUtil.toastShortMessage("请仔细阅读并同意《伴玩服务者服务协议》和《入驻服务协议》");
                return;
            }


            // Gate before payment. If code is 0 with data, the deposit is checked first and then
            // real-name status. Any other response, including a non-zero code or null data, sends
            // the user to the real-name entry screen.
            NewHttpUtils.getUserAuth(uid, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object object) {
                    if (code == 0 && object != null) {
                        JSONObject json = JSON.parseObject(object.toString());
                        String status = json.getString("status");
                        String depositStatus = json.getString("depositStatus");
                        String name = json.getString("name");
                        String cer_no = json.getString("cer_no");
                        // The deposit is checked before verification, so a user who is already
                        // verified but whose depositStatus is not "1" still goes to the deposit
                        // purchase screen first.
                        if (!depositStatus.equals("1")) {
                            ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                            return;
                        }
                        // Status "1" means verified and goes on to payment. Any other status opens
                        // the verification screen, prefilled with the returned name and ID number,
                        // with isFlag set to "0".
                        if (status.equals("1")) {
                            goPay();
                        } else {
                            ARouter.getInstance().build("/person/RealNamedActivity").withString("name", name).withString("ID", cer_no).withString("isFlag", "0").navigation();
                        }
                    } else {
                        ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "认证大神需先完善实名认证，我们将严格保护您的数据与隐私安全").navigation();
                    }
                }
            });
        }
    }

    /**
     * Takes the checked tier's id and amount from the list. If more than one row is checked, the
     * last one wins. If none is checked, the values from the previous call (or null) remain.
     */
    private void goPay() {

        for (ReceiptOrderBean orderBean : list) {
            if (orderBean.isChecked()) {
                orderTakingId = orderBean.getId();
                orderTakingMoney = orderBean.getAmount();
            }
        }
        if (payType.equals("1")){
            // The app check runs before setOrderTaking, so no server order is created when the
            // chosen payment app is missing.
            if (!ApkCheckUtils.isWeixinInstalled(this)){
                ToastUtil.toastShortMessage("该设备未安装微信");
                return;
            }
        } else if (payType.equals("2")){
            if (!ApkCheckUtils.isAlipayInstalled(this)){
                ToastUtil.toastShortMessage("该设备未安装支付宝");
                return;
            }
        }

        // The channel and the device identifiers go with the order request.
        String channel = mDeviceInfo.getChannel();
        JSONObject payData = new JSONObject();

        deviceWjid = mDeviceInfo.getWjid();
        deviceOaid = mDeviceInfo.getOaid();
        deviceImei = mDeviceInfo.getImei();

        // Each identifier is added only when it is present. For oaid and imei, the value "0" is
        // also skipped. For example, if wjid is empty, oaid is "0" and imei is empty, payData
        // holds only appVersion.
        if (!TextUtils.isEmpty(deviceWjid)) {
            payData.put("customId", deviceWjid);
        }

        if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
            payData.put("oaid", deviceOaid);
        }

        if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
            payData.put("imei", deviceImei);
        }

        payData.put("appVersion", mDeviceInfo.getVersionCode());
        // The dialog is shown before the request. Each error branch below dismisses it, and
        // onResume dismisses it again when the user comes back from a payment app.
        waitDialog.show();
        NewHttpUtils.setOrderTaking(uid, orderTakingId, payType, channel, payData, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object object) {
                // A successful code with no data means no order was created. The server message is
                // shown instead.
                if (code == 0) {
                    if (object == null) {
                        waitDialog.dismiss();
                        ToastUtil.toastShortMessage(msg);
                        return;
                    }
                    JSONObject jsonObject = JSON.parseObject(object.toString());
                    orderNo = jsonObject.getString("orderNo");
                    switch (payType){
                        case "1": //微信支付
                            // The "wx" object carries the signed WeChat Pay parameters. If it is
                            // missing or empty, the payment is not started.
                            JSONObject Object = jsonObject.getJSONObject("wx");
                            if (Object == null || Object.isEmpty()) {
                                waitDialog.dismiss();
                                ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                return;
                            }
                            waitDialog.dismiss();
                            // The API is created without an app id and then registered with the
                            // app id the server returned, so the client follows whatever account
                            // the server signs for.
                            api = WXAPIFactory.createWXAPI(ReceiptOrderActivity.this, null);
                            api.registerApp(Object.getString("appid"));
                            PayReq payReq = new PayReq();
                            payReq.appId = Object.getString("appid");
                            payReq.partnerId = Object.getString("partnerid");
                            payReq.prepayId = Object.getString("prepayid");
                            // The WeChat Pay SDK expects the fixed package value "Sign=WXPay". The
                            // other fields are copied unchanged from the server's signed response.
                            payReq.packageValue = "Sign=WXPay";
                            payReq.nonceStr = Object.getString("noncestr");
                            payReq.timeStamp = Object.getString("timestamp");
                            payReq.sign = Object.getString("sign");
                            // sendReq only reports whether the request was handed to WeChat. If
                            // that fails, the order details are not saved.
                            boolean send = api.sendReq(payReq);
                            if (!send) {
                                ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                                return;
                            }
                            //保存参数
                            mOrderInfo.setOrderNo(orderNo);
                            mOrderInfo.setMoney(Float.parseFloat(orderTakingMoney));
                            break;
                        case "2": //支付宝支付

                            // For Alipay, the server returns a ready order string that is passed
                            // straight to payV2.
                            String aliOrderData = jsonObject.getString("ali");
                            if (TextUtils.isEmpty(aliOrderData)) {
                                waitDialog.dismiss();
                                ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                return;
                            }
                            waitDialog.dismiss();
                            final String finalAliOrderData = aliOrderData;
                            // payV2 blocks until the user finishes in Alipay, so it runs on its
                            // own thread. Its result map is wrapped in a Message with SDK_PAY_FLAG
                            // and posted to mHandler.
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(ReceiptOrderActivity.this);
                                    Map<String, String> result = alipay.payV2(finalAliOrderData, true);

                                    Message msg = new Message();
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            // 必须异步调用
                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
                            break;
                    }

                } else {
                    waitDialog.dismiss();
                    ToastUtil.toastShortMessage(msg);
                }
            }

            // A server error shows its message. A network error only closes the dialog.
            @Override
            public void onError(int code, String msg) {
                waitDialog.dismiss();
                ToastUtil.toastShortMessage(msg);
            }

            @Override
            public void onNetError() {
                waitDialog.dismiss();
            }
        });
    }

    /**
     * Returning from WeChat or Alipay resumes this screen. The dialog is dismissed here so it does
     * not stay up after the payment app closes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != waitDialog) {
            waitDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate. Without it, the receiver would outlive the
        // activity.
        unregisterReceiver(mReceiver);
        if (null != waitDialog) {
            waitDialog.dismiss();
        }
    }

    /**
     * Closes the screen when the callback broadcast arrives. Intents with other actions are
     * ignored.
     */
    private class CallbackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (RECEIVER_ACTION_CALLBACK.equals(intent.getAction())) {
                finish();
            }
        }
    }
}
