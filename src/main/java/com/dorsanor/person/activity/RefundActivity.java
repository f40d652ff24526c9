/*
 * Shows one order's refund form and sends a refund request for it. The order arrives as a
 * serialized "bean" extra; its thumbnail, name, unit price and total are shown. Refund reasons are
 * fetched from the server into a one-column picker. The chosen reason (content1) and the typed
 * note (content2) are kept apart and only joined in submit(), which is the single place a request
 * leaves the screen.
 */
package com.dorsanor.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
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
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.picker.OptionsPickerView;
import com.dorsanor.common.utils.StatusBarUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.bean.ReasonBean;

import java.util.ArrayList;

/**
 * Handles clicks for both the reason row and the submit button through one onClick, which tells
 * them apart by view id.
 */
public class RefundActivity extends BaseActivity implements View.OnClickListener {

    private TitleBarLayout refundTitleBar;
    private ImageView mThumb;
    private TextView mName, mCoin, mPrice, mReasonText;
    private RelativeLayout mReason;
    private OptionsPickerView pvReasonOptions;
    private EditText mContent;
    private LinearLayout mSubmit;

    private Intent intent;
    private OrderCenterBean orderCenterBean;
    /**
     * Each of these is filled from the order bean in initData; orderid is the only one submit()
     * sends later.
     */
    private String thumb, name, coin, total, orderid, liveuid;

    /**
     * Reason picked in the picker; it stays empty until a picker selection is made, so submit()
     * can tell when nothing was chosen.
     */
    private String content1 = "";
    /**
     * Typed note, already formatted for appending to content1; empty text is stored as "" so it
     * adds nothing to the joined string.
     */
    private String content2 = "";

    /**
     * Backing list for the picker; the index passed back by the picker is looked up here.
     */
    private ArrayList<ReasonBean> options1Items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarMode(this, true, true);
        setContentView(com.dorsanor.person.R.layout.activity_refund);
        refundTitleBar = findViewById(com.dorsanor.person.R.id.refundTitleBar);
        refundTitleBar.setTitle("退款", ITitleBarLayout.Position.MIDDLE);
        refundTitleBar.setRightIcon(0);
        refundTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mThumb = findViewById(com.dorsanor.person.R.id.thumb);
        mName = findViewById(com.dorsanor.person.R.id.name);
        mCoin = findViewById(com.dorsanor.person.R.id.coin);
        mPrice = findViewById(com.dorsanor.person.R.id.price);
        mReason = findViewById(com.dorsanor.person.R.id.reason);
        mReasonText = findViewById(com.dorsanor.person.R.id.reason_text);
        mContent = findViewById(com.dorsanor.person.R.id.content_textview);
        mSubmit = findViewById(com.dorsanor.person.R.id.submit);
        mReason.setOnClickListener(this);
        mContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Rebuilds content2 from the whole field on every edit rather than from the
                // Editable delta. The note is wrapped in parentheses only if a reason was already
                // chosen when the last edit happened: with reason "A" and note "B" it becomes
                // "(B)", so submit sends "A(B)".
                if (s != null) {
                    content2 = mContent.getText().toString();
                    if (!TextUtils.isEmpty(content2)) {
                        if (!TextUtils.isEmpty(content1)) {
                            content2 = "(" + content2 + ")";
                        }
                    } else {
                        content2 = "";
                    }
                }
            }
        });
        mSubmit.setOnClickListener(this);
        // Views and listeners are set up first, because initData writes into the text views and
        // the picker is built inside a callback that reads options1Items.
        intent = getIntent();
        initData(intent);
        options1Items.clear();

    }

    public void initData(Intent intent) {
        // The intent must carry a "bean" extra whose skill, total and nums are set; a missing
        // extra or missing skill makes the following getters fail.
        orderCenterBean = (OrderCenterBean) intent.getSerializableExtra("bean");
        thumb = orderCenterBean.getSkill().getThumb();
        name = orderCenterBean.getSkill().getName();
        total = orderCenterBean.getTotal();
        // Unit price is total divided by the nums count, formatted through Float. For example,
        // total "30" with nums "3" gives 10.0, shown as "10.0". Both strings must parse as
        // numbers, or parseFloat or parseInt throws.
        coin = String.valueOf(Float.valueOf(Float.parseFloat(total) / Integer.parseInt(orderCenterBean.getNums())));
        orderid = orderCenterBean.getId();
        liveuid = orderCenterBean.getLiveuid();

        // Glide rounds the corners with a 20px radius and resizes the image to 300x300 before
        // putting it in mThumb.
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
        Glide.with(this).load(thumb).diskCacheStrategy(DiskCacheStrategy.ALL).apply(requestOptions).into(mThumb);
        mName.setText(name);
        mCoin.setText(coin + "水晶");
        mPrice.setText(total + "水晶");
        // The picker is only created when the server returns code 0 and a non-empty array.
        // Otherwise pvReasonOptions stays null, and the reason row does nothing.
        NewHttpUtils.getRefundCategories(new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object info) {
                if (code == 0) {
                    if (info != null) {
                        JSONArray jsonArray = JSON.parseArray(info.toString());
                        if (jsonArray != null && jsonArray.size() > 0) {
                            pvReasonOptions = new OptionsPickerView(RefundActivity.this);
                            initReason(jsonArray);
                        }
                    }
                }
            }
        });
    }

    /**
     * Each array element must be an object with a "name" string; every name becomes one picker
     * row, in server order.
     */
    private void initReason(JSONArray jsonArray) {
        for (int i = 0; i < jsonArray.size(); i++) {
            String name = jsonArray.getJSONObject(i).getString("name");
            ReasonBean reasonBean = new ReasonBean(name);
            reasonBean.setName(name);
            options1Items.add(reasonBean);
        }
        // setSelectOptions(0) opens the picker on the first reason, but content1 is only set once
        // the user confirms a selection.
        pvReasonOptions.setPicker(options1Items);
        pvReasonOptions.setTitle("选择原因");
        pvReasonOptions.setCyclic(false);
        //设置默认选中的三级项目
        pvReasonOptions.setSelectOptions(0);
        //监听确定选择按钮
        pvReasonOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                //返回的分别是三个级别的选中位置
                content1 = options1Items.get(options1).getPickerViewText();
                if (!TextUtils.isEmpty(content1)) {
                    mReasonText.setText(content1);
                } else {
                    mReasonText.setText("请选择退款原因");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == com.dorsanor.person.R.id.reason) {
            // Null until the reason categories have loaded successfully, so a tap before then is
            // ignored.
            if (pvReasonOptions != null) {
                pvReasonOptions.show();
            }
        } else if (i == com.dorsanor.person.R.id.submit) {
            submit();
        }
    }

    public void submit() {
        // An empty reason with a non-empty note still passes the check below. In that case the
        // note is sent without parentheses, because content2 only wraps it when content1 was set.
        String content = content1 + content2;

        if (!TextUtils.isEmpty(content)) {
            showProgress(this);
            NewHttpUtils.submitRefund(UserInfo.getInstance().getId(), orderid, content, new NewHttpCallBack() {
                @Override
                public void onSuccess(int code, String msg, Object info) {
                    hideProgress();
                    // On code 0 the screen closes; on any other code the server message is shown
                    // and the form stays open for another try.
                    if (code == 0) {
                        ToastUtil.toastShortMessage("已发出申请");
                        finish();
                    } else {
                        ToastUtil.toastShortMessage(msg);
                    }
                }
            });
        } else {
            ToastUtil.toastShortMessage("还没有选择退款原因");
        }
    }
}
