/*
 * Call-screen view that inflates a background layout with container slots for the float, add-user,
 * single-audio, function and other-user views, and shows the hint text and call timer. Gifting
 * works as a chain: fetchCoinThenGifts fetches the balance, then loadGiftList fetches gifts
 * through TUICallingImageView$5. That callback fills giftGroups in pages of 8 and binds a tap that
 * calls showGiftDialog. The dialog tracks the chosen gift in the selectedGift fields and the
 * amount in giftCount. A successful send updates coinBuilder with the returned balance and then
 * sends a custom IM message describing the gift. giftGroups, coinBuilder, context and attentButton
 * are package-visible because the helper callback classes read or write them.
 */
package com.dorsanor.chat.voice.view.root;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.dorsanor.chat.adapter.GiftBoxAdapter;
import com.dorsanor.chat.adapter.IndicatorAdapter;
import com.dorsanor.chat.bean.CustomSendGiftMessage;
import com.dorsanor.chat.bean.GiftBean;
import com.dorsanor.chat.bean.IndicatorBean;
import com.dorsanor.chat.util.ShowProgressUtils;
import com.dorsanor.chat.voice.R;
import com.dorsanor.chat.voice.base.BaseCallActivity;
import com.dorsanor.chat.voice.base.CallingUserModel;
import com.dorsanor.chat.voice.interfaces.FinishCallback;
import com.dorsanor.chat.voice.interfaces.RefreshBalanceCallback;
import com.dorsanor.chat.voice.utils.MoveWheatHelper;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ScreenUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.common.widget.SuperTextView;

import java.util.ArrayList;
import java.util.List;

public class TUICallingImageView extends BaseCallView {
    private Activity activity;
    private UserInfo userInfo;
    private BottomSheetDialog giftDialog; // 礼物弹窗
    /**
     * Package-visible so TUICallingImageView$2 can change its label.
     */
    SuperTextView attentButton;//关注按钮
    /**
     * The selectedGift fields describe the currently chosen gift. They are set to the first gift
     * when the dialog opens, on an item click, and on a page change, and are passed to
     * sendGiftMessage after a send succeeds.
     */
    private String selectedGiftCoin;
    private String selectedGiftIcon;
    private String selectedGiftName;
    private String selectedGiftIsNew;
    private String selectedGiftNewIcon;
    private String selectedGiftIsLimit;
    private String selectedGiftLimitIcon;

    private LinearLayout sheetContentLayout;
    private TextView userCoinText;//账户余额
    private TextView orderSureText;//订单
    private ViewPager2 giftPager;//礼物列表
    private RecyclerView indicatorView;
    private TextView minusText;
    private TextView plusText;
    private TextView numberText;
    private TextView sendButton;
    private List<IndicatorBean> indicatorBeans;//显示分页面积

    private RelativeLayout floatView;
    private RelativeLayout addUserView;
    private RelativeLayout singleAudioView;
    private TextView callHintText;
    private LinearLayout otherUserContainer;
    private TextView imageTimeText;
    private RelativeLayout imageFunctionView;
    /**
     * Package-visible so TUICallingImageView$1 can use it for image loading; it is also the
     * context used for inflation.
     */
    Context context;

    private View cancelView;
    private View sheetView;
    private BottomSheetBehavior sheetBehavior;

    /**
     * Placeholder until showGiftDialog copies the first gift's id.
     */
    private int selectedGiftId = 1;
    /**
     * Number of gifts to send. It is reset to 1 each time the dialog opens and is kept at 1 or
     * more by the minus handler.
     */
    private int giftCount = 1;
    /**
     * Holds the return of inflate with this view as root, which is the root itself, so its
     * background is this view's background.
     */
    private View backgroundView;
    /**
     * Pages of up to 8 gifts, filled by TUICallingImageView$5 and shared with GiftBoxAdapter. The
     * page-change handler rewrites their choose flags.
     */
    List<List<GiftBean>> giftGroups = new ArrayList<>();

    /**
     * Keeps the last text passed to setTimeText.
     */
    private StringBuilder timeBuilder = new StringBuilder();
    /**
     * Balance returned by the last successful send; it stays empty until then.
     */
    StringBuilder coinBuilder = new StringBuilder();

    public TUICallingImageView(Context context) {
        super(context);
        // Must be assigned before initViews, which inflates with this field.
        this.context = context;
        initViews();
    }

    private void initBottomSheet() {
        // The parent is the container that setContentView wrapped sheetView in, which holds the
        // behavior; this only works after the content is attached, so it is called through post.
        View parent = (View) sheetView.getParent();
        sheetBehavior = BottomSheetBehavior.from(parent);
        // A peek height of the screen height plus 90 pixels is larger than the screen, so the
        // sheet opens at full height.
        sheetBehavior.setPeekHeight(ScreenUtil.getScreenHeight(giftDialog.getContext()) + 90);
        sheetBehavior.setHideable(false);// 允许或不允许向下滑隐藏弹窗
    }

    private void setAttent(String targetId) {
        // Sends a follow request for the current user and targetId. The returned isattent value is
        // mapped to a label the same way TUICallingImageView$2 maps status.
        NewHttpUtils.attentUser(userInfo.getId(), targetId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0 && data != null) {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    String status = jsonObject.getString("isattent");
                    if (status.equals("0") || status.equals("2")) {
                        attentButton.setText("+关注");
                    } else if (status.equals("1") || status.equals("3")) {
                        attentButton.setText("已关注");
                    }
                } else if (code == 1) {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onNetError() {
                super.onNetError();
            }

            @Override
            public void onError(int error_code, String message) {
                super.onError(error_code, message);
                ToastUtil.show(message);
            }
        });
    }

    public void loadGiftList(LinearLayout layout, String userId, String coin, boolean isShow) {
        // The callback carries layout, userId and coin so it can bind the dialog-opening click
        // once the gifts arrive.
        NewHttpUtils.getGiftList(UserInfo.getInstance().getId(), new TUICallingImageView$5(this, layout, userId, coin));
    }

    public void initViews() {
        userInfo = UserInfo.getInstance();

        // Passing this as root attaches the inflated layout as children, so the findViewById calls
        // below search this view.
        backgroundView = LayoutInflater.from(context).inflate(R.layout.tuicalling_background_image_view, this);

        floatView = (RelativeLayout) findViewById(R.id.rl_float_view);
        addUserView = (RelativeLayout) findViewById(R.id.rl_add_user_view);
        singleAudioView = (RelativeLayout) findViewById(R.id.rl_single_audio_view);

        callHintText = (TextView) findViewById(R.id.tv_call_hint);
        otherUserContainer = (LinearLayout) findViewById(R.id.ll_other_user_container);

        imageTimeText = (TextView) findViewById(R.id.tv_image_time);
        TextView imageFreeTimeText = (TextView) findViewById(R.id.tv_free_time);
        imageFunctionView = (RelativeLayout) findViewById(R.id.rl_image_function);
        FrameLayout orderLayout = findViewById(R.id.fl_order_details);
    }

    @Override
    public void setOtherUserView(View view) {
        super.setOtherUserView(view);
        // Clears the container first so repeated calls never stack views; a null view just leaves
        // it empty.
        otherUserContainer.removeAllViews();
        if (view != null) {
            otherUserContainer.addView(view);
        }
    }

    // 底部礼物弹窗
    @SuppressLint("NotifyDataSetChanged")
    public void showGiftDialog(String userId, String coinNumber) {
        // Reuses the dialog created by setActivity, or builds one on the call activity. The sheet
        // view and every listener are rebuilt on each call, so state in those views does not carry
        // over between opens.
        if (giftDialog == null) {
            giftDialog = new BottomSheetDialog(BaseCallActivity.getActivity(), com.dorsanor.chat.R.style.BottomSheetDialog);
        }
        // Inflated without a parent; setContentView attaches it further down.
        sheetView = LayoutInflater.from(giftDialog.getContext()).inflate(com.dorsanor.chat.R.layout.send_gift_bottom_sheet_dialog, null, false);
        cancelView = sheetView.findViewById(com.dorsanor.chat.R.id.cancel);
        sheetContentLayout = sheetView.findViewById(com.dorsanor.chat.R.id.linearLayout);
        userCoinText = sheetView.findViewById(com.dorsanor.chat.R.id.tv_user_coin);
        orderSureText = sheetView.findViewById(com.dorsanor.chat.R.id.ill_order_sure);
        giftPager = sheetView.findViewById(com.dorsanor.chat.R.id.tv_gift_list);
        indicatorView = sheetView.findViewById(com.dorsanor.chat.R.id.indicator);
        minusText = sheetView.findViewById(com.dorsanor.chat.R.id.tv_minus);
        plusText = sheetView.findViewById(com.dorsanor.chat.R.id.tv_plus);
        numberText = sheetView.findViewById(com.dorsanor.chat.R.id.tv_number);
        sendButton = sheetView.findViewById(com.dorsanor.chat.R.id.tv_send);

        userCoinText.setText(coinNumber);
        // With no gifts loaded, it shows a toast saying the gift list could not be fetched and
        // returns before the dialog is shown.
        if (giftGroups == null || giftGroups.isEmpty() || giftGroups.get(0) == null || giftGroups.get(0).isEmpty()) {
            ToastUtil.show("礼物列表获取失败");
            return;
        }
        // The default selection is page 0, gift 0, whatever page was last viewed.
        GiftBean giftBean = giftGroups.get(0).get(0);
        selectedGiftId = giftBean.getId();
        selectedGiftCoin = giftBean.getNeedcoin();
        selectedGiftIcon = giftBean.getGifticon();
        selectedGiftName = giftBean.getGiftname();
        selectedGiftIsNew = giftBean.getIs_new();
        selectedGiftNewIcon = giftBean.getNew_icon();
        selectedGiftIsLimit = giftBean.getIs_limit();
        selectedGiftLimitIcon = giftBean.getLimit_icon();

        // Registered on the MoveWheatHelper singleton, so any later balance refresh updates this
        // dialog's balance text while the field is set.
        MoveWheatHelper.getInstance().setRefreshBalanceCallback(new RefreshBalanceCallback() {
            @Override
            public void onRefreshBalance(String coin) {
                if (userCoinText != null) {
                    userCoinText.setText(coin);
                }
            }
        });

        // The adapter is given giftGroups itself, so flag changes made in the page callback appear
        // after notifyDataSetChanged.
        GiftBoxAdapter giftAdapter = new GiftBoxAdapter(giftGroups, giftDialog.getContext(), new GiftBoxAdapter.onItemClickListener() {
            // 礼物点击后的操作
            @Override
            public void onItemClick(List<GiftBean> saleOrGift, GiftBean item, int position, int type) {
                selectedGiftId = item.getId();
                selectedGiftCoin = item.getNeedcoin();
                selectedGiftIcon = item.getGifticon();
                selectedGiftName = item.getGiftname();
                selectedGiftIsNew = item.getIs_new();
                selectedGiftNewIcon = item.getNew_icon();
                selectedGiftIsLimit = item.getIs_limit();
                selectedGiftLimitIcon = item.getLimit_icon();
            }
        });
        giftPager.setAdapter(giftAdapter);
        giftAdapter.notifyDataSetChanged();

        indicatorBeans = new ArrayList<>();
        // With exactly one page the indicator is hidden and indicatorBeans stays empty; the page
        // callback returns early in that case, so the empty list is never indexed.
        if (giftGroups.size() == 1) {
            indicatorView.setVisibility(View.GONE);
        } else {
            indicatorView.setVisibility(View.VISIBLE);
            // One indicator per page, all unselected; set(0) then swaps in a selected one for the
            // first page.
            for (int j = 0; j < giftGroups.size(); j++) {
                indicatorBeans.add(j, new IndicatorBean(false));
            }
            indicatorBeans.set(0, new IndicatorBean(true));
            IndicatorAdapter indicatorAdapter = new IndicatorAdapter(indicatorBeans, context);
            indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            indicatorView.setAdapter(indicatorAdapter);
        }

        giftDialog.setCanceledOnTouchOutside(true);
        // A dim amount of 0 leaves the screen behind the sheet undimmed.
        giftDialog.getWindow().setDimAmount(0f); // 设置遮罩为透明
        giftDialog.setContentView(sheetView);

        // A new giftPager is inflated on each open, so this callback is registered once per pager.
        giftPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (giftGroups.size() == 1) {
                    return;
                }
                // Clears every gift's choose flag and every indicator, then marks only the first
                // gift of the new page. For example, moving to page 2 leaves gift 0 of page 2 as
                // the only chosen item.
                for (int j = 0; j < giftGroups.size(); j++) {
                    indicatorBeans.set(j, new IndicatorBean(false));
                    for (int k = 0; k < giftGroups.get(j).size(); k++) {
                        giftGroups.get(j).get(k).setChoose(false);
                    }
                    if (position == j) {
                        giftGroups.get(position).get(0).setChoose(true);
                    }
                }
                // Posting defers the adapter refresh until after the current callback returns,
                // instead of notifying while ViewPager2 is still dispatching the page change.
                giftPager.post(new Runnable() {
                    @Override
                    public void run() {
                        giftAdapter.notifyDataSetChanged();
                    }
                });

                indicatorBeans.set(position, new IndicatorBean(true));
                // A fresh adapter and layout manager are set each time instead of notifying the
                // old adapter.
                IndicatorAdapter indicatorAdapter = new IndicatorAdapter(indicatorBeans, context);
                indicatorView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                indicatorView.setAdapter(indicatorAdapter);
                // 切换页面后，第一个礼物被选中
                selectedGiftId = giftGroups.get(position).get(0).getId();
                selectedGiftCoin = giftGroups.get(position).get(0).getNeedcoin();
                selectedGiftIcon = giftGroups.get(position).get(0).getGifticon();
                selectedGiftName = giftGroups.get(position).get(0).getGiftname();
                selectedGiftIsNew = giftGroups.get(position).get(0).getIs_new();
                selectedGiftNewIcon = giftGroups.get(position).get(0).getNew_icon();
                selectedGiftIsLimit = giftGroups.get(position).get(0).getIs_limit();
                selectedGiftLimitIcon = giftGroups.get(position).get(0).getLimit_icon();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });

        // Each open starts at a count of 1 with minus greyed out and plus active.
        giftCount = 1;
        minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
        plusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
        minusText.setClickable(false);
        plusText.setClickable(true);
        minusText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                giftCount--;
                // If a tap at 1 drops the count to 0, it is put back to 1, so the count never goes
                // below 1. From 2, a tap gives 1 and greys minus out again.
                if (giftCount <= 1) {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
                    minusText.setClickable(false);
                    giftCount = 1;
                } else {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
                    minusText.setClickable(true);
                }
                numberText.setText("" + giftCount);
            }
        });
        plusText.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                // There is no upper limit; any count of 2 or more takes the else branch and
                // re-enables minus.
                giftCount++;
                if (giftCount <= 1) {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_C1C1C1));
                    minusText.setClickable(false);
                } else {
                    minusText.setTextColor(giftDialog.getContext().getResources().getColor(com.dorsanor.common.R.color.color_333333));
                    minusText.setClickable(true);
                }
                numberText.setText("" + giftCount);
            }
        });
        // 关闭弹窗
        cancelView.setOnClickListener(v -> {
            if (giftDialog != null) {
                giftDialog.dismiss();
            }
        });
        // A no-op listener makes the content area clickable, so taps on it are handled there.
        sheetContentLayout.setOnClickListener(v -> {
        });
        orderSureText.setOnClickListener(v -> {
            // Routes to the order center through RouterUtil, using a bundle that names the target
            // path.
            Bundle bundle = new Bundle();
            bundle.putString("path", "OrderCenterFragment");
            RouterUtil.navigateToRouter(bundle);
        });
        // 发送礼物
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress indicator is dismissed at the start of onSuccess whatever the code.
                // The gift id and count are sent as strings.
                ShowProgressUtils.show(giftDialog.getContext());
                NewHttpUtils.sendGift(UserInfo.getInstance().getId(), userId, "" + selectedGiftId, "" + giftCount,
                        new NewHttpCallBack() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onSuccess(int code, String message, Object data) {
                                ShowProgressUtils.dismiss();
                                if (code == 0) {
                                    // The response's coin is the new balance. It is written to the
                                    // dialog text and to coinBuilder, so the next open through
                                    // TUICallingImageView$5$1 shows it.
                                    JSONObject jsonObject = JSON.parseObject(data.toString());
                                    String coinNumber = jsonObject.getString("coin");
                                    userCoinText.setText(coinNumber);
                                    coinBuilder.setLength(0);
                                    coinBuilder.append(coinNumber);
                                    ToastUtil.show("赠送成功");
                                    // Uses the selection fields as they are when the response
                                    // arrives, not as they were when send was tapped.
                                    sendGiftMessage(selectedGiftCoin, selectedGiftIcon, giftCount, selectedGiftName, selectedGiftIsNew, selectedGiftNewIcon, selectedGiftIsLimit, selectedGiftLimitIcon, userId);
                                } else {
                                    ToastUtil.show(message);
                                }
                            }
                        });
            }
        });
        // Posted so initBottomSheet runs after setContentView has attached sheetView to the
        // dialog's container.
        sheetView.post(() -> initBottomSheet());
        giftDialog.show();
    }

    @Override
    public void setAddUserView(View view) {
        addUserView.removeAllViews();
        if (view != null) {
            addUserView.addView(view);
        }
    }

    /**
     * Drops the activity and dialog references without dismissing the dialog; the next
     * showGiftDialog then builds a dialog on BaseCallActivity.getActivity().
     */
    public void release() {
        activity = null;
        if (giftDialog != null) {
            giftDialog = null;
        }
    }

    @Override
    public void setFloatView(View view) {
        floatView.removeAllViews();
        if (view != null) {
            floatView.addView(view);
        }
    }

    public void sendGiftMessage(String giftCoin, String giftIcon, int giftCount, String giftName, String is_new, String new_icon, String is_limit, String limit_icon, String userId) {
        // Serializes the gift details with Gson and sends the JSON bytes as a one-to-one custom IM
        // message to userId. The success and error callbacks are empty, so the result of the send
        // is not reported.
        Gson gson = new Gson();
        CustomSendGiftMessage customSendGiftMessage = new CustomSendGiftMessage();
        customSendGiftMessage.settTips("您收到一份来自好友的礼物~~");
        customSendGiftMessage.setGiftCoin(giftCoin);
        customSendGiftMessage.setGiftIcon(giftIcon);
        customSendGiftMessage.setNumber(String.valueOf(giftCount));
        customSendGiftMessage.setName(giftName);
        customSendGiftMessage.setIs_new(is_new);
        customSendGiftMessage.setNew_icon(new_icon);
        customSendGiftMessage.setIs_limit(is_limit);
        customSendGiftMessage.setLimit_icon(limit_icon);
        String strData = gson.toJson(customSendGiftMessage);
        V2TIMManager.getInstance().sendC2CCustomMessage(strData.getBytes(), userId, new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage v2TIMMessage) {
            }

            @Override
            public void onError(int code, String s) {
            }
        });
    }

    @Override
    public void setBackgroundRes(int id) {
        backgroundView.setBackgroundResource(id);
    }

    @Override
    public void setTimeText(String text) {
        // Stores the raw text; the text shown prefers MoveWheatHelper's time text when that is
        // non-empty.
        timeBuilder.setLength(0);
        timeBuilder.append(text);
        String timeImageText = MoveWheatHelper.getInstance().getTimeText();

        // Without helper text the label is a fixed prefix plus text. Visibility depends only on
        // text, so an empty text hides the view even when the helper text is set.
        imageTimeText.setText(TextUtils.isEmpty(timeImageText) ? "心动时长  " + text : timeImageText);
        imageTimeText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void setHintText(String text) {
        super.setHintText(text);
        callHintText.setText(text);
        // An empty or null hint hides the hint view.
        callHintText.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    @Override
    public void setFunctionView(View view) {
        imageFunctionView.removeAllViews();
        if (view != null) {
            imageFunctionView.addView(view);
        }
    }

    @Override
    public void fetchCoinThenGifts(LinearLayout giftView, String userId) {
        // Fetches the balance, then the gift list. A non-zero code or null data stops the chain,
        // so no gift click is bound.
        NewHttpUtils.getBalance(UserInfo.getInstance().getId(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String message, Object data) {
                if (code == 0 && data != null) {
                    JSONObject jsonObject = JSON.parseObject(data.toString());
                    String userCoin = jsonObject.getString("coin");
                    loadGiftList(giftView, userId, userCoin, true);
                }
            }
        });
    }

    @Override
    public void finishCall(View fl, FinishCallback callback) {
        // Finishes at once through the callback; fl is not used.
        callback.onFinish();
    }

    @Override
    public void setHintAndTimeColor(int color) {
        super.setHintAndTimeColor(color);
        // Gives the hint and the timer the same color.
        callHintText.setTextColor(color);
        imageTimeText.setTextColor(color);
    }

    @Override
    public void setUserModel(CallingUserModel userModel) {
        super.setUserModel(userModel);
    }

    @Override
    public void setSingleAudioView(View view) {
        super.setSingleAudioView(view);
        singleAudioView.removeAllViews();
        if (view != null) {
            singleAudioView.addView(view);
        }
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
        // Creates the dialog on this activity; showGiftDialog reuses it while it is non-null.
        giftDialog = new BottomSheetDialog(this.activity, com.dorsanor.chat.R.style.BottomSheetDialog);
    }
}
