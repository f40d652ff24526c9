/*
 * Shows a recharge screen that loads the user's coin balance and a grid of recharge packages, then
 * creates a server order and passes it to the WeChat or Alipay SDK. initData fills the balance and
 * package list. onClick records the chosen payment type; on the pay button it sets isDoPay, shows
 * the wait dialog and calls goPay. goPay's callback clears isDoPay, dismisses the dialog and
 * re-enables the button on each path it handles. Alipay results come back on a worker thread and
 * are posted to mHandler for a toast. onResume refetches the balance and reports any rise from a
 * positive value as a purchase event.
 */
package com.dorsanor.common.activity;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.bytedance.applog.game.GameReportHelper;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dorsanor.common.CommonAppContext;
import com.dorsanor.common.R;
import com.dorsanor.common.adapter.ChargeInfoAdapter;
import com.dorsanor.common.alipay.PayResult;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.ChargeInfo;
import com.dorsanor.common.bean.ChargeListBean;
import com.dorsanor.common.bean.ConfigBean;
import com.dorsanor.common.bean.DeviceInfo;
import com.dorsanor.common.bean.OrderInfo;
import com.dorsanor.common.bean.PluginInfo;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.ChargePopupDialog;
import com.dorsanor.common.dialog.WaitDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.ApkCheckUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ChargeActivity extends BaseActivity implements View.OnClickListener {

  private RelativeLayout wx;
  private RelativeLayout ali;
  private ImageView wxPay;
  private ImageView aliPay;
  private LinearLayout doPay;
  private RecyclerView recyclerView;
  private TextView shbBalance, goChargePrivacy;
  private List<ChargeInfo> chargeInfoList;
  private ChargeInfoAdapter chargeInfoAdapter;
  private TextView goService;
  private CallbackReceiver mReceiver;
  // 1: 微信 2：支付宝
  private int type = 1;
  private UserInfo mUserInfo;
  private OrderInfo mOrderInfo;
  private DeviceInfo mDeviceInfo;
  private String uId, deviceOaid, deviceImei, oaid, imei, deviceWjid;
  private WaitDialog waitDialog;
  private String orderNo;
  private Context mContext;
  private int firstGive = 0;
  private String version, channel;
  /**
   * True from the pay tap until goPay's callback runs; while it is true, onStart, onResume,
   * onNewIntent and onDestroy leave the wait dialog showing.
   */
  private boolean isDoPay = false;

  /**
   * Sent as the package id of the order; goPay overwrites it from the selected entry, so it stays
   * 1 only if no package list has loaded.
   */
  private int chargeId = 1;
  /**
   * Seeded from the first rule by getChargeRules, then replaced in goPay from the selected entry;
   * money is written to OrderInfo only on the WeChat path.
   */
  private int coin;
  private String money;
  private ChargeListBean chargeListBean;
  private ChargePopupDialog chargePopupDialog;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StatusBarUtil.setTransparentStatusBar(this);
    mReceiver = new CallbackReceiver();
    registerCallbackReceiver();
    mContext = this;
    mUserInfo = UserInfo.getInstance();
    mOrderInfo = OrderInfo.getInstance();
    mDeviceInfo = DeviceInfo.getInstance();
    // Resets the shared OrderInfo before this screen places any order; goPay later writes the new
    // order number and amount into it.
    mOrderInfo.setOrderInfoEmpty();

    // initView must run first because the callbacks started by initData write into shbBalance and
    // recyclerView, which initView looks up.
    initView();
    initData();
  }

  //================================注册接收方法===========================
  private void registerCallbackReceiver() {
    IntentFilter filter = new IntentFilter();
    filter.addAction(RECEIVER_ACTION_CALLBACK);
    registerReceiver(mReceiver, filter);
  }

  public static final String RECEIVER_ACTION_CALLBACK = "receiver_action_callback";

  private class CallbackReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
      String action = intent.getAction();
      if (RECEIVER_ACTION_CALLBACK.equals(action)) {

      }
    }
  }

  /**
   * Also called again from onNewIntent, which re-inflates the layout and replaces every view
   * reference, the wait dialog and the popup dialog.
   */
  public void initView() {
    setContentView(R.layout.charge_activity);
    ImageView back = findViewById(R.id.imgBack);
    back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
    // Recharge packages are laid out three per row.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
    recyclerView.setLayoutManager(gridLayoutManager);

    shbBalance = (TextView) findViewById(R.id.shb_balance);
    wx = (RelativeLayout) findViewById(R.id.wx);
    ali = (RelativeLayout) findViewById(R.id.ali);
    wxPay = (ImageView) findViewById(R.id.wx_pay);
    aliPay = (ImageView) findViewById(R.id.ali_pay);
    doPay = (LinearLayout) findViewById(R.id.do_pay);
    goChargePrivacy = findViewById(R.id.go_charge_privacy);
    goService = findViewById(R.id.go_service);
    wx.setOnClickListener(this);
    ali.setOnClickListener(this);
    doPay.setOnClickListener(this);
    goChargePrivacy.setOnClickListener(this);
    goService.setOnClickListener(this);
    waitDialog = new WaitDialog(mContext);

    //检测是否拉取了礼包配置
    if (PluginInfo.getInstance().getChargeList() != null
        && PluginInfo.getInstance().getChargeList()
        .size() > 0) {
      // Only the first entry of the plugin charge list feeds the popup, and chargeReward then
      // shows it.
      chargeListBean = (ChargeListBean) PluginInfo.getInstance().getChargeList().get(0);
      chargePopupDialog = new ChargePopupDialog(this, chargeListBean);
      chargeReward();
    }

  }

  /**
   * Starts two independent requests whose callbacks may finish in either order; the balance string
   * from the "coin" field is shown exactly as received.
   */
  public void initData() {
    uId = mUserInfo.getId();
    NewHttpUtils.getBalance(uId, new NewHttpCallBack() {
      @Override
      public void onSuccess(int code, String msg, Object data) {
        if (code == 0 && data != null) {
          JSONObject jsonObject = JSON.parseObject(data.toString());
          String coin = jsonObject.getString("coin");
          shbBalance.setText(coin);
        }
      }
    });
    NewHttpUtils.getChargeRules(uId, new NewHttpCallBack() {
      @Override
      public void onSuccess(int code, String msg, Object data) {
        if (code == 0 && data != null) {
          JSONArray array = JSON.parseArray(data.toString());
          // The first rule becomes the default: for a first element with coin "60" and money "6",
          // coin becomes 60 and money "6". parseInt throws if that coin is not an integer string.
          coin = Integer.parseInt(array.getJSONObject(0).getString("coin"));
          money = array.getJSONObject(0).getString("money");
          // The list is rebuilt on every call, and the first entry is marked clicked so goPay
          // finds a selection even if the user never taps a package.
          chargeInfoList = new ArrayList<>();
          for (int i = 0; i < array.size(); i++) {
            ChargeInfo chargeInfo = new Gson().fromJson(array.getString(i), ChargeInfo.class);
            if (i == 0) {
              chargeInfo.setClicked(true);
            }
            chargeInfoList.add(chargeInfo);
          }
          chargeInfoAdapter = new ChargeInfoAdapter(chargeInfoList);
          recyclerView.setAdapter(chargeInfoAdapter);
        }
      }
    });
  }

  /**
   * If several entries are marked clicked, the last one in list order supplies chargeId, coin and
   * money, because the loop does not stop at the first match.
   */
  public void goPay() {
    if (chargeInfoList != null && !chargeInfoList.isEmpty()) {
      for (ChargeInfo chargeInfo : chargeInfoList) {
        if (chargeInfo.isClicked()) {
          chargeId = chargeInfo.getId();
          coin = Integer.parseInt(chargeInfo.getCoin());
          money = chargeInfo.getMoney();
        }
      }
    }
    // This local channel hides the field of the same name.
    String channel = mDeviceInfo.getChannel();
    JSONObject jsonObject = new JSONObject();
    deviceWjid = mDeviceInfo.getWjid();
    deviceOaid = mDeviceInfo.getOaid();
    deviceImei = mDeviceInfo.getImei();
    // Each device identifier is added only when non-empty; oaid and imei are also left out when
    // they equal the string "0".
    if (!TextUtils.isEmpty(deviceWjid)) {
      jsonObject.put("customId", deviceWjid);
    }
    if (!TextUtils.isEmpty(deviceOaid) && !deviceOaid.equals("0")) {
      jsonObject.put("oaid", deviceOaid);
    }
    if (!TextUtils.isEmpty(deviceImei) && !deviceImei.equals("0")) {
      jsonObject.put("imei", deviceImei);
    }

    jsonObject.put("appVersion", mDeviceInfo.getVersionCode());
    // chargeId and type are sent as strings, so choosing Alipay sends "2".
    NewHttpUtils.getChargeOrder(uId, "" + chargeId, "" + type, channel, jsonObject, new NewHttpCallBack() {
      @Override
      public void onSuccess(int code, String msg, Object data) {
        if (code == 0 && data != null) {
          JSONObject jsonObject = JSON.parseObject(data.toString());
          orderNo = jsonObject.getString("orderNo");
          String finalAliOrderData;
          // type is read when the response arrives, so it reflects the selection at that moment,
          // not at the moment of the tap.
          switch (type) {
            case 1:
              //微信充值
              JSONObject wx = jsonObject.getJSONObject("wx");
              // Each PayReq field is copied from the same-named key of the "wx" object, while
              // packageValue is a fixed string.
              if (wx != null && !wx.isEmpty()) {
                isDoPay = false;
                waitDialog.dismiss();
                doPay.setClickable(true);
                api = WXAPIFactory.createWXAPI(mContext, null);
                api.registerApp(wx.getString("appid"));
                PayReq request = new PayReq();
                request.appId = wx.getString("appid");
                request.partnerId = wx.getString("partnerid");
                request.prepayId = wx.getString("prepayid");
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wx.getString("noncestr");
                request.timeStamp = wx.getString("timestamp");
                request.sign = wx.getString("sign");
                boolean success = api.sendReq(request);
                // A false return only shows a toast; the order number and amount below are still
                // stored.
                if (!success) {
                  ToastUtil.toastShortMessage(getString(R.string.pay_failed));
                }
                mOrderInfo.setOrderNo(orderNo);
                if (!TextUtils.isEmpty(money)) {
                  mOrderInfo.setMoney(Float.parseFloat(money));
                }
              } else {
                isDoPay = false;
                waitDialog.dismiss();
                doPay.setClickable(true);
                ToastUtil.toastShortMessage(
                    getString(R.string.dcloud_feature_alipay_error_msg_network_error));
              }
              break;
            case 2:
              //支付宝订单
              finalAliOrderData = jsonObject.getString("ali");
              if (!TextUtils.isEmpty(finalAliOrderData)) {
                isDoPay = false;
                waitDialog.dismiss();
                doPay.setClickable(true);
                // payV2 runs on its own thread, and its result map is handed to mHandler so the
                // toast is shown on the main thread.
                Runnable payRunnable = new Runnable() {
                  @Override
                  public void run() {
                    // 构造PayTask 对象
                    PayTask alipay = new PayTask(ChargeActivity.this);
                    // 调用支付接口，获取支付结果
                    Map<String, String> result = alipay.payV2(finalAliOrderData, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                  }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
              } else {
                isDoPay = false;
                waitDialog.dismiss();
                doPay.setClickable(true);
                ToastUtil.toastShortMessage(
                    getString(R.string.dcloud_feature_alipay_error_msg_network_error));
              }
          }
        } else {
          // A non-zero code or null data ends the attempt and shows the server's message.
          isDoPay = false;
          waitDialog.dismiss();
          doPay.setClickable(true);
          ToastUtil.toastShortMessage(msg);
        }
      }
    });
  }

  private static final int SDK_PAY_FLAG = 1;
  private IWXAPI api;
  /**
   * Created while the activity is constructed, so it is bound to the main thread's looper and
   * handles the Alipay result there.
   */
  private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          // Wraps the map returned by payV2; only the status is checked to choose the toast.
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
            ToastUtil.toastShortMessage(getString(R.string.pay_success));
          } else {
            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
            ToastUtil.toastShortMessage(getString(R.string.pay_failed));
          }
          break;
        }
      }
    }

    ;
  };

  /**
   * Called only after chargeListBean and chargePopupDialog have been set in initView, so the show
   * branch is the one taken.
   */
  public void chargeReward() {
    if (chargeListBean != null) {
      chargePopupDialog.show();
    } else {
      chargePopupDialog.dismiss();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    initView();
    initData();
    NewHttpUtils.getBalance(uId, new NewHttpCallBack() {
      @Override
      public void onSuccess(int code, String msg, Object data) {
        if (code == 0) {
          if (data != null) {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            String coin = jsonObject.getString("coin");
            shbBalance.setText(coin);
          }
        }
      }
    });
    if (!isDoPay) {
      waitDialog.dismiss();
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back calls finish here, and the event is then also passed to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      finish();
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public void finish() {
    super.finish();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Keeps the wait dialog only while an order request is in flight.
    if (!isDoPay) {
      waitDialog.dismiss();
    }
  }

  @Override
  protected void onResume() {
    // Compares the shown balance with the fresh one to detect a top-up made in the payment app.
    // Shown "100" and new "160" report 60; a shown balance of 0 reports nothing, and parseDouble
    // throws if either text is not numeric.
    super.onResume();
    NewHttpUtils.getBalance(uId, new NewHttpCallBack() {
      @Override
      public void onSuccess(int code, String msg, Object data) {
        if (code == 0) {
          if (data != null) {
            JSONObject jsonObject = JSON.parseObject(data.toString());
            String coin = jsonObject.getString("coin");
            if (shbBalance.getText() != null) {
              Double beforeCoin = Double.parseDouble(shbBalance.getText().toString());
              if (beforeCoin > 0) {
                Double afterCoin = Double.parseDouble(coin);
                if ((afterCoin - beforeCoin) > 0) {
                  ConfigBean configBean = Utils.getAssetsChannel(CommonAppContext.instance);
                  // The event is sent only when the assets channel config equals "toutiao"; the
                  // amount is truncated to int, so 60.5 becomes 60.
                  if (configBean != null && configBean.getChannel().equals("toutiao")) {
                    GameReportHelper.onEventPurchase("coin", "coin", "008", 1,
                        "wechat", "¥", true, (int) (afterCoin - beforeCoin));
                  }
                }
              }
            }
            shbBalance.setText(coin);
            shbBalance.getText();
          }
        }
      }
    });
    if (!isDoPay) {
      waitDialog.dismiss();
    }
  }

  @Override
  protected void onDestroy() {
    // Dismissed before super.onDestroy; the shared OrderInfo is then cleared so no order or amount
    // stays behind.
    if (!isDoPay) {
      waitDialog.dismiss();
    }
    super.onDestroy();
    mOrderInfo.setOrderInfo(null);
    mOrderInfo.setMoney(0.0F);
  }

  // 1: 微信 2：支付宝
  @Override
  public void onClick(View view) {
    // The wx and ali taps only switch type and the check icons. The pay tap first checks that the
    // matching app is installed and returns without any state change if it is not.
    int id = view.getId();
    if (id == R.id.wx) {// 微信
      type = 1;
      wxPay.setImageResource(R.drawable.pay_checked);
      aliPay.setImageResource(R.drawable.pay_check);
    } else if (id == R.id.ali) {// 支付宝
      wxPay.setImageResource(R.drawable.pay_check);
      aliPay.setImageResource(R.drawable.pay_checked);
      type = 2;
    } else if (id == R.id.do_pay) {// 充值
      if (type == 1) {
        if (!ApkCheckUtils.isWeixinInstalled(this)) {
          ToastUtil.toastShortMessage("该设备未安装微信");
          return;
        }
      } else if (type == 2) {
        if (!ApkCheckUtils.isAlipayInstalled(this)) {
          ToastUtil.toastShortMessage("该设备未安装支付宝");
          return;
        }
      }
      isDoPay = true;
      waitDialog.setLoadingText(getText(R.string.loading_tip1));
      waitDialog.show();
      // The button is disabled right after the request starts, and goPay's callback enables it
      // again.
      goPay();
      doPay.setClickable(false);
    } else if (id == R.id.go_charge_privacy) {
      //充值协议
      NewHttpUtils.getContentByIdentifier(UserInfo.getInstance()
              .getId(),
          "PayServiceProtocol", new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
              // The protocol data is parsed as JSON; its "titel" and "content" fields go to the
              // web view, and nothing happens if the data is empty.
              if (code == 0 && data != null && data.toString()
                  .length() > 0)
              //协议内容为json串，需要解析
              {
                JSONObject jsonObject = JSON.parseObject(data.toString());
                if (jsonObject != null && !jsonObject.isEmpty()) {
                  String title = jsonObject.getString("titel");
                  String content = jsonObject.getString("content");
                  RouterUtil.navigateToNewWebView(title, content);
                }
              }
            }
          });
    } else if (id == R.id.go_service) {
      //跳转客服
      JSONObject parmJson = new JSONObject();
      parmJson.put("chatId", "777001");
      parmJson.put("chatName", "伴玩运营");
      RouterUtil.navigateToServiceChat(parmJson);
    }
  }
}
