/*
 * Renders a chat message card for an order of type "1", "2" or "3" and turns taps on its two
 * buttons into order requests. layoutVariableViews sets the background, labels, colors and enabled
 * state from four things: the type, whether the signed-in user sent the card, order_status, and
 * for status "2" also recept_status. Each button listener calls a NewHttpUtils endpoint. On a
 * success code most paths call sendMsg, which sends the peer a fresh card with the new status pair
 * instead of editing this one. The UserInfo id decides sender-side versus receiver-side behavior,
 * and ShowProgressUtils is shown before most requests and dismissed inside their callbacks.
 */
package com.dorsanor.chat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.dorsanor.chat.R;
import com.dorsanor.chat.TUIChatService;
import com.dorsanor.chat.bean.CustomOrderBuyMessage;
import com.dorsanor.chat.bean.message.CustomOrderBuyMessageBean;
import com.dorsanor.chat.bean.message.TUIMessageBean;
import com.dorsanor.chat.ui.view.input.InputView;
import com.dorsanor.chat.util.ChatMessageBuilder;
import com.dorsanor.chat.util.ShowProgressUtils;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.PayPasswordDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpJsonBean;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.BackgroundTasks;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;

/**
 * 开黑、悬赏和普通订单消息
 */
public class CustomOrderBuyMessageHolder extends MessageContentHolder {
    /**
     * Notified through onMessageSent after sendMsg hands a card to the message sender. sendMsg
     * checks it for null and skips the notification when it is null.
     */
    private InputView.MessageHandler mMessageHandler;
    /**
     * Read only by checkoutPayWdAndpay, which closes it after confirmCustomOrder answers, and only
     * when it is non-null and currently showing.
     */
    private PayPasswordDialog payPasswordDialog;
    /**
     * Taken once per holder from the UserInfo singleton. Its getId() is compared with each card's
     * sender to choose sender-side or receiver-side labels and actions. It is also passed as the
     * acting user id to the requests here, except RefuseOrder, which reads the singleton again at
     * call time.
     */
    private UserInfo userInfo = UserInfo.getInstance();

    /**
     * Only hands the row view to MessageContentHolder. The order views are looked up by id on
     * every bind rather than kept in fields, so nothing view-related is prepared here.
     */
    public CustomOrderBuyMessageHolder(View itemView) {
        super(itemView);
    }

    /**
     * Supplies the layout whose views layoutVariableViews finds by id, such as irl_root,
     * ill_bottom, iv_h_line and the two button TextViews. Renaming an id in that layout needs the
     * matching change in the lookups below, or findViewById returns null and the first call on
     * that view throws.
     */
    @Override
    public int getVariableLayout() {
        return R.layout.activity_custom_order_buy_watting;
    }

    /**
     * Redraws the card from type, sender side, order_status and recept_status. Sender and receiver
     * swap with every card, since each action sends a new card. Type "3" trace: the receiver
     * confirms at "1" and sends ("2","0"). As that card's sender, they see the enabled apply label
     * and send ("2","-1"). The peer, now receiver, agrees and sends ("2","2"). That sender sees
     * the complete button, which sends ("-2","2").
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Lookups happen on every bind and nothing is cached. Each bind and each listener
        // therefore works with the views of this itemView only.
        ImageView iiv_skill_thumb = itemView.findViewById(R.id.iiv_skill_thumb);
        TextView itv_skill_name = itemView.findViewById(R.id.itv_skill_name);
        TextView itv_server_time = itemView.findViewById(R.id.itv_server_time);
        TextView itv_game_money = itemView.findViewById(R.id.itv_game_money);
        TextView itv_right_btn = itemView.findViewById(R.id.itv_right_btn);
        TextView itv_left_btn = itemView.findViewById(R.id.itv_left_btn);
        LinearLayout ill_bottom = itemView.findViewById(R.id.ill_bottom);
        TextView itv_game_no = itemView.findViewById(R.id.itv_game_no);
        TextView itv_order_type_title = itemView.findViewById(R.id.itv_order_type_title);
        View iv_h_line = itemView.findViewById(R.id.iv_h_line);
        RelativeLayout irl_root = itemView.findViewById(R.id.irl_root);
        // Set before the type check, so the content frame gets this flat background even when msg
        // is not a CustomOrderBuyMessageBean and nothing else below runs.
        msgContentFrame.setBackgroundResource(com.dorsanor.common.R.color.color_F8F8F8);
        // Any other message class leaves every order view as it was and attaches no listeners. The
        // rest of the method, including both click listeners, lives inside this block.
        if (msg instanceof CustomOrderBuyMessageBean) {
            CustomOrderBuyMessageBean bean = (CustomOrderBuyMessageBean) msg;
            // Visibility here depends only on emptiness: a null or empty value hides the row, and
            // anything else shows it. The text itself is filled further down, after the status
            // branches.
            if (TextUtils.isEmpty(bean.getTxtServerTime())){
                itv_server_time.setVisibility(View.GONE);
            }else{
                itv_server_time.setVisibility(View.VISIBLE);
            }
            // type, sender and order_status are compared with equals on the getter's result, so
            // each must be non-null, or this line and the ones like it throw NullPointerException.
            // When order_status is "2", recept_status is read the same way and must also be
            // non-null.
            if (bean.getType().equals("1")) {

                // Sender side of type "1" uses bg_item_customer_boss. In this layout only status
                // "2" with recept_status "2" leaves an enabled left button whose listener case
                // performs a request.
                if (bean.getSender().equals(userInfo.getId())) {
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_boss);
                    // Statuses "0" and "1" share one grey waiting label with the button disabled.
                    // A disabled view does not deliver clicks, so the listener's logging case for
                    // "0" is not reached from here.
                    if (bean.getOrder_status().equals("0") || bean.getOrder_status().equals("1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("等待确认");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        if (bean.getRecept_status().equals("0")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("等待申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                        } else if (bean.getRecept_status().equals("-1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待同意服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        } else if (bean.getRecept_status().equals("1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_right_btn.setVisibility(View.GONE);
                        } else if (bean.getRecept_status().equals("2")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("完成订单");
                            itv_left_btn.setEnabled(true);
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setVisibility(View.GONE);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.VISIBLE);
                        itv_left_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价服务");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));

                    } else {
                        // Any order_status not matched above hides the whole card body, including
                        // the image, title and price rows filled in later.
                        irl_root.setVisibility(View.GONE);
                    }
                } else {
                    // Receiver side of type "1" uses bg_item_customer_peipei. Here the left button
                    // drives confirmation, service start and agreement, and the right button
                    // drives refusing the start or applying again.
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_peipei);
                    // Statuses "0" and "1" offer a purple confirm label. For type "1", its
                    // left-listener case calls completeOrder, so on success the next card goes
                    // straight to ("-2","2") without the service handshake.
                    if (bean.getOrder_status().equals("0") || bean.getOrder_status().equals("1")) {
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.VISIBLE);
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("确认开黑");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                        itv_left_btn.setEnabled(true);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        // The receiver applies to start service. upReceptOrder posts
                        // updateReceptOrder and on code 0 sends ("2","-1"), which the peer then
                        // sees as the agree/refuse pair.
                        if (bean.getRecept_status().equals("0")) {
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_left_btn.setEnabled(true);

                        } else if (bean.getRecept_status().equals("-1")) {
                            // Both buttons are shown with the divider. Left calls
                            // upReceptStatus("2") and sends ("2","2"); right calls
                            // upReceptStatus("1") and sends ("2","1").
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("同意开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setText("拒绝开始服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        } else if (bean.getRecept_status().equals("1")) {
                            // Service start was refused. The grey left label has no listener case,
                            // while the right button calls updateReceptOrder inline and on code 0
                            // sends ("2","-1"), restarting the agree/refuse step.
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_right_btn.setText("再次申请服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));

                        } else if (bean.getRecept_status().equals("2")) {
                            // Waiting for the other side to complete. The left label is disabled,
                            // so completion comes from the sender side of this card, where recept
                            // "2" shows the enabled complete button.
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待完成订单");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.VISIBLE);
                        itv_left_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价老板");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));

                    } else {
                        irl_root.setVisibility(View.GONE);
                    }
                }
            } else if (bean.getType().equals("2")) {

                // Type "2" follows type "1" with the two backgrounds swapped: the sender side uses
                // bg_item_customer_peipei and the receiver side bg_item_customer_boss. Only status
                // "1" is listed among the pre-acceptance states on both sides, so a type "2" card
                // with status "0" falls to the else branch and is hidden.
                if (bean.getSender().equals(userInfo.getId())) {
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_peipei);
                    if (bean.getOrder_status().equals("1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("等待确认");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        // Same handshake labels as type "1" on the sender side: only recept "2"
                        // enables a button with a request behind it.
                        if (bean.getRecept_status().equals("0")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("等待申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                        } else if (bean.getRecept_status().equals("-1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待同意服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        } else if (bean.getRecept_status().equals("1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_right_btn.setVisibility(View.GONE);
                        } else if (bean.getRecept_status().equals("2")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("完成订单");
                            itv_left_btn.setEnabled(true);
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setVisibility(View.GONE);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.VISIBLE);
                        itv_left_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价服务");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));

                    } else {
                        irl_root.setVisibility(View.GONE);
                    }
                } else {
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_boss);
                    // Confirming a bounty. The left listener's case for type "2" calls
                    // xuanshangOrderConfirm, which takes the order id from the response and sends
                    // a ("2","0") card.
                    if (bean.getOrder_status().equals("1")) {
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.VISIBLE);
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("确认悬赏");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                        itv_left_btn.setEnabled(true);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        // From status "2" onward the receiver side of type "2" matches type "1"
                        // label for label. The listener cases are also shared, because both
                        // listeners test type "1" and "2" together.
                        if (bean.getRecept_status().equals("0")) {
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_left_btn.setEnabled(true);

                        } else if (bean.getRecept_status().equals("-1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("同意开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setText("拒绝开始服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        } else if (bean.getRecept_status().equals("1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_right_btn.setText("再次申请服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));

                        } else if (bean.getRecept_status().equals("2")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待完成订单");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.VISIBLE);
                        itv_left_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价老板");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                    } else {
                        irl_root.setVisibility(View.GONE);
                    }
                }
            } else if (bean.getType().equals("3")) {
                //普通订单
                if (bean.getSender().equals(userInfo.getId())) {
                    // Type "3" sender side: unlike types "1" and "2", status "2" with
                    // recept_status "0" enables the apply-to-start label here. This matches the
                    // flow: the party that accepts through xiadanOrderConfirm becomes the sender
                    // of the ("2","0") card.
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_boss);
                    if (bean.getOrder_status().equals("1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("等待确认");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        // The left listener's type "3" sender case for recept "0" calls
                        // upReceptOrder, which sends ("2","-1") on success.
                        if (bean.getRecept_status().equals("0")) {
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_left_btn.setEnabled(true);
                        } else if (bean.getRecept_status().equals("-1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待同意服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        } else if (bean.getRecept_status().equals("1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        } else if (bean.getRecept_status().equals("2")) {
                            // Completion is offered to whoever sent the card with recept "2",
                            // which is the party that agreed through upReceptStatus("2").
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("完成订单");
                            itv_left_btn.setEnabled(true);
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setVisibility(View.GONE);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.VISIBLE);
                        itv_left_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价服务");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));

                    } else {
                        irl_root.setVisibility(View.GONE);
                    }
                } else {
                    irl_root.setVisibility(View.VISIBLE);
                    irl_root.setBackgroundResource(com.dorsanor.common.R.drawable.bg_item_customer_peipei);
                    // The only state where confirm and refuse appear together without the divider.
                    // Left goes to xiadanOrderConfirm and right to RefuseOrder, which on code 0
                    // sends ("-3","0").
                    if (bean.getOrder_status().equals("1")) {
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.VISIBLE);
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("确认订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                        itv_left_btn.setEnabled(true);
                        itv_right_btn.setText("拒绝订单");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setEnabled(true);
                    } else if (bean.getOrder_status().equals("-1")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单已取消");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_left_btn.setEnabled(false);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                    } else if (bean.getOrder_status().equals("2")) {
                        // Waiting for the sender side to apply for service start. The label is
                        // disabled, and the listener's case for this state only logs.
                        if (bean.getRecept_status().equals("0")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("等待申请开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);

                        } else if (bean.getRecept_status().equals("-1")) {
                            // Same agree/refuse pair as types "1" and "2": left sends ("2","2")
                            // through upReceptStatus("2"), and right sends ("2","1") through
                            // upReceptStatus("1").
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.VISIBLE);
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setVisibility(View.VISIBLE);
                            itv_left_btn.setText("同意开始服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                            itv_right_btn.setText("拒绝开始服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        } else if (bean.getRecept_status().equals("1")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            itv_left_btn.setEnabled(true);
                            iv_h_line.setVisibility(View.GONE);
                            itv_left_btn.setText("已拒绝服务");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_right_btn.setVisibility(View.VISIBLE);
                            itv_right_btn.setText("再次申请服务");
                            itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));

                        } else if (bean.getRecept_status().equals("2")) {
                            ill_bottom.setVisibility(View.VISIBLE);
                            iv_h_line.setVisibility(View.GONE);
                            itv_right_btn.setVisibility(View.GONE);
                            itv_left_btn.setText("等待完成订单");
                            itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                            itv_left_btn.setEnabled(false);
                        }
                    } else if (bean.getOrder_status().equals("-2")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.VISIBLE);
                        itv_left_btn.setText("订单详情");
                        itv_left_btn.setText("订单已完成");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                        itv_right_btn.setVisibility(View.GONE);
                        itv_right_btn.setText("评价老板");
                        itv_right_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_9147F5));
                    } else if (bean.getOrder_status().equals("-3")) {
                        ill_bottom.setVisibility(View.VISIBLE);
                        itv_left_btn.setEnabled(true);
                        iv_h_line.setVisibility(View.GONE);
                        itv_right_btn.setVisibility(View.GONE);
                        itv_left_btn.setText("已拒绝订单");
                        itv_left_btn.setTextColor(ContextCompat.getColor(leftUserIcon.getContext(), com.dorsanor.common.R.color.color_A5A5A5));
                    } else {
                        irl_root.setVisibility(View.GONE);
                    }
                }
            }

            // Corners are rounded with a 6-pixel radius and the image is decoded at a fixed
            // 300×300 size. bitmapTransform makes the rounding the request's transformation.
            RequestOptions mRequestOptions = RequestOptions.
                    bitmapTransform(new RoundedCorners(6))
                    .override(300,300);
            // Loaded with the application context, so the request follows the application's
            // lifecycle rather than the screen's. The default user icon is shown while loading and
            // when the URL fails or is null. DiskCacheStrategy.ALL keeps both the source and the
            // transformed image on disk.
            Glide.with(TUIChatService.getAppContext())
                    .load(bean.getImgGameUrl())
                    .error(com.dorsanor.common.R.drawable.default_user_icon)
                    .placeholder(com.dorsanor.common.R.drawable.default_user_icon)
                    .apply(mRequestOptions)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iiv_skill_thumb);

            itv_skill_name.setText(bean.getTitle());
            String time = bean.getTxtServerTime();
            // Uses the same emptiness test as the visibility check at the top of the bind, so text
            // is set only when the row was made visible.
            if (!TextUtils.isEmpty(time)){
                // Values shorter than 10 characters are shown verbatim, e.g. "18:30" becomes
                // "服务时间：18:30". Values of 10 to 13 characters go through DateTimeUtil.formatTimestamp
                // with the pattern "yyyy-MM-dd HH:mm". Longer values set no text, so the row stays
                // visible with the previous bind's text.
                if (time.length()<10){
                    itv_server_time.setText("服务时间：" + time);
                }else
                if (time.length()<=13){
                    itv_server_time.setText("服务时间：" + DateTimeUtil.formatTimestamp(time, "yyyy-MM-dd HH:mm"));
                }
            }
            // Example: unit "小时" with juNum 3 shows "小时 ×3". A null or empty unit falls back to "局
            // ×3". A null juNum is concatenated as the text "null".
            if (!TextUtils.isEmpty(bean.getOrderUnit())) {
                itv_game_no.setText(bean.getOrderUnit() + " ×" + bean.getJuNum());
            } else {
                itv_game_no.setText("局 ×" + bean.getJuNum());
            }

            // Only the caption depends on type. A type outside "1" to "3" never reaches this line,
            // because the status block above left the card as it was.
            if (bean.getType().equals("1")) {
                itv_order_type_title.setText("开黑金额： ");
            } else if (bean.getType().equals("2")) {
                itv_order_type_title.setText("悬赏金额： ");
            } else if (bean.getType().equals("3")) {
                itv_order_type_title.setText("订单金额： ");
            }
            // Example: price "50" shows "50水晶". A null price is concatenated as "null水晶".
            itv_game_money.setText(bean.getOrderPrice() + "水晶");

            // A new listener is set on every bind and captures this bean, replacing the one from
            // the previous bind, so a reused row acts on the message it currently shows. Type and
            // statuses are read again at tap time from the same bean.
            itv_right_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The case lists for types "1"/"2" and for type "3" are identical. The only
                    // real split is sender side versus receiver side, which differ only at status
                    // "1" and in the GetOrderDetail argument.
                    if (bean.getType().equals("1") || bean.getType().equals("2")) {
                        if (bean.getSender().equals(userInfo.getId())) {
                            //已接单状态下
                            if (bean.getOrder_status().equals("2")) {
                                // Refusing the start of service: upReceptStatus with "1" sends a
                                // ("2","1") card on code 0.
                                if (bean.getRecept_status().equals("-1")) {
                                    upReceptStatus(bean, "1");
                                } else if (bean.getRecept_status().equals("1")) {
                                    // Re-applying after a refusal, inline. Unlike upReceptOrder,
                                    // this callback shows the server message for every success
                                    // code and sends the ("2","-1") card only when the code is 0.
                                    NewHttpUtils.updateReceptOrder(bean.getOrderId(), userInfo.getId(), new NewHttpCallBack() {
                                        @Override
                                        public void onError(Response<NewHttpJsonBean> response) {
                                            super.onError(response);
                                            ShowProgressUtils.dismiss();
                                            ToastUtil.show("申请服务失败");
                                        }

                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void onSuccess(int code, String msg, Object obj) {
                                            ShowProgressUtils.dismiss();
                                            if (code == 0) {
                                                sendMsg(bean, "2", "-1", bean.getType());
                                            }
                                            ToastUtil.show(msg);
                                        }
                                    });
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                //评价
                                GetOrderDetail(bean.getOrderId(), 2);
                            }
                        } else {
                            if (bean.getOrder_status().equals("1")) {
                                //拒绝接单
                                RefuseOrder(bean);
                            } else if (bean.getOrder_status().equals("2")) {
                                if (bean.getRecept_status().equals("-1")) {
                                    upReceptStatus(bean, "1");
                                } else if (bean.getRecept_status().equals("1")) {
                                    // Same inline re-apply request and callback as on the sender
                                    // side.
                                    NewHttpUtils.updateReceptOrder(bean.getOrderId(), userInfo.getId(), new NewHttpCallBack() {
                                        @Override
                                        public void onError(Response<NewHttpJsonBean> response) {
                                            super.onError(response);
                                            ShowProgressUtils.dismiss();
                                            ToastUtil.show("申请服务失败");
                                        }

                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void onSuccess(int code, String msg, Object obj) {
                                            ShowProgressUtils.dismiss();
                                            if (code == 0) {
                                                sendMsg(bean, "2", "-1", bean.getType());
                                            }
                                            ToastUtil.show(msg);
                                        }
                                    });
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                //评价
                                GetOrderDetail(bean.getOrderId(), 1);
                            }
                        }
                    } else if (bean.getType().equals("3")) {
                        if (bean.getSender().equals(userInfo.getId())) {
                            if (bean.getOrder_status().equals("2")) {
                                //已接单状态下
                                if (bean.getRecept_status().equals("-1")) {
                                    upReceptStatus(bean, "1");
                                } else if (bean.getRecept_status().equals("1")) {
                                    // The type "3" cases repeat the type "1"/"2" cases above, so a
                                    // change to one request here usually needs the same change in
                                    // the three other copies.
                                    NewHttpUtils.updateReceptOrder(bean.getOrderId(), userInfo.getId(), new NewHttpCallBack() {
                                        @Override
                                        public void onError(Response<NewHttpJsonBean> response) {
                                            super.onError(response);
                                            ShowProgressUtils.dismiss();
                                            ToastUtil.show("申请服务失败");
                                        }

                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void onSuccess(int code, String msg, Object obj) {
                                            ShowProgressUtils.dismiss();
                                            if (code == 0) {
                                                sendMsg(bean, "2", "-1", bean.getType());
                                            }
                                            ToastUtil.show(msg);
                                        }
                                    });
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                //评价
                                GetOrderDetail(bean.getOrderId(), 2);
                            }
                        } else {
                            if (bean.getOrder_status().equals("1")) {
                                //拒绝接单
                                RefuseOrder(bean);
                            } else if (bean.getOrder_status().equals("2")) {
                                if (bean.getRecept_status().equals("-1")) {
                                    upReceptStatus(bean, "1");
                                } else if (bean.getRecept_status().equals("1")) {
                                    NewHttpUtils.updateReceptOrder(bean.getOrderId(), userInfo.getId(), new NewHttpCallBack() {
                                        @Override
                                        public void onError(Response<NewHttpJsonBean> response) {
                                            super.onError(response);
                                            ShowProgressUtils.dismiss();
                                            ToastUtil.show("申请服务失败");
                                        }

                                        @SuppressLint("NotifyDataSetChanged")
                                        @Override
                                        public void onSuccess(int code, String msg, Object obj) {
                                            ShowProgressUtils.dismiss();
                                            if (code == 0) {
                                                sendMsg(bean, "2", "-1", bean.getType());
                                            }
                                            ToastUtil.show(msg);
                                        }
                                    });
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                //评价
                                GetOrderDetail(bean.getOrderId(), 1);
                            }
                        }
                    }
                }
            });

            // Many cases here only log. Requests come from completeOrder, xuanshangOrderConfirm,
            // upReceptOrder, upReceptStatus("2") and xiadanOrderConfirm. Cases whose layout
            // disabled the button never reach this listener.
            itv_left_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.getType().equals("1") || bean.getType().equals("2")) {
                        if (bean.getSender().equals(userInfo.getId())) {
                            // The sender-side cases for status "0", recept "0" and "-1", and
                            // status "-2" only write a debug log. Their labels are disabled or
                            // informational in the layout.
                            if (bean.getOrder_status().equals("0")) {
                                Log.d("CustomMessageHolder", "陪陪等待老板付款");
                            } else if (bean.getOrder_status().equals("2")) {
                                if (bean.getRecept_status().equals("0")) {
                                    Log.d("CustomMessageHolder", "老板等待陪陪开始服务");
                                } else if (bean.getRecept_status().equals("-1")) {
                                    Log.d("CustomMessageHolder", "陪陪等待同意服务");
                                } else if (bean.getRecept_status().equals("2")) {
                                    Log.d("CustomMessageHolder", "老板完成订单");
                                    completeOrder(bean, bean.getType());
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                Log.d("CustomMessageHolder", "陪陪查看订单详情");
                            }
                        } else {
                            // Statuses "0" and "1" split by type. Type "1" completes at once
                            // through completeOrder, and type "2" confirms the bounty through
                            // xuanshangOrderConfirm, which needs the bean's touid and dynamicId
                            // rather than an order id.
                            if (bean.getOrder_status().equals("0") || bean.getOrder_status().equals("1")) {
                                Log.d("CustomMessageHolder", "老板确认开黑");
                                if (bean.getType().equals("1")) {
                                    completeOrder(bean, bean.getType());
                                } else if (bean.getType().equals("2")) {
                                    //开始悬赏
                                    xuanshangOrderConfirm(bean);
                                }
                            } else if (bean.getOrder_status().equals("2")) {
                                // Receiver side at status "2" runs the service handshake: recept
                                // "0" applies through upReceptOrder and sends ("2","-1"), and "-1"
                                // agrees through upReceptStatus("2") and sends ("2","2").
                                if (bean.getRecept_status().equals("0")) {
                                    Log.d("CustomMessageHolder", "陪陪申请开始服务");
                                    upReceptOrder(bean);
                                } else if (bean.getRecept_status().equals("-1")) {
                                    Log.d("CustomMessageHolder", "老板同意开始服务");
                                    upReceptStatus(bean, "2");
                                } else if (bean.getRecept_status().equals("2")) {
                                    Log.d("CustomMessageHolder", "老板完成订单");
                                    completeOrder(bean, bean.getType());
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                Log.d("CustomMessageHolder", "老板查看订单详情");
                            }
                        }
                    } else if (bean.getType().equals("3")) {
                        // For type "3", the sender side applies for service at recept "0" and
                        // completes at recept "2". Its other cases only log.
                        if (bean.getSender().equals(userInfo.getId())) {
                            if (bean.getOrder_status().equals("1")) {
                                Log.d("CustomMessageHolder", "老板等待陪陪接单");
                            } else if (bean.getOrder_status().equals("2")) {
                                if (bean.getRecept_status().equals("0")) {
                                    Log.d("CustomMessageHolder", "陪陪申请开始服务");
                                    upReceptOrder(bean);
                                } else if (bean.getRecept_status().equals("-1")) {
                                    Log.d("CustomMessageHolder", "陪陪等待同意服务");
                                } else if (bean.getRecept_status().equals("2")) {
                                    Log.d("CustomMessageHolder", "老板完成订单");
                                    completeOrder(bean, bean.getType());
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                Log.d("CustomMessageHolder", "老板查看订单详情");
                            }
                        } else {
                            if (bean.getOrder_status().equals("1")) {
                                // Accepting a normal order goes through xiadanOrderConfirm, so
                                // success sends a ("2","0") card.
                                Log.d("CustomMessageHolder", "陪陪确认接单");
                                //接单
                                xiadanOrderConfirm(bean);
                            } else if (bean.getOrder_status().equals("2")) {
                                // Only recept "-1" performs a request on this side, agreeing
                                // through upReceptStatus("2"). The other two cases log.
                                if (bean.getRecept_status().equals("0")) {
                                    Log.d("CustomMessageHolder", "老板等待陪陪开始服务");
                                } else if (bean.getRecept_status().equals("-1")) {
                                    Log.d("CustomMessageHolder", "老板同意开始服务");
                                    upReceptStatus(bean, "2");
                                } else if (bean.getRecept_status().equals("2")) {
                                    Log.d("CustomMessageHolder", "陪陪等待完成订单");
                                }
                            } else if (bean.getOrder_status().equals("-2")) {
                                Log.d("CustomMessageHolder", "陪陪查看订单详情");
                            }
                        }
                    }
                }
            });

        }
    }


    /**
     * Builds the next card from this bean. Title, count, price, unit, order id, image URL and
     * server time are copied, type comes from the caller, and the new order_status and
     * recept_status are the two given strings. For example, completeOrder passes ("-2","2"), so
     * the peer's copy renders the finished label. The bound bean itself is not modified here.
     */
    private void sendMsg(CustomOrderBuyMessageBean bean, String status, String receptStatus, String type) {
        CustomOrderBuyMessage customMessage = new CustomOrderBuyMessage();
        customMessage.setType(type);
        customMessage.setTitle(bean.getTitle());
        customMessage.setJuNum(bean.getJuNum());
        customMessage.setOrderPrice(bean.getOrderPrice());
        customMessage.setUnit(bean.getOrderUnit());
        customMessage.setOrderId(bean.getOrderId());
        customMessage.setImgGameUrl(bean.getImgGameUrl());
        // The fixed tip text is stored in the card and also passed, as a string and as its bytes,
        // as the second and third arguments of buildCustomMessage. String.getBytes without a
        // charset uses the platform default, which is UTF-8 on Android.
        customMessage.setTxtTips("您有一条新的订单消息，请及时处理");
        customMessage.setOrder_status(status);
        customMessage.setRecept_status(receptStatus);
        customMessage.setTxtServerTime(bean.getTxtServerTime());

        // Gson writes the message under its field names unless they are annotated otherwise, so
        // renaming a CustomOrderBuyMessage field changes the JSON keys receivers parse. A default
        // Gson instance leaves out fields that are null.
        Gson gson = new Gson();
        String jsonMsg = gson.toJson(customMessage);
        TUIMessageBean message = ChatMessageBuilder.buildCustomMessage(
                jsonMsg, customMessage.getTxtTips(), (customMessage.getTxtTips()).getBytes());
        // 发给对方：自己发出的消息发给 userId，否则回给原发送者
        if (bean.getSender().equals(userInfo.getId())){
            TUIChatService.getInstance().getMessageSender().sendMessage(message, bean.getUserId(), false);
        }else {
            TUIChatService.getInstance().getMessageSender().sendMessage(message, bean.getSender(), false);
        }

        // Posted to the UI thread through BackgroundTasks and queued right after sendMessage
        // returns, not after the send is confirmed.
        BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mMessageHandler != null) {
                    mMessageHandler.onMessageSent();
                }
            }
        });
    }

    /**
     * Accepts a type "3" order with receiptOrder(user id, order id). Progress is shown first and
     * dismissed in each of the three callbacks. Code 0 sends the ("2","0") card and then shows a
     * fixed confirmation toast; any other code shows the server message. onError and onNetError
     * only dismiss after calling super.
     */
    private void xiadanOrderConfirm(CustomOrderBuyMessageBean bean) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.receiptOrder(userInfo.getId(), bean.getOrderId(), new NewHttpCallBack() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                if (code == 0) {
                    sendMsg(bean, "2", "0", bean.getType());
                    ToastUtil.show("订单已确认");
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Confirms a bounty with the current user id and the bean's touid and dynamicId; the request
     * carries no order id. The success path is the only place in this class that writes to the
     * bound bean.
     */
    private void xuanshangOrderConfirm(CustomOrderBuyMessageBean bean) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.confirmDynamicOfferReward(userInfo.getId(), bean.getTouid(), bean.getDynamicId(), new NewHttpCallBack() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                if (code == 0) {
                    // The response object is parsed as JSON and its "id" becomes the order id
                    // before sendMsg copies it, so the new card carries the server's id. A missing
                    // "id" gives null; text that is not a JSON object makes parseObject throw, and
                    // a null object throws NullPointerException.
                    String order_id = JSON.parseObject(object.toString()).getString("id");
                    // Writing into the bound bean means later taps on this same row also use the
                    // new id.
                    bean.setOrderId(order_id);
                    ToastUtil.show("订单已确认");
                    sendMsg(bean, "2", "0", bean.getType());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Completes the order for the current user. type is passed through unchanged as the new card's
     * type, and on code 0 the peer gets ("-2","2"). For example, a type "1" receiver tapping
     * confirm at status "1" comes here directly, so the order goes from "1" to "-2" in one card.
     */
    private void completeOrder(CustomOrderBuyMessageBean bean, String type) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.completeOrder(userInfo.getId(), bean.getOrderId(), new NewHttpCallBack() {
            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                ShowProgressUtils.dismiss();
            }
            @Override
            public void onNetError() {
                super.onNetError();
                ShowProgressUtils.dismiss();
            }
            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                if (code == 0) {
                    ToastUtil.show("订单已完成");
                    sendMsg(bean, "-2", "2", type);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Fetches the order and copies its fields into an OrderCenterBean: top-level values, the
     * skill, userinfo and liveinfo sub-objects, and key counts for evaluate and comment. It then
     * routes with a Bundle whose path is "OrderCenterFragment". No progress indicator is shown for
     * this request.
     */
    private void GetOrderDetail(String orderId, int type) {
        NewHttpUtils.getOrderDetail(userInfo.getId(), orderId, new NewHttpCallBack() {
            @Override
            public void onSuccess(int code, String msg, Object obj) {
                // Only code 0 is handled. Other codes and error callbacks do nothing visible from
                // this method.
                if (code == 0) {
                    // The response object is parsed, turned back into text and parsed again, so
                    // obj.toString() must be the text of a JSON object; anything else makes
                    // parseObject throw inside the callback.
                    String orderDetailJson = JSON.parseObject(obj.toString()).toString();
                    JSONObject detailObject = JSON.parseObject(orderDetailJson);
                    String orderSn = detailObject.getString("orderSn");
                    String receptStatus = detailObject.getString("recept_status");
                    String uid = detailObject.getString("uid");
                    String svctm = detailObject.getString("svctm");
                    String total = detailObject.getString("total");
                    String addtime = detailObject.getString("addtime");
                    // skill, userinfo and liveinfo must be present as objects. getJSONObject
                    // returns null for a missing key, and the getString call that follows on null
                    // throws NullPointerException.
                    JSONObject skillObj = detailObject.getJSONObject("skill");
                    String thumb = skillObj.getString("thumb");
                    String name = skillObj.getString("name");
                    String skillId = skillObj.getString("id");
                    String coin = skillObj.getString("coin");
                    String liveuid = detailObject.getString("liveuid");
                    String remainingtime = detailObject.getString("remainingtime");
                    String id = detailObject.getString("id");
                    String nums = detailObject.getString("nums");

                    JSONObject userinfoObj = detailObject.getJSONObject("userinfo");
                    String user_nickname = userinfoObj.getString("user_nickname");
                    String userId = userinfoObj.getString("id");
                    String avatar = userinfoObj.getString("avatar");

                    JSONObject liveinfoObj = detailObject.getJSONObject("liveinfo");
                    String liveuser_nickname = liveinfoObj.getString("user_nickname");
                    String liveuserId = liveinfoObj.getString("id");
                    String liveavatar = liveinfoObj.getString("avatar");

                    String status = detailObject.getString("status");
                    JSONObject evaluateObj = detailObject.getJSONObject("evaluate");
                    JSONObject commentObj = detailObject.getJSONObject("comment");
                    // Counts stay 0 for a missing or empty object. For example, an evaluate object
                    // with the keys "score" and "text" gives evaluateSize 2.
                    int evaluateSize = 0;
                    int commentSize = 0;
                    if (evaluateObj != null && evaluateObj.size() > 0){
                        evaluateSize = evaluateObj.size();
                    }
                    if (commentObj != null && commentObj.size() > 0){
                        commentSize = commentObj.size();
                    }

                    OrderCenterBean orderCenterBean = new OrderCenterBean();
                    orderCenterBean.setOrderSn(orderSn);
                    orderCenterBean.setRecept_status(receptStatus);
                    orderCenterBean.setUid(uid);
                    orderCenterBean.setSvctm(svctm);
                    orderCenterBean.setTotal(total);
                    orderCenterBean.setAddtime(addtime);
                    OrderCenterBean.Skill skill = new OrderCenterBean.Skill();
                    skill.setThumb(thumb);
                    skill.setName(name);
                    skill.setId(skillId);
                    skill.setCoin(coin);
                    orderCenterBean.setSkill(skill);
                    orderCenterBean.setLiveuid(liveuid);
                    orderCenterBean.setRemainingtime(remainingtime);
                    orderCenterBean.setId(id);
                    orderCenterBean.setNums(nums);
                    orderCenterBean.setComment(commentSize);
                    orderCenterBean.setEvaluate(evaluateSize);

                    OrderCenterBean.Userinfo userinfo = new OrderCenterBean.Userinfo();
                    userinfo.setUser_nickname(user_nickname);
                    userinfo.setId(userId);
                    userinfo.setAvatar(avatar);
                    orderCenterBean.setUserinfo(userinfo);

                    OrderCenterBean.Liveinfo liveinfo = new OrderCenterBean.Liveinfo();
                    liveinfo.setUser_nickname(liveuser_nickname);
                    liveinfo.setId(liveuserId);
                    liveinfo.setAvatar(liveavatar);
                    orderCenterBean.setLiveinfo(liveinfo);

                    orderCenterBean.setStatus(status);

                    // Navigation is by a path string only; what OrderCenterFragment shows is
                    // decided by the code that receives this Bundle.
                    Bundle b = new Bundle();
                    b.putString("path", "OrderCenterFragment");
                    RouterUtil.navigateToRouter(b);
                }
            }
        });

    }

    /**
     * Public, unlike the other request helpers. It refuses the order for the current user: on
     * status code 0 it shows the server text and sends ("-3","0"), and otherwise it only shows the
     * server text. Because both branches show responseString, the toast alone does not tell
     * success from failure.
     */
    public void RefuseOrder(CustomOrderBuyMessageBean bean) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.refuseOrder(UserInfo.getInstance().getId(),bean.getOrderId(), new NewHttpCallBack() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                ShowProgressUtils.dismiss();
            }
            @Override
            public void onNetError() {
                super.onNetError();
                ShowProgressUtils.dismiss();
            }
            @Override
            public void onSuccess(int statusCode, String responseString, Object responseObject) {
                ShowProgressUtils.dismiss();
                if (statusCode == 0) {
                    ToastUtil.show(responseString);
                    sendMsg(bean, "-3", "0", bean.getType());

                } else {
                    ToastUtil.show(responseString);
                }
            }
        });
    }

    /**
     * Posts the new recept_status for this order. On code 0, the peer receives ("2", receptStatus)
     * only for "1" and "2"; any other value still posts the request but sends no card. A non-zero
     * code shows a fixed already-handled toast instead of the server message.
     */
    private void upReceptStatus(CustomOrderBuyMessageBean bean, String receptStatus) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.updateReceptStatus(bean.getOrderId(), userInfo.getId(), receptStatus, new NewHttpCallBack() {
            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                ShowProgressUtils.dismiss();
                ToastUtil.show("同意开始服务失败");
            }
            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                if (code == 0) {
                    // Example: tapping refuse on the agree/refuse pair passes "1", and the peer's
                    // card becomes ("2","1"). That card shows the re-apply button on the receiving
                    // side and a grey refused label on the sending side.
                    if (receptStatus.equals("1")) {
                        sendMsg(bean, "2", "1", bean.getType());
                    } else if (receptStatus.equals("2")) {
                        sendMsg(bean, "2", "2", bean.getType());
                    }
                } else {
                    ToastUtil.show("服务申请已处理");
                }
            }
        });
    }

    /**
     * Applies to start service. On code 0 it sends ("2","-1"), so the peer, now on the receiver
     * side, sees the agree and refuse buttons while this side shows a disabled waiting label.
     * Non-zero codes show the server message.
     */
    private void upReceptOrder(CustomOrderBuyMessageBean bean) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.updateReceptOrder(bean.getOrderId(), userInfo.getId(), new NewHttpCallBack() {
            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                ShowProgressUtils.dismiss();
                ToastUtil.show("申请服务失败");
            }

            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                if (code == 0) {
                    sendMsg(bean, "2", "-1", bean.getType());
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    /**
     * Two chained requests: checkPassword for the current user, then confirmCustomOrder for the
     * bean's order id. Code 0 from the second request sends ("2","0").
     */
    private void checkoutPayWdAndpay(CustomOrderBuyMessageBean bean) {
        ShowProgressUtils.show(mContext);
        NewHttpUtils.checkPassword(userInfo.getId(), "", new NewHttpCallBack() {
            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                ShowProgressUtils.dismiss();
            }

            @Override
            public void onSuccess(int code, String msg, Object object) {
                ShowProgressUtils.dismiss();
                // Only code 1203 stops the chain and shows the server message. Every other success
                // code, including non-zero ones, goes on to confirmCustomOrder.
                if (code == 1203) {
                    ToastUtil.show(msg);
                } else {
                    // Shown again because the first callback dismissed it before the second
                    // request starts.
                    ShowProgressUtils.show(mContext);
                    NewHttpUtils.confirmCustomOrder(userInfo.getId(), bean.getOrderId(), "", "", new NewHttpCallBack() {
                        @Override
                        public void onError(int code, String msg) {
                            super.onError(code, msg);
                            ShowProgressUtils.dismiss();

                        }

                        @Override
                        public void onNetError() {
                            super.onNetError();
                            ShowProgressUtils.dismiss();
                        }

                        @Override
                        public void onSuccess(int code, String msg, Object object) {
                            ShowProgressUtils.dismiss();
                            // Runs on every success callback before the code is checked, so the
                            // dialog closes for both accepted and rejected answers. The error
                            // callbacks leave it as it is.
                            if (payPasswordDialog != null && payPasswordDialog.isShowing()) {
                                payPasswordDialog.closeDialog();
                            }
                            if (code == 0) {
                                ToastUtil.show("订单已确认");
                                sendMsg(bean, "2", "0", bean.getType());
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }
        });
    }


}
