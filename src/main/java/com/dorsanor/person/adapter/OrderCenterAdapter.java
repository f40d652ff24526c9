/*
 * Renders each service order as a row with its number, status badge, skill, quantity, price, times
 * and the other party's profile, plus an action bar whose buttons depend on the viewer's side and
 * the order's status codes. onBindViewHolder compares the signed-in id with the bean's uid (user
 * side) or liveuid (merchant side), then picks texts, colours and visible buttons from the status
 * and recept_status strings. Its click handlers either open another screen via ARouter with the
 * bean, or call NewHttpUtils and, on result code 0, change the bean in the shared list, call
 * notifyDataSetChanged and send an IM order card through sendMsg. Several flows first fetch a
 * profile with getUserInfo to fill the chatId and chatName fields, which sendMsg then receives.
 */
package com.dorsanor.person.adapter;

import com.alibaba.android.arouter.launcher.ARouter;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lzy.okgo.model.Response;
import com.dorsanor.chat.IMManger;
import com.dorsanor.common.bean.OrderCenterBean;
import com.dorsanor.common.bean.UserInfo;
import com.dorsanor.common.dialog.TipsDialog;
import com.dorsanor.common.http.NewHttpCallBack;
import com.dorsanor.common.http.NewHttpJsonBean;
import com.dorsanor.common.http.NewHttpUtils;
import com.dorsanor.common.utils.DateTimeUtil;
import com.dorsanor.common.utils.ProgressUtil;
import com.dorsanor.common.utils.RouterUtil;
import com.dorsanor.common.utils.ToastUtil;
import com.dorsanor.person.R;
import com.dorsanor.person.util.StatusTextUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * The adapter keeps the caller's list reference rather than a copy, so status changes made by the
 * click handlers are visible to whoever owns the list.
 */
public class OrderCenterAdapter extends RecyclerView.Adapter<OrderCenterAdapter.ViewHolder> {

    /**
     * Indexed by adapter position; getItemCount returns its size, and the success callbacks write
     * new status and recept_status values into its elements.
     */
    private List<OrderCenterBean> OrderCenterBeanList;
    private Activity activity;
    /**
     * Reloaded from UserInfo on every bind and read again inside click handlers, where it decides
     * which side of the order the viewer is on.
     */
    private String uId;
    /**
     * Filled by getUserInfo callbacks with the profile's id and user_nickname just before sendMsg
     * reads them. These fields are shared by all rows, not held per row.
     */
    private String chatId;
    private String chatName;

    /**
     * The activity is the context for inflation, Glide, the clipboard service, TipsDialog and
     * ProgressUtil.
     */
    public OrderCenterAdapter(Activity activity,List<OrderCenterBean> OrderCenterBeanList) {

        this.activity = activity;
        this.OrderCenterBeanList = OrderCenterBeanList;
    }

    @Override
    public OrderCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the returned item view to the parent
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_order_center, parent, false);
        OrderCenterAdapter.ViewHolder holder = new OrderCenterAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(OrderCenterAdapter.ViewHolder holder, int position) {
        uId = UserInfo.getInstance().getId();
        final OrderCenterBean bean = OrderCenterBeanList.get(position);
        String orderNo = bean.getOrderSn();
        String id = bean.getId();
        String status = bean.getStatus();
        String receptStatus = bean.getRecept_status();
        String nums = bean.getNums();
        // getSkill() must return a bean for every order, since its thumb and name are read without
        // a check, here and in sendMsg.
        String thumb = bean.getSkill().getThumb();
        String skillName = bean.getSkill().getName();
        String total = bean.getTotal();
        final String uid = bean.getUid();
        final String liveuid = bean.getLiveuid();
        // Unit price is total divided by the quantity, in float. For example, total "30" and nums
        // "3" give 10.0, shown as "10.0". Both strings must be numeric, or the parse calls throw
        // NumberFormatException.
        float skillNumFloat = Float.parseFloat(total);
        float unitPrice = skillNumFloat/Integer.parseInt(nums);
        int comment = bean.getComment();
        int evaluate = bean.getEvaluate();
        holder.mOrderNo.setText(orderNo);
        // Status must parse as an int here. Later branches may recolour the badge or replace this
        // text.
        holder.mStatus.setText(StatusTextUtil.getStatusText(Integer.parseInt(status)));
        Glide.with(activity).load(thumb)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mThumb);
        holder.mSkillName.setText(skillName);
        // The skill line and the unit-price line both show the quantity with an "X" prefix.
        holder.mSkillNameNum.setText("X"+nums);
        holder.mUnitPriceNum.setText("X"+nums);
        holder.mCoin.setText(String.valueOf(unitPrice));
        holder.mTotal.setText(total+"水晶");
        // addtime and svctm are turned into "yyyy-MM-dd HH:mm:ss" strings by DateTimeUtil.
        String orderAddtime = DateTimeUtil.formatTimestamp(bean.getAddtime(),"yyyy-MM-dd HH:mm:ss");
        String serviceTime = DateTimeUtil.formatTimestamp(bean.getSvctm(),"yyyy-MM-dd HH:mm:ss");
        holder.mAddtime.setText(orderAddtime);
        holder.mServicetime.setText(serviceTime);
        // A final copy is needed so the copy-order listener below can capture the order number.
        final String orderno = orderNo;
        // Holders are reused. A view shown for one order stays shown for the next unless a branch
        // below hides it. These lines make hidden the default for the action bar and its buttons.
        holder.relativeLayout.setVisibility(View.GONE);
        holder.mCancelOrderLayout.setVisibility(View.GONE);
        holder.mRefuseOrderLayout.setVisibility(View.GONE);
        holder.mConfirmOrderLayout.setVisibility(View.GONE);
        holder.mCommentServiceLayout.setVisibility(View.GONE);
        holder.mConfirmCompleteLayout.setVisibility(View.GONE);
        holder.mApplyRefundLayout.setVisibility(View.GONE);
        holder.mHandleRefundLayout.setVisibility(View.GONE);
        holder.mApplyServiceLayout.setVisibility(View.GONE);
        holder.mApplyServiceOnceAgainLayout.setVisibility(View.GONE);
        holder.mAcceptServiceLayout.setVisibility(View.GONE);
        holder.mRefuseServiceLayout.setVisibility(View.GONE);
        //作为用户自己的id
        if (uId.equals(uid)){
            String userId = bean.getLiveinfo().getUnion_id();
            holder.mUserId.setText("ID:"+userId);
            String nickname = bean.getLiveinfo().getUser_nickname();
            holder.mNickname.setText(nickname);
            String avatar = bean.getLiveinfo().getAvatar();
            Glide.with(activity).load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mAvatar);

            // Badge colour: status "1" gets one drawable, "2" and "-2" share a second, and every
            // other status gets a third.
            if (status.equals("1")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_dba567_14dp);
            } else if (status.equals("2") || status.equals("-2")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_19b984_14dp);
                holder.mStatus.setText(StatusTextUtil.getStatusText(Integer.parseInt(status)));

            } else {
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_df7373_14dp);
            }

            // The in-progress pair, status "2" with recept_status "2", overrides both the colour
            // just set and the status text.
            if (status.equals("2") && receptStatus.equals("2")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_a47bf8_14dp);
                holder.mStatus.setText("服务中");
            }

            // Status "1" on the user side: the bar shows only the cancel button.
            if (status.equals("1")){
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mAcceptServiceLayout.setVisibility(View.GONE);
                holder.mRefuseServiceLayout.setVisibility(View.GONE);
                holder.mConfirmCompleteLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.mCancelOrderLayout.setVisibility(View.VISIBLE);
            } else if (status.equals("-3")){
                holder.mAcceptServiceLayout.setVisibility(View.GONE);
                holder.mRefuseServiceLayout.setVisibility(View.GONE);
                holder.mConfirmCompleteLayout.setVisibility(View.GONE);
                holder.mCancelOrderLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
            } else if (status.equals("2")){
                holder.mCancelOrderLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
                if (!receptStatus.equals("0")){
                    if (receptStatus.equals("-1")){
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.mAcceptServiceLayout.setVisibility(View.VISIBLE);
                        holder.mRefuseServiceLayout.setVisibility(View.VISIBLE);
                    } else if (!receptStatus.equals("1")){
                        if (receptStatus.equals("2")){
                            holder.mAcceptServiceLayout.setVisibility(View.GONE);
                            holder.mRefuseServiceLayout.setVisibility(View.GONE);
                            holder.mCancelOrderLayout.setVisibility(View.GONE);
                            holder.relativeLayout.setVisibility(View.VISIBLE);
                            holder.mConfirmCompleteLayout.setVisibility(View.VISIBLE);
                            holder.mApplyRefundLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }  else if (status.equals("-2")){
                holder.mAcceptServiceLayout.setVisibility(View.GONE);
                holder.mRefuseServiceLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
                holder.mConfirmCompleteLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mCancelOrderLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                if (comment > 0 || evaluate > 0) {
                    holder.mCommentServiceLayout.setVisibility(View.VISIBLE);
                    holder.mCommentService.setText("查看评价");
                } else {
                    holder.mCommentService.setText("评价服务");
                    holder.mCommentServiceLayout.setVisibility(View.VISIBLE);
                }
            } else {
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mCancelOrderLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
                holder.mAcceptServiceLayout.setVisibility(View.GONE);
                holder.mRefuseServiceLayout.setVisibility(View.GONE);
                holder.mConfirmCompleteLayout.setVisibility(View.GONE);
            }
            //作为商家的id
        } else if (uId.equals(liveuid)){
            String userId = bean.getUserinfo().getUnion_id();
            holder.mUserId.setText("ID:"+userId);
            String nickname = bean.getUserinfo().getUser_nickname();
            holder.mNickname.setText(nickname);
            String avatar = bean.getUserinfo().getAvatar();
            Glide.with(activity).load(avatar)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(holder.mAvatar);
            if (status.equals("1")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_dba567_14dp);
            } else if (status.equals("2") || status.equals("-2")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_19b984_14dp);
                holder.mStatus.setText(StatusTextUtil.getStatusText(Integer.parseInt(status)));

            } else {
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_df7373_14dp);
            }

            if (status.equals("2") && receptStatus.equals("2")){
                holder.mOrderStatusBgLayout.setBackgroundResource(R.drawable.bg_btn_a47bf8_14dp);
                holder.mStatus.setText("服务中");
            }
            // Status "1" on the merchant side: refuse and accept order are offered together.
            if (status.equals("1")){
                holder.mApplyServiceLayout.setVisibility(View.GONE);
                holder.mApplyServiceOnceAgainLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.mRefuseOrderLayout.setVisibility(View.VISIBLE);
                holder.mConfirmOrderLayout.setVisibility(View.VISIBLE);
            } else if (status.equals("2")){
                if (receptStatus.equals("0")){
                    holder.relativeLayout.setVisibility(View.VISIBLE);
                    holder.mApplyServiceLayout.setVisibility(View.VISIBLE);
                } else if (!receptStatus.equals("-1")) {
                    if (receptStatus.equals("1")) {
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.mApplyServiceOnceAgainLayout.setVisibility(View.VISIBLE);
                    } else if (receptStatus.equals("2")){
                    }
                }
                holder.mRefuseOrderLayout.setVisibility(View.GONE);
                holder.mConfirmOrderLayout.setVisibility(View.GONE);
            } else if (status.equals("-2")){
                holder.mApplyServiceLayout.setVisibility(View.GONE);
                holder.mApplyServiceOnceAgainLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mRefuseOrderLayout.setVisibility(View.GONE);
                holder.mConfirmOrderLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                if (comment > 0 || evaluate > 0){
                    holder.mCommentServiceLayout.setVisibility(View.VISIBLE);
                    holder.mCommentService.setText("查看评价");
                }else {
                    holder.mCommentService.setText("评价老板");
                    holder.mCommentServiceLayout.setVisibility(View.VISIBLE);
                }
            }else if (status.equals("-3")){
                holder.mApplyServiceLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mRefuseOrderLayout.setVisibility(View.GONE);
                holder.mConfirmOrderLayout.setVisibility(View.GONE);
                holder.mCommentServiceLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.mApplyServiceOnceAgainLayout.setVisibility(View.VISIBLE);
            } else if (status.equals("3")){
                holder.mApplyServiceLayout.setVisibility(View.GONE);
                holder.mRefuseOrderLayout.setVisibility(View.GONE);
                holder.mConfirmOrderLayout.setVisibility(View.GONE);
                holder.mCommentServiceLayout.setVisibility(View.GONE);
                holder.mApplyServiceOnceAgainLayout.setVisibility(View.GONE);
                holder.mAcceptServiceLayout.setVisibility(View.GONE);
                holder.mRefuseServiceLayout.setVisibility(View.GONE);
                holder.mApplyRefundLayout.setVisibility(View.GONE);
                holder.mConfirmCompleteLayout.setVisibility(View.GONE);
                holder.mCancelOrderLayout.setVisibility(View.GONE);
                holder.relativeLayout.setVisibility(View.VISIBLE);
                holder.mHandleRefundLayout.setVisibility(View.VISIBLE);
            } else {
                holder.relativeLayout.setVisibility(View.GONE);
                holder.mRefuseOrderLayout.setVisibility(View.GONE);
                holder.mConfirmOrderLayout.setVisibility(View.GONE);
                holder.mApplyServiceOnceAgainLayout.setVisibility(View.GONE);
            }
        }

        // Tapping the row opens the detail screen with the whole bean passed as a Serializable
        // extra.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/person/OrderDetailActivity").withSerializable("bean", bean).navigation();
            }
        });

        // Copies the union_id of the same counterpart the header shows, choosing the side with the
        // same uid and liveuid test as the bind.
        holder.mCopyId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String copyUserId = "";
                if (uId.equals(uid)){
                    copyUserId = bean.getLiveinfo().getUnion_id();
                } else if (uId.equals(liveuid)){
                    copyUserId = bean.getUserinfo().getUnion_id();
                }
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, copyUserId));
                // The toast appears only when the clipboard reports a primary clip after the
                // write.
                if (cmb.hasPrimaryClip()) {
                    ClipData data = cmb.getPrimaryClip();
                    ClipData.Item item = data.getItemAt(0);
                    item.getText();
                    ToastUtil.toastShortMessage("已复制剪切板");
                }
            }
        });

        // Copies the order number captured at bind time, not a value read from the list when
        // clicked.
        holder.mCopyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cmb = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText(null, orderno));
                if (cmb.hasPrimaryClip()) {
                    ClipData data = cmb.getPrimaryClip();
                    ClipData.Item item = data.getItemAt(0);
                    item.getText();
                    ToastUtil.toastShortMessage("已复制剪切板");
                }
            }
        });

        // Cancel runs only after the user confirms in TipsDialog. The request sends the bean's uid
        // with the order id, and only result code 0 counts as success.
        holder.mCancelOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(activity, new TipsDialog.onTipsDialogListener() {

                    @Override
                    public void confirm() {
                        ProgressUtil.showProgress(activity);
                        // The progress indicator shown above is hidden as the first step of
                        // onSuccess, whatever the result code.
                        NewHttpUtils.cancelOrder(uid, bean.getId(), new NewHttpCallBack() {
                            @Override
                            public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                                ProgressUtil.hideProgress();
                                if (resultCode == 0){
                                    ToastUtil.toastShortMessage("取消成功");
                                    // The index is the position captured when this row was bound.
                                    // The status is changed and the list re-notified. The
                                    // counterpart (the merchant) is told via an
                                    // IM card with order status "-1".
                                    OrderCenterBeanList.get(position).setStatus("-1");
                                    notifyDataSetChanged();
                                    sendMsg(bean,"-1","0","3",bean.getLiveinfo().getId(),bean.getLiveinfo().getUser_nickname());
                                } else {
                                    ToastUtil.toastShortMessage(resultMsg);
                                }
                            }
                        });
                    }
                });
                tipsDialog.show();
                tipsDialog.setMessageText("确定取消该订单吗?");
                tipsDialog.setConfirmText("确定");
            }
        });

        // Merchant refusal: on success the local status becomes "-3", and a card with the same
        // status goes to the ordering user from userinfo.
        holder.mRefuseOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TipsDialog tipsDialog = new TipsDialog(activity, new TipsDialog.onTipsDialogListener() {

                    @Override
                    public void confirm() {
                        ProgressUtil.showProgress(activity);
                        NewHttpUtils.refuseOrder(uid, bean.getId(), new NewHttpCallBack() {
                            @Override
                            public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                                ProgressUtil.hideProgress();
                                if (resultCode == 0){
                                    ToastUtil.toastShortMessage("操作成功");
                                    OrderCenterBeanList.get(position).setStatus("-3");
                                    notifyDataSetChanged();
                                    sendMsg(bean,"-3","0","3",bean.getUserinfo().getId(),bean.getUserinfo().getUser_nickname());
                                } else {
                                    ToastUtil.toastShortMessage(resultMsg);
                                }
                            }
                        });
                    }
                });
                tipsDialog.show();
                tipsDialog.setMessageText("确定拒绝这个订单吗?");
                tipsDialog.setConfirmText("确定");
            }
        });

        // Accepting an order needs no confirmation. On success the status becomes "2", which moves
        // the row into the recept_status branches above.
        holder.mConfirmOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressUtil.showProgress(activity);
                NewHttpUtils.receiptOrder(uid, bean.getId(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                        ProgressUtil.hideProgress();
                        if (resultCode == 0){
                            ToastUtil.toastShortMessage("接单成功");
                            // Only status is changed here; recept_status keeps whatever value the
                            // bean already held.
                            OrderCenterBeanList.get(position).setStatus("2");
                            notifyDataSetChanged();
                            sendMsg(bean,"2","0","3",bean.getUserinfo().getId(),bean.getUserinfo().getUser_nickname());
                        } else {
                            ToastUtil.toastShortMessage(resultMsg);
                        }
                    }
                });
            }
        });

        // Apply service first loads the ordering user's profile, by the bean's uid, for the card's
        // chatId and chatName. Only a zero lookup code goes on to updateReceptOrder.
        holder.mApplyServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewHttpUtils.getUserInfo(bean.getUid(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                        if (resultCode == 0){
                            // The response data is parsed as JSON, and the chat target is read
                            // from its nested "userinfo" object.
                            JSONObject jsonObject = JSON.parseObject(resultData.toString()).getJSONObject("userinfo");
                            chatId = jsonObject.getString("id");
                            chatName = jsonObject.getString("user_nickname");
                            NewHttpUtils.updateReceptOrder(bean.getId(), bean.getUid(), new NewHttpCallBack() {
                                @Override
                                public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                                    ProgressUtil.hideProgress();
                                    if (resultCode == 0){
                                        // On success the row is set to status "2" with
                                        // recept_status "0", but the card sent carries recept
                                        // status "-1".
                                        OrderCenterBeanList.get(position).setStatus("2");
                                        OrderCenterBeanList.get(position).setRecept_status("0");
                                        notifyDataSetChanged();
                                        sendMsg(bean,"2","-1","3",chatId,chatName);
                                    }
                                    // resultMsg is shown whether or not the update succeeded.
                                    ToastUtil.toastShortMessage(resultMsg);
                                }

                                @Override
                                public void onError(Response<NewHttpJsonBean> response) {
                                    super.onError(response);
                                    ProgressUtil.hideProgress();
                                    ToastUtil.toastShortMessage("申请服务失败");
                                }
                            });
                        }
                    }
                });
            }
        });

        // Accept and refuse service share upReceptStatus. Accept sends recept status "2" and
        // refuse sends "1".
        holder.mAcceptServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upReceptStatus(bean,"2");
            }
        });

        holder.mRefuseServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                upReceptStatus(bean,"1");
            }
        });

        // The evaluate screen gets type 2 when the viewer is the order's uid and 1 when they are
        // the liveuid. If neither matches, it also defaults to 1.
        holder.mCommentServiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int type = 1;
                if (uId.equals(uid)){
                    type = 2;
                } else if (uId.equals(liveuid)){
                    type = 1;
                }
                ARouter.getInstance().build("/person/EvaluateActivity").withInt("type", type).withSerializable("bean", bean).navigation();
            }
        });

        // The avatar opens the profile page of the same counterpart shown in the header, passing
        // that person's id and nickname.
        holder.mAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uId.equals(uid)){
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getLiveinfo().getId()).withString("nick_name", bean.getLiveinfo().getUser_nickname()).navigation();
                }else if (uId.equals(liveuid)){
                    ARouter.getInstance().build("/person/PeopleCenterActivity").withString("touid", bean.getUserinfo().getId()).withString("nick_name", bean.getUserinfo().getUser_nickname()).navigation();
                }
            }
        });

        // Confirm complete first loads the merchant's profile by liveuid, then asks for
        // confirmation. The dialog appears only after a zero lookup code.
        holder.mConfirmCompleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewHttpUtils.getUserInfo(bean.getLiveuid(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                        if (resultCode == 0){
                            JSONObject jsonObject = JSON.parseObject(resultData.toString()).getJSONObject("userinfo");
                            chatId = jsonObject.getString("id");
                            chatName = jsonObject.getString("user_nickname");
                            TipsDialog tipsDialog = new TipsDialog(activity, new TipsDialog.onTipsDialogListener() {

                                @Override
                                public void confirm() {
                                    ProgressUtil.showProgress(activity);
                                    // completeOrder is called with the signed-in id and the order
                                    // id captured at bind. On success the row becomes "-2" and the
                                    // card carries recept status "2", with no success toast.
                                    NewHttpUtils.completeOrder(uId, id, new NewHttpCallBack() {
                                        @Override
                                        public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                                            ProgressUtil.hideProgress();
                                            if (resultCode == 0){
                                                OrderCenterBeanList.get(position).setStatus("-2");
                                                notifyDataSetChanged();
                                                sendMsg(bean,"-2","2","3",chatId,chatName);
                                            } else {
                                                ToastUtil.toastShortMessage(resultMsg);
                                            }
                                        }
                                    });
                                }
                            });
                            tipsDialog.show();
                            tipsDialog.setMessageText("请确保服务结束后再完成订单 , 完成后钱款将进入对方账户");
                            tipsDialog.setConfirmText("确认完成");
                        }
                    }
                });

            }
        });

        // Refund requests and refund handling each run on their own screen, which receives the
        // bean.
        holder.mApplyRefundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/person/RefundActivity").withSerializable("bean", bean).navigation();
            }
        });

        holder.mHandleRefundLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/person/HandleRefundActivity").withSerializable("bean", bean).navigation();
            }
        });

        // Apply again works like apply service above: lookup by uid, then updateReceptOrder. It
        // differs in adding a confirmation dialog and showing progress before the update.
        holder.mApplyServiceOnceAgainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewHttpUtils.getUserInfo(bean.getUid(), new NewHttpCallBack() {
                    @Override
                    public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                        if (resultCode == 0){
                            JSONObject jsonObject = JSON.parseObject(resultData.toString()).getJSONObject("userinfo");
                            chatId = jsonObject.getString("id");
                            chatName = jsonObject.getString("user_nickname");
                            TipsDialog tipsDialog = new TipsDialog(activity, new TipsDialog.onTipsDialogListener() {

                                @Override
                                public void confirm() {
                                    ProgressUtil.showProgress(activity);
                                    NewHttpUtils.updateReceptOrder(bean.getId(), bean.getUid(), new NewHttpCallBack() {
                                        @Override
                                        public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                                            ProgressUtil.hideProgress();
                                            if (resultCode == 0){
                                                // On success the row goes back to status "2" with
                                                // recept_status "0", which the merchant-side bind
                                                // shows as apply service again.
                                                OrderCenterBeanList.get(position).setStatus("2");
                                                OrderCenterBeanList.get(position).setRecept_status("0");
                                                notifyDataSetChanged();
                                                sendMsg(bean,"2","-1","3",chatId,chatName);
                                            }
                                            ToastUtil.toastShortMessage(resultMsg);
                                        }

                                        @Override
                                        public void onError(Response<NewHttpJsonBean> response) {
                                            super.onError(response);
                                            ProgressUtil.hideProgress();
                                            ToastUtil.toastShortMessage("申请服务失败");
                                        }
                                    });
                                }
                            });
                            tipsDialog.show();
                            tipsDialog.setMessageText("确认再次申请服务？");
                            tipsDialog.setConfirmText("确认");
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the accept or refuse service decision. It looks up the merchant's profile by liveuid
     * for the card target, then calls updateReceptStatus with the order id, the signed-in id and
     * the given status.
     */
    private void upReceptStatus(final OrderCenterBean bean, final String status) {
        // The progress indicator is shown before the profile lookup. It is hidden in the nested
        // request's callbacks, or when the lookup itself does not succeed.
        ProgressUtil.showProgress(activity);
        NewHttpUtils.getUserInfo(bean.getLiveuid(), new NewHttpCallBack() {
            @Override
            public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                if (resultCode == 0){
                    JSONObject jsonObject = JSON.parseObject(resultData.toString()).getJSONObject("userinfo");
                    chatId = jsonObject.getString("id");
                    chatName = jsonObject.getString("user_nickname");
                    // This path changes no list element and does not call notifyDataSetChanged, so
                    // the row keeps its buttons until the list is refreshed elsewhere.
                    NewHttpUtils.updateReceptStatus(bean.getId(), UserInfo.getInstance().getId(), status, new NewHttpCallBack() {
                        @Override
                        public void onSuccess(int resultCode, String resultMsg, Object resultData) {
                            ProgressUtil.hideProgress();
                            if (resultCode == 0){
                                // The card always carries order status "2", and its recept status
                                // equals the value sent: "1" for refuse, "2" for accept.
                                if (status.equals("1")){
                                    sendMsg(bean,"2","1","3",chatId,chatName);
                                } else if (status.equals("2")){
                                    sendMsg(bean,"2","2","3",chatId,chatName);
                                }
                            } else {
                                // A nonzero result code shows a fixed message rather than the
                                // server's resultMsg.
                                ToastUtil.toastShortMessage("服务申请已处理");
                            }
                        }

                        @Override
                        public void onError(Response<NewHttpJsonBean> response) {
                            super.onError(response);
                            ProgressUtil.hideProgress();
                            ToastUtil.toastShortMessage("同意开始服务失败");
                        }
                    });
                } else {
                    // A failed lookup hides the progress indicator itself, since no nested request
                    // will run to do it.
                    ProgressUtil.hideProgress();
                    ToastUtil.toastShortMessage(resultMsg);
                }
            }

            @Override
            public void onError(Response<NewHttpJsonBean> response) {
                super.onError(response);
                ProgressUtil.hideProgress();
                ToastUtil.toastShortMessage("同意开始服务失败");
            }
        });

    }

    /**
     * Builds the JSON payload of a custom IM order card and hands it to IMManger. Every caller
     * shown passes type "3". orderStatus and receptStatus give the new state, and chatId and
     * chatName give the recipient.
     */
    private void sendMsg(OrderCenterBean bean,String orderStatus,String receptStatus,String type,String chatId,String chatName){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("type", type);
        jsonObject.put("chatId", chatId);
        jsonObject.put("chatName", chatName);
        jsonObject.put("skillName", bean.getSkill().getName());
        jsonObject.put("skillThumb", bean.getSkill().getThumb());
        // The key spellings here are what the card's receiver must read, so they cannot be renamed
        // on one side only.
        jsonObject.put("orederId", bean.getId());
        // Service time is sent as the raw svctm value, not the formatted string shown in the row.
        jsonObject.put("serviceTime", bean.getSvctm());
        jsonObject.put("nums", bean.getNums());
        jsonObject.put("totalPrice", bean.getTotal());
        jsonObject.put("orderStatus", orderStatus);
        jsonObject.put("receptStatus", receptStatus);
        IMManger.sendCustomOrderMessage(activity, jsonObject);
    }

    /**
     * The count comes straight from the shared list, so changes to it show only after a notify
     * call.
     */
    @Override
    public int getItemCount() {
        return OrderCenterBeanList.size();
    }

    /**
     * Looks up each child view once per inflated item, so bind calls reuse the cached references
     * instead of searching the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        TextView mUserId;
        TextView mOrderNo;
        TextView mStatus;
        TextView mNickname;
        TextView mSkillName;
        TextView mTotal;
        TextView mAddtime;
        TextView mServicetime;
        CircleImageView mAvatar;
        CircleImageView mThumb;
        TextView mSkillNameNum;
        TextView mUnitPriceNum;
        TextView mCoin;
        ImageView mCopyId;
        ImageView mCopyOrder;
        RelativeLayout relativeLayout;
        LinearLayout mOrderStatusBgLayout;
        LinearLayout mCancelOrderLayout;
        LinearLayout mRefuseOrderLayout;
        LinearLayout mConfirmOrderLayout;
        LinearLayout mCommentServiceLayout;
        TextView mCommentService;
        LinearLayout mConfirmCompleteLayout;
        LinearLayout mApplyRefundLayout;
        LinearLayout mHandleRefundLayout;
        LinearLayout mApplyServiceLayout;
        LinearLayout mApplyServiceOnceAgainLayout;
        LinearLayout mAcceptServiceLayout;
        LinearLayout mRefuseServiceLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // The user-id text view has the resource id named "id" in this layout.
            mUserId = itemView.findViewById(R.id.id);
            mOrderNo = itemView.findViewById(R.id.itv_order_no);
            mStatus = itemView.findViewById(R.id.itv_order_status);
            mNickname = itemView.findViewById(R.id.itv_nickname);
            mSkillName = itemView.findViewById(R.id.itv_skill_name);
            mTotal = itemView.findViewById(R.id.itv_order_total);
            mAddtime = itemView.findViewById(R.id.itv_order_time);
            mServicetime = itemView.findViewById(R.id.itv_service_time);
            mAvatar = itemView.findViewById(R.id.i_civ_avatar);
            mThumb = itemView.findViewById(R.id.i_civ_thumb);
            mSkillNameNum = itemView.findViewById(R.id.itv_skill_name_num);
            mUnitPriceNum = itemView.findViewById(R.id.itv_unit_price_num);
            mCoin = itemView.findViewById(R.id.itv_unit_price);
            mCopyId = itemView.findViewById(R.id.iiv_copy_id);
            mCopyOrder = itemView.findViewById(R.id.iiv_copy_order_no);
            // This container is the action bar that the bind logic shows or hides as a whole,
            // around the individual button layouts.
            relativeLayout = itemView.findViewById(R.id.relative_layout);
            // Its background drawable carries the status colour set during bind.
            mOrderStatusBgLayout = itemView.findViewById(R.id.ill_order_status_bg);
            mCancelOrderLayout = itemView.findViewById(R.id.ill_cancel_order);
            mRefuseOrderLayout = itemView.findViewById(R.id.ill_refuse_order);
            mConfirmOrderLayout = itemView.findViewById(R.id.ill_confirm_order);
            mCommentServiceLayout = itemView.findViewById(R.id.ill_comment_service);
            // This text view sits inside the comment button, and its label switches between rating
            // and viewing an evaluation.
            mCommentService = itemView.findViewById(R.id.itv_comment_service);
            mConfirmCompleteLayout = itemView.findViewById(R.id.ill_confirm_complete);
            mApplyRefundLayout = itemView.findViewById(R.id.ill_apply_refund);
            mHandleRefundLayout = itemView.findViewById(R.id.ill_handle_refund);
            mApplyServiceLayout = itemView.findViewById(R.id.ill_apply_service);
            mApplyServiceOnceAgainLayout = itemView.findViewById(R.id.ill_apply_service_once_again);
            mAcceptServiceLayout = itemView.findViewById(R.id.ill_accept_service);
            mRefuseServiceLayout = itemView.findViewById(R.id.ill_refuse_service);
        }
    }

}
