/*
 * Lets the user buy a package: it loads the packages from the server into a list, lets the user
 * pick WeChat or Alipay and tick the agreement, and then asks the server for an order and starts
 * the chosen payment SDK. The confirm handler reads the selected package from the shared list,
 * checks that the payment app is installed, and calls setOrderTaking. On the WeChat path the order
 * number and amount are written into the OrderInfo singleton after the request is sent. On the
 * Alipay path payV2 runs on a worker thread and posts its result to mHandler, which shows success
 * or failure.
 */
package com.dorsanor.person.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsanor.common.R;
import com.dorsanor.common.alipay.PayResult;
import com.dorsanor.common.bean.OrderInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.WaitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ApkCheckUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.adapter.ReceiptOrderClassAdapter;
import com.dorsanor.person.bean.ReceiptOrderBean;
import com.dorsanor.person.databinding.ActivityBuyChatFreelyBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuyChatFreelyActivity extends AppCompatActivity {

    private ActivityBuyChatFreelyBinding binding;

    // 是否选中协议
    private boolean isChecked = false;
    private String payType = "1";      // 1 微信  2 支付宝
    private String orderNo; 	// 订单编号
    private String orderTakingId; 	// 套餐id
    private String orderTakingMoney; 	// 套餐金额
    private IWXAPI api;     // 微信支付api

    /**
     * The same list object is held by the adapter and filled by GetOrderTakingClass, and the
     * confirm handler reads the checked flags from these beans.
     */
    private List<ReceiptOrderBean> list = new ArrayList<>();

    private ReceiptOrderClassAdapter adapter;
    /**
     * Only used as a temporary while building each bean in the loading loop.
     */
    private ReceiptOrderBean bean;

    private String uid; 	// 用户ID
    /**
     * Used as msg.what to tag Alipay results so mHandler can tell them apart.
     */
    private static final int SDK_PAY_FLAG = 1;  // 支付宝
    private WaitDialog waitDialog;
    /**
     * Shared singleton; only the WeChat path writes the order number and amount into it.
     */
    private OrderInfo mOrderInfo; //订单支付信息

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBuyChatFreelyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        // initView runs before initData so the adapter exists before the list-loading callback
        // calls notifyDataSetChanged on it.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The user id is read once here and used for both the package list request and the order
        // request.
        uid= UserInfo.getInstance().getId();
        mOrderInfo = OrderInfo.getInstance();
        waitDialog = new WaitDialog(this);
        GetOrderTakingClass();
    }

    private void initView() {
        initRc();
        binding.serviceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("ServiceProvider");
            }
        });
        binding.settlementServiceAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goWebView("SettlementAgreement");
            }
        });
        // The payType strings "1" and "2" are sent to the server as the payment type and are also
        // switched on when the order response arrives.
        binding.wxPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = "1";
                binding.wxPay.setImageResource(R.drawable.pay_checked);
                binding.aliPay.setImageResource(R.drawable.pay_check);
            }
        });
        binding.aliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.wxPay.setImageResource(R.drawable.pay_check);
                binding.aliPay.setImageResource(R.drawable.pay_checked);
                payType = "2";
            }
        });
        // Changes the flag and the icon together, so the image always shows the current isChecked
        // value.
        binding.checkImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isChecked) {
                    isChecked = false;
                    binding.checkImage.setImageResource(R.drawable.check);
                } else {
                    isChecked = true;
                    binding.checkImage.setImageResource(R.drawable.checked);
                }
            }
        });
        binding.back.setOnClickListener(view -> {
            finish();
        });
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChecked) {
                    ToastUtil.toastShortMessage("请仔细阅读并同意《伴玩服务者服务协议》和《入驻服务协议》");
                    return;
                }
                // Every bean is checked, so if several are marked the last one in list order wins;
                // if none are marked, the id and amount from an earlier tap remain.
                for (ReceiptOrderBean b : list){
                    if (b.isChecked()) {
                        orderTakingId = b.getId();
                        orderTakingMoney = b.getAmount();
                    }
                }
                // The app check happens before the server call, so no order is requested for a
                // payment app that is missing.
                if (payType.equals("1")) {
                    if (!ApkCheckUtils.isWeixinInstalled(BuyChatFreelyActivity.this)) {
                        ToastUtil.toastShortMessage("该设备未安装微信");
                        return;
                    }
                } else if (payType.equals("2")) {
                    if (!ApkCheckUtils.isAlipayInstalled(BuyChatFreelyActivity.this)) {
                        ToastUtil.toastShortMessage("该设备未安装支付宝");
                        return;
                    }
                }

                // The server replies with orderNo and, depending on payType, either a "wx" object
                // of signing fields or an "ali" order string.
                NewHttpUtils.setOrderTaking(uid, orderTakingId, payType, new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int type, String message, Object result) {
                        // Type 0 with a result is success; any other outcome shows the server's
                        // message.
                        if (type == 0 && result != null) {
                            JSONObject jsonObject = JSON.parseObject(result.toString());
                            orderNo = jsonObject.getString("orderNo");
                            switch (payType) {
                                case "1":
                                    JSONObject wxjsonObject=jsonObject.getJSONObject("wx");
                                    if (wxjsonObject != null && !wxjsonObject.isEmpty()) {
                                        waitDialog.dismiss();
                                        api = WXAPIFactory.createWXAPI(BuyChatFreelyActivity.this, null);
                                        api.registerApp(wxjsonObject.getString("appid"));
                                        PayReq request = new PayReq();
                                        request.appId = wxjsonObject.getString("appid");
                                        request.partnerId =wxjsonObject.getString("partnerid");
                                        request.prepayId= wxjsonObject.getString("prepayid");
                                        // "Sign=WXPay" is the fixed package value that the WeChat
                                        // Open SDK expects for app payments.
                                        request.packageValue = "Sign=WXPay";
                                        request.nonceStr= wxjsonObject.getString("noncestr");
                                        request.timeStamp= wxjsonObject.getString("timestamp");
                                        request.sign= wxjsonObject.getString("sign");
                                        // If sendReq returns false the request never reached
                                        // WeChat, so the method returns before the order is
                                        // recorded.
                                        if (!api.sendReq(request)){
                                            ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                                            return;
                                        }
                                        // 记录订单信息
                                        mOrderInfo.setOrderNo(orderNo);
                                        // The amount comes from the chosen package's amount
                                        // string, for example "19.9" becomes 19.9f;
                                        // Float.parseFloat throws if the string is not numeric.
                                        mOrderInfo.setMoney(Float.parseFloat(orderTakingMoney));
                                    } else {
                                        waitDialog.dismiss();
                                        ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                    }
                                    break;
                                case "2":
                                    // The "ali" value is the full signed order string, and it is
                                    // passed unchanged to payV2.
                                    String aliOrderData = jsonObject.getString("ali");
                                    if (!TextUtils.isEmpty(aliOrderData)) {
                                        waitDialog.dismiss();
                                        final String finalAliOrderData = aliOrderData;
                                        // payV2 blocks until the user finishes in Alipay, so it
                                        // runs on a new thread and sends the result map back
                                        // through mHandler for the UI work.
                                        Runnable payRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                PayTask alipay = new PayTask(BuyChatFreelyActivity.this);
                                                // The true argument lets the Alipay SDK show its own
                                                // loading indicator.
                                                Map<String, String> result = alipay.payV2(finalAliOrderData, true);
                                                Message msg = new Message();
                                                msg.what = SDK_PAY_FLAG;
                                                msg.obj = result;
                                                mHandler.sendMessage(msg);
                                            }
                                        };
                                        // 在子线程中发起支付
                                        Thread payThread = new Thread(payRunnable);
                                        payThread.start();
                                    } else {
                                        waitDialog.dismiss();
                                        ToastUtil.toastShortMessage(getString(R.string.dcloud_feature_alipay_error_msg_network_error));
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            waitDialog.dismiss();
                            ToastUtil.toastShortMessage(message);
                        }
                    }
                });
            }
        });

    }

    /**
     * Created on the main thread during construction, so handleMessage runs there and can show
     * toasts and finish the activity.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.toastShortMessage(getString(R.string.pay_success));
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void initRc() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReceiptOrderClassAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
    }

    private void GetOrderTakingClass() {
        // A failure type is ignored here, which leaves the list empty.
        NewHttpUtils.getOrderTakingClass(uid, "1", new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String message, Object result) {
                if (type == 0) {
                    JSONArray jsonArray = JSON.parseArray(result.toString());
                    // An empty array returns before anything is preselected or the adapter is
                    // notified.
                    if (jsonArray == null || jsonArray.isEmpty()) {
                        return;
                    }
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        String id = jsonObject.getString("id");
                        String allowOnce = jsonObject.getString("allowOnce");
                        String amount = jsonObject.getString("amount");
                        String name = jsonObject.getString("name");
                        String days = jsonObject.getString("days");
                        String description = jsonObject.getString("description");
                        String originAmount = jsonObject.getString("originAmount");

                        // Each package starts unchecked so that exactly one, the first, is
                        // selected after loading.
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
                    // The empty check above ensures index 0 exists; preselecting it gives the
                    // confirm handler a package even if the user never taps one.
                    list.get(0).setChecked(true);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * ide is the content identifier sent to the server, such as "ServiceProvider" or
     * "SettlementAgreement"; the reply's "titel" and "content" fields are opened in a web view.
     */
    private void goWebView(String ide) {
        NewHttpUtils.getContentByIdentifier(UserInfo.getInstance().getId(), ide, new NewHttpCallBack() {
            @Override
            public void onSuccess(int type, String message, Object result) {
                if (type != 0) return;
                // An empty result string skips parsing, so nothing opens.
                if (result.toString().length()> 0) {
                    JSONObject jsonObject = JSON.parseObject(result.toString());
                    if (jsonObject == null || jsonObject.isEmpty()) {
                        return;
                    }
                    RouterUtil.navigateToNewWebView(jsonObject.getString("titel"),jsonObject.getString("content"));
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the activity is destroyed.
        binding = null;
    }
}
