/*
 * Handles a refund request for one order, passed in as the serializable "bean" extra. onCreate
 * binds the views and calls initData, which loads the refund details from
 * NewHttpUtils.getRefundInfo and fills in the product image, name, unit price, reason, total and
 * request time. The refuse and accept buttons each open a confirmation dialog and then send
 * setRefundStatus with status "4" or "5". A successful reply closes the screen, and a failed one
 * shows the server message.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorsanor.common.R;
import com.dorsanor.common.base.BaseActivity;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.component.TitleBarLayout;
import com.dorsanor.common.component.interfaces.ITitleBarLayout;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;

/**
 * The activity is itself the click listener for the refuse and accept buttons, and onClick tells
 * them apart by view id.
 */
public class HandleRefundActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout refundTitleBar;
    private ImageView mThumb;
    private TextView mName;
    private TextView mCoin;
    private LinearLayout mRefuse;
    private LinearLayout mAccept;
    /**
     * The order from the Intent. Its id is sent with every request, and its nums value divides the
     * refund total.
     */
    private OrderCenterBean orderCenterBean;
    private String thumb;
    private String name;
    private String time;
    private String reason;
    private String total;
    private String coin;
    private Intent intent;
    private TextView mReason;
    private TextView mTotal;
    /**
     * Order id taken from orderCenterBean in initData. refuseRefund and acceptRefund send it with
     * the new status.
     */
    private String orderid;
    private TextView mTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The color comes from the common module's R, and layout and ids come from
        // com.dorsanor.person.R.
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_refund_handle);
        refundTitleBar = findViewById(com.dorsanor.person.R.id.refundTitleBar);
        refundTitleBar.setTitle("退款处理", ITitleBarLayout.Position.MIDDLE);
        refundTitleBar.setRightIcon(0);
        refundTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTime = findViewById(com.dorsanor.person.R.id.time);
        mName = findViewById(com.dorsanor.person.R.id.name);
        mCoin = findViewById(com.dorsanor.person.R.id.coin);
        mReason = findViewById(com.dorsanor.person.R.id.reason);
        mTotal = findViewById(com.dorsanor.person.R.id.total);
        mRefuse = findViewById(com.dorsanor.person.R.id.refuse);
        mAccept = findViewById(com.dorsanor.person.R.id.accept);
        mThumb = findViewById(com.dorsanor.person.R.id.thumb);
        mRefuse.setOnClickListener(this);
        mAccept.setOnClickListener(this);
        intent = getIntent();
        initData(intent);


    }

    public void initData(Intent intent) {
        // The Intent must carry an OrderCenterBean under "bean", because it is dereferenced on the
        // next line.
        orderCenterBean = (OrderCenterBean) intent.getSerializableExtra("bean");
        orderid = orderCenterBean.getId();
        NewHttpUtils.getRefundInfo(UserInfo.getInstance().getId(), orderid, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object data) {
                if (code == 0) {
                    if (data != null) {
                        JSONObject jsonObject = JSON.parseObject(data.toString());
                        // The nested "skill" object supplies the product image URL and name. The
                        // top level holds the time, reason and total.
                        JSONObject skill = jsonObject.getJSONObject("skill");
                        thumb = skill.getString("thumb");
                        name = skill.getString("name");
                        time = jsonObject.getString("uptime");
                        reason = jsonObject.getString("content");
                        total = jsonObject.getString("total");
                        // Unit price: refund total divided by the ordered quantity
                        coin = String.valueOf(Float.parseFloat(total) / Integer.parseInt(orderCenterBean.getNums()));
                        // "uptime" is passed to DateTimeUtil as a timestamp and shown to the
                        // minute.
                        mTime.setText(DateTimeUtil.formatTimestamp(time, "yyyy-MM-dd HH:mm"));
                        mReason.setText("退款原因："+reason);
                        mTotal.setText("退款金额: " + total + "水晶");
                        // Rounds the image corners with a radius of 20 and requests a 300×300
                        // result. DiskCacheStrategy.ALL caches both the source and the transformed
                        // image.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
                        Glide.with(HandleRefundActivity.this).load(thumb).diskCacheStrategy(DiskCacheStrategy.ALL).apply(options).into(mThumb);

                        mName.setText(name);
                        mCoin.setText(coin + "水晶");

                    }
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Both buttons share this listener, so the view id picks the action.
        int id = v.getId();
        if (id == com.dorsanor.person.R.id.refuse) {
            refuseRefund();
        } else if (id == com.dorsanor.person.R.id.accept) {
            acceptRefund();
        }

    }

    /**
     * Asks for confirmation, then sends status "4". The dialog text says that after a refusal the
     * buyer can ask the platform to step in.
     */
    public void refuseRefund() {
        TipsDialog tipsDialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                showProgress(HandleRefundActivity.this);
                // Status "4" rejects the refund
                NewHttpUtils.setRefundStatus(UserInfo.getInstance().getId(), orderid, "4", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        // The progress dialog is hidden before the code is checked, so it closes
                        // on every success callback.
                        hideProgress();
                        if (code == 0) {
                            ToastUtil.toastShortMessage("操作成功");
                            // Closing the screen happens only on code 0. Any other code shows the
                            // server message and leaves the user here to try again.
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }
                    }
                });
            }
        });
        tipsDialog.show();
        tipsDialog.setMessageText("拒绝退款, 用户可以申请平台介入处理, 确定拒绝退款?");
    }

    /**
     * Asks for confirmation, then sends status "5". The dialog text says the money goes straight
     * back to the user.
     */
    public void acceptRefund() {
        TipsDialog tipsDialog = new TipsDialog(this, new TipsDialog.onTipsDialogListener() {
            @Override
            public void confirm() {
                showProgress(HandleRefundActivity.this);
                // Status "5" accepts the refund
                NewHttpUtils.setRefundStatus(UserInfo.getInstance().getId(), orderid, "5", new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int code, String msg, Object data) {
                        hideProgress();
                        if (code == 0) {
                            ToastUtil.toastShortMessage("操作成功");
                            // After a successful accept the activity finishes, the same as after a
                            // refusal.
                            finish();
                        } else {
                            ToastUtil.toastShortMessage(msg);
                        }

                    }
                });
            }
        });
        tipsDialog.show();
        tipsDialog.setMessageText("同意退款, 将直接退款给用户, 现在退款?");

    }
}
