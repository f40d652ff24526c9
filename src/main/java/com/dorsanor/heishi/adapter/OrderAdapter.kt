/*
 * Binds each order to a row of the item_order layout, and shows it from the side of the user whose
 * id was given to the adapter. convert first hides every action button. It then compares that id
 * with the order's uid and liveuid to choose which party's profile to show and which actions to
 * reveal for each status and recept_status. The status text read back from the view is stored,
 * with the order number and time, into an OrderDetail attached to the bean. This makes the detail
 * on an OrderBean filled only after its row has been bound. The skill or gift line, times and
 * prices are written for every order.
 */
package com.dorsanor.heishi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.StatusTextUtil
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.OrderBean
import com.dorsanor.heishi.model.OrderDetail
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils

/**
 * userId is compared with each order's uid and liveuid to decide the viewer's role. An order
 * matching neither id gets no profile, status text or action buttons from this adapter.
 */
class OrderAdapter(private val userId: Int, list: MutableList<OrderBean>?) :
    BaseQuickAdapter<OrderBean, BaseViewHolder>(R.layout.item_order, list) {

    override fun convert(helper: BaseViewHolder, item: OrderBean) {

        // All nine action buttons start hidden, and each branch below only turns on the ones it
        // needs. This clears whatever a reused row holder showed for a previous order.
        helper.setGone(R.id.tvCancel, true)
        helper.setGone(R.id.tvRefuse, true)
        helper.setGone(R.id.tvAgree, true)
        helper.setGone(R.id.tvRefund, true)
        helper.setGone(R.id.tvComplete, true)
        helper.setGone(R.id.tvEvaluate, true)
        helper.setGone(R.id.tvApplyService, true)
        helper.setGone(R.id.tvApplyServiceOnceAgain, true)
        helper.setGone(R.id.tvHandleRefund, true)

        // The detail starts with empty and null values. If the viewer matches neither id,
        // orderStatus and userinfo stay that way, and only the order number and time are filled
        // in.
        val orderDetail = OrderDetail("", null, "", 0L)
        // When the viewer is the order's uid, the row shows the other party from liveinfo, and the
        // refuse, agree, refund and complete actions apply.
        if (userId == item.uid) {
            item.liveinfo?.run {
                val avatarImageView = helper.getView<AvatarImageView>(R.id.ivAvatar)
                avatarImageView.loadAvatar(this.avatar, this.sex.toString())
                helper.setText(R.id.tvNickName, this.user_nickname)
                helper.setText(R.id.tvUserId, "ID:${this.union_id}")
            }
            val statusTextView = helper.getView<SuperTextView>(R.id.tvOrderStatus)
            // The shared text is a default for statuses that none of the branches below relabel;
            // those statuses keep it and only receive the fallback colour.
            statusTextView.text = StatusTextUtil.getStatusText(item.status)
            if (item.status == 1) { //接单状态，1-待接单 2-已接单
                statusTextView.text = "待接单"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DBA567))
                helper.setVisible(R.id.tvCancel, true)
            } else if (item.status == 2) {
                statusTextView.text = "已接单"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_19B984))
                // recept_status only matters once the order is accepted. A value of -1 offers
                // refuse or agree, 0 and 1 add nothing, 2 switches the label to in-service with
                // refund and complete, and any other value only takes the fallback colour.
                when (item.recept_status) {
                    -1 -> {
                        helper.setText(R.id.tvRefuse, "拒绝服务")
                        helper.setText(R.id.tvAgree, "同意服务")
                        helper.setVisible(R.id.tvRefuse, true)
                        helper.setVisible(R.id.tvAgree, true)
                    }
                    0, 1 -> {
                    }
                    2 -> {
                        statusTextView.text = "服务中"
                        statusTextView.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                        helper.setVisible(R.id.tvRefund, true)
                        helper.setVisible(R.id.tvComplete, true)
                    }
                    else -> {
                        statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
                    }
                }
            } else if (item.status == -3) {
                statusTextView.text = "已拒绝"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
            } else if (item.status == -2) {
                statusTextView.text = "已完成"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_19B984))
                // Types 16, 17 and 18 never show the evaluate button, because it was already
                // hidden at the start. Other types show it, labelled as a view action once comment
                // or evaluate is above 0, and as a write action otherwise.
                if (item.type == 16 || item.type == 17 || item.type == 18) {
                    helper.setGone(R.id.tvEvaluate, true)
                } else {
                    helper.setVisible(R.id.tvEvaluate, true)
                    helper.setText(
                        R.id.tvEvaluate,
                        if (item.comment > 0 || item.evaluate > 0) "查看评价" else "评价服务"
                    )
                }
            } else {
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
            }
            // The status is read back from the view rather than from item.status, so it holds the
            // final label after every override, such as the in-service label for recept_status 2.
            orderDetail.orderStatus = statusTextView.text.toString()
            orderDetail.userinfo = item.liveinfo
        } else if (userId == item.liveuid) {
            item.userinfo?.run {
                val avatarImageView = helper.getView<AvatarImageView>(R.id.ivAvatar)
                avatarImageView.loadAvatar(this.avatar, this.sex.toString())
                helper.setText(R.id.tvNickName, this.user_nickname)
                helper.setText(R.id.tvUserId, "ID:${this.union_id}")
            }
            val statusTextView = helper.getView<SuperTextView>(R.id.tvOrderStatus)
            statusTextView.text = StatusTextUtil.getStatusText(item.status)
            if (item.status == 1) { //接单状态，1-待接单 2-已接单
                statusTextView.text = "待接单"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DBA567))
                helper.setText(R.id.tvRefuse, "拒绝接单")
                helper.setText(R.id.tvAgree, "立即确认")
                helper.setVisible(R.id.tvRefuse, true)
                helper.setVisible(R.id.tvAgree, true)
            } else if (item.status == 2) {
                statusTextView.text = "已接单"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_19B984))
                // Here recept_status 0 offers the apply-service button and 1 the apply-again
                // button, while 2 shows the complete button only for type 17.
                when (item.recept_status) {
                    -1 -> {
                    }
                    0 -> {
                        helper.setVisible(R.id.tvApplyService, true)
                    }
                    1 -> {
                        helper.setVisible(R.id.tvApplyServiceOnceAgain, true)
                    }
                    2 -> {
                        statusTextView.text = "服务中"
                        statusTextView.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                        if (item.type == 17) {
                            helper.setVisible(R.id.tvComplete, true)
                        }
                    }
                    else -> {
                        statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
                    }
                }
            } else if (item.status == -3) {
                statusTextView.text = "已拒绝"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
            } else if (item.status == -2) {
                statusTextView.text = "已完成"
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_19B984))
                if (item.type == 16 || item.type == 17 || item.type == 18) {
                    helper.setGone(R.id.tvEvaluate, true)
                } else {
                    helper.setVisible(R.id.tvEvaluate, true)
                    helper.setText(
                        R.id.tvEvaluate,
                        if (item.comment > 0 || item.evaluate > 0) "查看评价" else "评价老板"
                    )
                }
            } else if (item.status == 3) {
                helper.setVisible(R.id.tvHandleRefund, true)
            } else {
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_DF7373))
            }
            orderDetail.orderStatus = statusTextView.text.toString()
            orderDetail.userinfo = item.userinfo
        }
        orderDetail.orderNo = item.orderSn
        orderDetail.orderTime = item.addtime
        item.orderDetail = orderDetail
        helper.setText(R.id.tvOrderNo, item.orderSn)

        // Type 18 rows are gifts: they have no skill image, and the line shows a fixed gift label
        // with the count.
        if (item.type == 18) {
            helper.setText(R.id.tvSkillName, "礼物 ×${item.nums}")
            helper.setGone(R.id.ivSkillThumb, true)
        } else {
            helper.setText(R.id.tvSkillName, "${item.skill?.name} ×${item.nums}")
            helper.setGone(R.id.ivSkillThumb, false)
            GlideImageUtil.loadImage(context, item.skill?.thumb, helper.getView(R.id.ivSkillThumb))
        }


        // Both times go through millis2String with the same pattern as the order time, which is
        // also the value stored in orderDetail.orderTime above.
        helper.setText(R.id.tvOrderTime, DateUtils.millis2String(item.addtime, DateUtils.yyyyMMddHHmmss.get()).toString())
        helper.setText(R.id.tvServiceTime, DateUtils.millis2String(item.svctm, DateUtils.yyyyMMddHHmmss.get()).toString())
        // The unit price is worked out from the total and the count rather than read from the
        // bean. If both are integers, a total of 30 with nums 3 shows 10 ×3.
        helper.setText(R.id.tvUnitPrice, "${item.total / item.nums} ×${item.nums}")
        helper.setText(R.id.tvTotalPrice, "${item.total}水晶")
    }
}
