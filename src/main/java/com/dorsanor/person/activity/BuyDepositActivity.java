/*
 * Shows the order-taking deposit screen: it loads the deposit packages and the user's current
 * deposit status from the server, and the status reply sets the button label, hides panels and
 * stores a refundType code that later steers the buy button. On tap, the buy button either shows
 * the server's reason text (refundType 1, 5 or 6) or runs the purchase: agreement check,
 * app-installed check, server order, then WeChat or Alipay payment. Alipay's blocking call runs on
 * a worker thread and reports back through mHandler on the main thread. Network callbacks and
 * click listeners share state through fields such as status, returnStatus, reason, refundType,
 * payType and orderList.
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
import android.widget.TextView;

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
import com.dorsanor.common.bean.OrderInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.WaitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ApkCheckUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.bean.ReceiptOrderBean;
import com.dorsanor.heishi.model.UserInfoBean;
import com.dorsanor.person.databinding.ActivityBuyDepositBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 接单保证金页
 */
public class BuyDepositActivity extends BaseActivity {
    /**
     * CallbackReceiver listens for this action; any broadcast sent with it while the receiver is
     * registered finishes this activity.
     */
    public static final String RECEIVER_ACTION_CALLBACK = "receiver_action_callback";
    /**
     * Tags the Message that the Alipay worker thread posts, so handleMessage can tell the payment
     * result apart.
     */
    private static final int SDK_PAY_FLAG = 1;
    private String uid;
    private ReceiptOrderBean receiptOrderBean;
    /**
     * payType "1" means WeChat and "2" means Alipay, matching the two pay rows. refundType starts
     * at "0" and is overwritten by GetUserDepositStatus; any value other than "1", "5" or "6"
     * sends the buy button down the payment path.
     */
    private String payType = "1", orderTakingId, orderTakingMoney, orderNo, refundType = "0";
    private TextView textBuyDeposit;
    private ImageView mBack;
    private LinearLayout depositPay, btnBuyDeposit;
    private OrderInfo mOrderInfo;
    /**
     * State of the agreement checkbox, false until the user taps it; the payment path refuses to
     * continue while it is false.
     */
    private boolean isChecked = false;
    /**
     * Filled by GetOrderTakingClass with one bean per package; at buy time the last bean marked
     * checked supplies orderTakingId and orderTakingMoney.
     */
    private final List<ReceiptOrderBean> orderList = new ArrayList<>();
    private IWXAPI api;
    private UserInfoBean userInfoBean;
    private WaitDialog waitDialog;
    /**
     * status comes from the deposit-status reply; returnStatus is only read from the reply when
     * status is 1, so it stays 0 otherwise.
     */
    private int status, returnStatus;
    private String reason;
    private ActivityBuyDepositBinding binding;
    private CallbackReceiver mReceiver;

    /**
     * The no-argument Handler uses the Looper of the constructing thread, which is the main thread
     * during activity creation, so the code in handleMessage runs on the UI thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only result status "9000" counts as success: toast, close this screen and
                    // route to the real-name screen with an empty tip. Any other status shows the
                    // failure toast and leaves the screen open for another try.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.toastShortMessage(getString(R.string.pay_success));
                        finish();
                        ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "").navigation();
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                    }
                    break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        setContentView(com.dorsanor.person.R.layout.activity_buy_deposit);
        // The receiver must exist before registerCallbackReceiver runs, because that method
        // registers the mReceiver field.
        mReceiver = new CallbackReceiver();
        registerCallbackReceiver();
        binding = ActivityBuyDepositBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // findViewById searches the current content, which after the previous line is the
        // binding's root view.
        mBack = (ImageView) findViewById(com.dorsanor.person.R.id.iv_back);
        mBack.setOnClickListener(view -> finish());
        // initData must run before GetUserDepositStatus: it sets uid, which the status request
        // sends, and creates waitDialog, which isAuthName and the buy button use.
        initData();
        GetUserDepositStatus();

        binding.servicePolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("ServiceProvider");
            }
        });

        binding.serviceJoinPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("SettlementAgreement");
            }
        });

        // Each pay row sets payType and swaps both icons so that only the chosen row shows the
        // selected image.
        binding.layWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                binding.payWx.setImageResource(R.drawable.buy_deposit_pay_selected);
                binding.payAli.setImageResource(R.drawable.pay_check);

            }
        });
        binding.layAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.payWx.setImageResource(R.drawable.pay_check);
                binding.payAli.setImageResource(R.drawable.buy_deposit_pay_selected);
                payType = "2";

            }
        });
        // The icon is picked from the old value before flipping it: tapping while false shows the
        // checked image and then sets isChecked to true.
        binding.iivDepositPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    binding.iivDepositPolicy.setImageResource(R.drawable.check);
                } else {
                    binding.iivDepositPolicy.setImageResource(R.drawable.checked);
                }
                isChecked = !isChecked;
            }
        });
        binding.btnBuyDeposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown first; every branch that stops before the network request
                // dismisses it, and on the request path the server callback dismisses it.
                waitDialog.show();
                // Paid state: && binds tighter than ||, so the reason is shown when (status 1 and
                // returnStatus 0) or status 2; in any other paid case the tap does nothing after
                // the dialog closes.
                if (refundType.equals("1")) {
                    waitDialog.dismiss();
                    if (status == 1 && returnStatus == 0 || status == 2) {
                        ToastUtil.toastShortMessage(reason);
                    }
                } else if (refundType.equals("5")) {
                    waitDialog.dismiss();
                    ToastUtil.toastShortMessage(reason);
                } else if (refundType.equals("6")) {
                    waitDialog.dismiss();
                    ToastUtil.toastShortMessage(reason);
                } else {
                    // This path covers refundType "0" (no status yet or status 3) and "2".
                    if (!isChecked) {
                        waitDialog.dismiss();
                        ToastUtil.toastShortMessage("请仔细阅读并同意《伴玩服务者服务协议》和《入驻服务协议》");
                        return;
                    }
                    // GetOrderTakingClass checks the first bean, so with three packages the first
                    // one's id and amount are used. If orderList is still empty, both fields keep
                    // their earlier values, null at first.
                    for (ReceiptOrderBean bean : orderList) {
                        if (bean.isChecked()) {
                            orderTakingId = bean.getId();
                            orderTakingMoney = bean.getAmount();
                        }
                    }
                    // The installed check runs before the server request, so no deposit order is
                    // created for a payment app that is missing.
                    if (payType.equals("1")) {
                        if (!ApkCheckUtils.isWeixinInstalled(BuyDepositActivity.this)) {
                            waitDialog.dismiss();
                            ToastUtil.toastShortMessage("该设备未安装微信");
                            return;
                        }
                    } else if (payType.equals("2")) {
                        if (!ApkCheckUtils.isAlipayInstalled(BuyDepositActivity.this)) {
                            waitDialog.dismiss();
                            ToastUtil.toastShortMessage("该设备未安装支付宝");
                            return;
                        }
                    }
                    // The server creates the deposit order; on type 0 with a body, the JSON holds
                    // orderNo plus either a "wx" object or an "ali" string, depending on the pay
                    // type requested.
                    NewHttpUtils.setDepositTaking(uid, orderTakingId, payType, new NewHttpCallBack() {
                        @Override
                        public void onSuccess(int type, String msg, Object obj) {
                            if (type == 0 && obj != null) {
                                JSONObject jsonObject = JSON.parseObject(obj.toString());
                                orderNo = jsonObject.getString("orderNo");
                                switch (payType) {
                                    case "1":
                                        JSONObject wxOrderData = jsonObject.getJSONObject("wx");
                                        if (wxOrderData != null && !wxOrderData.isEmpty()) {
                                            waitDialog.dismiss();
                                            // The WeChat API object is created on each payment and
                                            // registered with the appid taken from the server
                                            // payload, not a fixed value.
                                            api = WXAPIFactory.createWXAPI(BuyDepositActivity.this, null); // 初始化微信api
                                            api.registerApp(wxOrderData.getString("appid")); // 注册app
                                            PayReq payReq = new PayReq();
                                            payReq.appId = wxOrderData.getString("appid");
                                            payReq.partnerId = wxOrderData.getString("partnerid");
                                            payReq.prepayId = wxOrderData.getString("prepayid");
                                            // packageValue is a fixed literal; every other PayReq
                                            // field is copied from the server's "wx" object.
                                            payReq.packageValue = "Sign=WXPay";
                                            payReq.nonceStr = wxOrderData.getString("noncestr");
                                            payReq.timeStamp = wxOrderData.getString("timestamp");
                                            payReq.sign = wxOrderData.getString("sign");

                                            // sendReq returning true only means the request was
                                            // handed to WeChat, not that payment succeeded. The
                                            // order number and amount are then stored in the
                                            // OrderInfo singleton; Float.parseFloat turns e.g.
                                            // "99.00" into 99.0f and throws if the amount is null
                                            // or not numeric.
                                            if (!api.sendReq(payReq)) {

                                                ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                                            } else {
                                                mOrderInfo.setOrderNo(orderNo);
                                                mOrderInfo.setMoney(Float.parseFloat(orderTakingMoney));

                                            }
                                        } else {
                                            waitDialog.dismiss();
                                            // A missing or empty "wx" object gets the same
                                            // network-error toast as a missing Alipay string
                                            // below.
                                            ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                        }
                                        break;
                                    case "2":
                                        String finalAliOrderData = jsonObject.getString("ali");

                                        if (!TextUtils.isEmpty(finalAliOrderData)) {
                                            waitDialog.dismiss();
                                            // payV2 blocks until Alipay returns, so it must not
                                            // run on the UI thread; the second argument asks the
                                            // SDK to show its own loading view.
                                            Runnable payRunnable = new Runnable() {

                                                @Override
                                                public void run() {
                                                    PayTask alipay = new PayTask(BuyDepositActivity.this);
                                                    Map<String, String> result = alipay.payV2(finalAliOrderData, true);
                                                    // The result map goes into a Message tagged
                                                    // SDK_PAY_FLAG, because toasts, finish and
                                                    // navigation must happen on the main thread via
                                                    // mHandler.
                                                    Message msg = new Message();
                                                    msg.what = SDK_PAY_FLAG;
                                                    msg.obj = result;
                                                    mHandler.sendMessage(msg);
                                                }
                                            };

                                            // 在子线程中发起支付
                                            new Thread(payRunnable).start();
                                        } else {
                                            waitDialog.dismiss();
                                            ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                        }
                                        break;
                                }
                            } else {
                                // A non-zero type or empty body shows the server's message and
                                // leaves the screen as it was.
                                waitDialog.dismiss();
                                ToastUtil.toastShortMessage(msg);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * When an intent reaches this existing instance, the status is queried again so labels and
     * refundType follow the latest server state, and any open wait dialog is closed.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        GetUserDepositStatus();
        waitDialog.dismiss();
    }

    /**
     * uid comes from the UserInfo singleton and must be set before any request here sends it; the
     * package request fills orderList later, in its own callback.
     */
    private void initData() {
        uid = UserInfo.getInstance().getId();
        mOrderInfo = OrderInfo.getInstance();
        waitDialog = new WaitDialog(this);
        GetOrderTakingClass();
    }

    public void updateUserInfo() {
        // Asks for the current user's profile; the reply is parsed only when type is 0.
        NewHttpUtils.getUserInfo(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String msg, Object obj) {
                if (type == 0) {
                    JSONObject content = JSON.parseObject(obj.toString());
                    JSONObject userinfo = content.getJSONObject("userinfo");

                }
            }
        });
    }

    /**
     * Maps server status to screen state, following the inline notes: 1 paid, 2 refunding, 3
     * reapply, 5 rejected, 6 approved. Statuses 1, 2, 5 and 6 also set refundType; status 3 and
     * unknown codes leave it unchanged. getInteger returns an Integer, so a reply without "status"
     * throws when it is unboxed into the int field.
     */
    private void GetUserDepositStatus() {
        NewHttpUtils.getDepositStatus(uid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String msg, Object obj) {
                if (type == 0) {
                    JSONObject object = JSON.parseObject(obj.toString());
                    status = object.getInteger("status");

                    if (status == 1) {//已支付
                        reason = object.getString("reason");
                        binding.depositPromise.setImageResource(com.dorsanor.person.R.drawable.deposit_des_promise_refund);
                        binding.depositPromise.setVisibility(View.GONE);
                        binding.depositPay.setVisibility(View.GONE);
                        binding.btnBuyDeposit.setBackgroundResource(com.dorsanor.person.R.drawable.btn_buy_deposit);
                        binding.textBuyDeposit.setText("已支付");
                        binding.illTwoPolicy.setVisibility(View.GONE);
                        // refundType is set before isAuthName, so a tap on the buy button already
                        // takes the reason-only branch while the auth request is pending.
                        refundType = "1";
                        isAuthName();
                        // When returnStatus is 0 the button gets the disabled background, and a
                        // tap then shows the stored reason.
                        returnStatus = object.getInteger("returnStatus");
                        if (returnStatus == 0) {
                            binding.btnBuyDeposit.setBackgroundResource(com.dorsanor.person.R.drawable.btn_buy_deposit_disabled);
                        }
                    } else if (status == 2) {//退款中
                        refundType = "2";
                        reason = object.getString("reason");
                        binding.depositPay.setVisibility(View.GONE);
                        binding.textBuyDeposit.setText("退款中");
                    } else if (status == 3) {
                        binding.illTwoPolicy.setVisibility(View.GONE);
                        binding.textBuyDeposit.setText("重新申请");
                    } else if (status == 5) {//审核被拒绝
                        reason = object.getString("reason");
                        binding.depositPromise.setVisibility(View.GONE);
                        binding.depositPay.setVisibility(View.GONE);
                        binding.btnBuyDeposit.setBackgroundResource(com.dorsanor.person.R.drawable.btn_buy_deposit_disabled);
                        binding.textBuyDeposit.setText("申请被决绝");
                        binding.illTwoPolicy.setVisibility(View.GONE);
                        refundType = "5";
                    } else if (status == 6) {//审核通过
                        reason = object.getString("reason");
                        binding.depositPromise.setImageResource(com.dorsanor.person.R.drawable.deposit_des_promise_refund);
                        binding.depositPay.setVisibility(View.GONE);
                        binding.btnBuyDeposit.setBackgroundResource(com.dorsanor.person.R.drawable.btn_buy_deposit_pass);
                        binding.textBuyDeposit.setText("通过申请");
                        binding.illTwoPolicy.setVisibility(View.GONE);
                        refundType = "6";
                    }
                }
            }
        });
    }

    /**
     * Closes the wait dialog and asks for the user's real-name data. A depositStatus of "0" routes
     * to this activity's own path again; a failed or empty reply routes to the real-name screen. A
     * reply without "depositStatus" throws on equals.
     */
    private void isAuthName() {
        waitDialog.dismiss();
        NewHttpUtils.getUserAuth(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String msg, Object obj) {
                if (type == 0 && obj != null) {
                    JSONObject jo = JSON.parseObject(obj.toString());
                    String status = jo.getString("status");
                    String depositStatus = jo.getString("depositStatus");
                    String name = jo.getString("name");
                    String cerNo = jo.getString("cer_no");
                    if (depositStatus.equals("0")) {
                        ARouter.getInstance().build("/person/BuyDepositActivity").navigation();
                    }
                } else {
                    ARouter.getInstance().build("/person/RealNameActivity").withString("tip", "").navigation();
                }
            }
        });
    }

    /**
     * Asks for packages of category "2" and turns each array element into a ReceiptOrderBean. With
     * one package of amount "99", the price label shows 99 and that bean is the checked one.
     */
    private void GetOrderTakingClass() {
        NewHttpUtils.getOrderTakingClass(uid, "2", new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String msg, Object obj) {
                if (type == 0) {
                    JSONArray array = JSON.parseArray(obj.toString());
                    // Returning on an empty array keeps orderList.get(0) below from throwing
                    // IndexOutOfBoundsException.
                    if (array == null || array.isEmpty())
                        return;
                    String id = "", allowOnce = "", amount = "", name = "", days = "", description = "", originAmount = "";
                    for (int i = 0; i < array.size(); i++) {
                        JSONObject object = array.getJSONObject(i);
                        id = object.getString("id");
                        allowOnce = object.getString("allowOnce");
                        amount = object.getString("amount");
                        name = object.getString("name");
                        days = object.getString("days");
                        description = object.getString("description");
                        originAmount = object.getString("originAmount");

                        binding.depositPrice.setText(amount);
                        receiptOrderBean = new ReceiptOrderBean();
                        receiptOrderBean.setId(id);
                        receiptOrderBean.setAllowOnce(allowOnce);
                        receiptOrderBean.setAmount(amount);
                        receiptOrderBean.setName(name);
                        receiptOrderBean.setDays(days);
                        receiptOrderBean.setDescription(description);
                        receiptOrderBean.setOriginAmount(originAmount);
                        receiptOrderBean.setChecked(false);
                        orderList.add(receiptOrderBean);
                    }
                    // Checks the first package by default, so the buy path always has a selection
                    // once this callback has run.
                    orderList.get(0).setChecked(true);
                }
            }
        });
    }

    /**
     * Registers mReceiver for RECEIVER_ACTION_CALLBACK only, so other broadcasts never reach
     * onReceive.
     */
    private void registerCallbackReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION_CALLBACK);
        registerReceiver(mReceiver, filter);
    }

    /**
     * Closes the screen when the callback action arrives; the action check guards against intents
     * without that action.
     */
    private class CallbackReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (RECEIVER_ACTION_CALLBACK.equals(intent.getAction())) {
                finish();
            }
        }
    }

    /**
     * Fetches an agreement's text by identifier and opens it in the app's web view. The request
     * only proceeds when type is 0 and the body's string form is non-empty; the title is read from
     * the key "titel" exactly as the reply spells it.
     */
    private void goWebView(String identifier) {
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), identifier, new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String message, Object obj) {
                if (type == 0 && obj.toString().length() > 0) {
                    JSONObject dataJson = JSON.parseObject(obj.toString());
                    if (dataJson != null && !dataJson.isEmpty()) {
                        String title = dataJson.getString("titel");
                        String content = dataJson.getString("content");
                        RouterUtil.navigateToNewWebView(title, content);
                    }
                }
            }
        });
    }
}
