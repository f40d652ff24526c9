/*
 * Binds each reward offer to a row of the item_my_offer_reward layout through BaseQuickAdapter,
 * which calls convert each time a row is bound, passing the row's holder and bean. convert first
 * writes the skill, server, level, amount, game count, fleet size and service time. It then builds
 * a styled grab-count line and shows up to four avatars from top3Users. A status switch runs last,
 * so its choices of buttons, colours and background, and its hiding of the avatar row and count
 * text, override what the earlier steps set. Within a status, a type of 1 selects the fleet
 * colours and background, and any other type selects the personal ones.
 */
package com.dorsanor.heishi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.OfferRewardBean
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils

/**
 * The list passed in may be null; BaseQuickAdapter owns it, and each element becomes one row of
 * the item_my_offer_reward layout.
 */
class OfferRewardAdapter(list: MutableList<OfferRewardBean>?) :
    BaseQuickAdapter<OfferRewardBean, BaseViewHolder>(R.layout.item_my_offer_reward, list) {
    /**
     * Every view in the row is written from this one bean, and later steps may overwrite earlier
     * ones. For example, a status 3 row first gets a grab-count text, which the status switch then
     * clears.
     */
    override fun convert(helper: BaseViewHolder, item: OfferRewardBean) {
        GlideImageUtil.loadImage(context, item.skillInfo?.thumb, helper.getView(R.id.ivSkillThumb))
        helper.setText(R.id.tvSkillName, item.skillInfo?.name)
        helper.setText(R.id.tvAreaServer, item.server)
        helper.setText(R.id.tvLevel, item.skillLevel)
        helper.setText(R.id.tvOfferAmount, "悬赏总额：${item.unitPrice}水晶")
        helper.setText(R.id.tvGamesNum, "局数：${item.nums}局")
        // The fleet-size line is hidden only for type 0 and shown for every other type. Its text
        // is still written on the next line, so it is ready whenever the view is visible.
        helper.setGone(R.id.tvFleetPeopleNum, item.type == 0)
        helper.setText(R.id.tvFleetPeopleNum, "车队人数：${item.limitCount}人")
        // The service time is formatted with the format that DateUtils.yyyyMMddHHmm supplies.
        helper.setText(R.id.tvTime, "时间：${DateUtils.millis2String(item.serviceTime, DateUtils.yyyyMMddHHmm.get())}")

        // In SpanUtils, a style setter applies to the segment appended just before it. Only the
        // count segment is therefore coloured: with totalUsers 5 the line reads 已5人抢单, with only
        // 5人 in the orange colour.
        val stb = SpanUtils().apply {
            append("已")
            append("${item.totalUsers}人")
            setForegroundColor(ResUtils.getColor(R.color.color_FF8E43))
            append("抢单")
        }

        helper.setText(R.id.tvGrabPeopleNum, stb.create())

        // When top3Users is null, this block is skipped, and neither the avatar row's visibility
        // nor the four avatar views are changed by this call.
        item.top3Users?.let { top3Users ->
            helper.setVisible(R.id.layoutUser, true)
            // The list size picks how many avatar views are shown, in order. For example, a size
            // of 2 shows ivUser1 and ivUser2, hides ivUser3 and ivUser4, and loads the first two
            // avatars. A size of 0, or above 4, matches no branch and leaves the four views as
            // they are.
            when (top3Users.size) {
                1 -> {
                    helper.setGone(R.id.ivUser1, false)
                    helper.setGone(R.id.ivUser2, true)
                    helper.setGone(R.id.ivUser3, true)
                    helper.setGone(R.id.ivUser4, true)
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[0].avatar,
                        helper.getView(R.id.ivUser1)
                    )
                }
                2 -> {
                    helper.setGone(R.id.ivUser1, false)
                    helper.setGone(R.id.ivUser2, false)
                    helper.setGone(R.id.ivUser3, true)
                    helper.setGone(R.id.ivUser4, true)
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[0].avatar,
                        helper.getView(R.id.ivUser1)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[1].avatar,
                        helper.getView(R.id.ivUser2)
                    )

                }
                3 -> {
                    helper.setGone(R.id.ivUser1, false)
                    helper.setGone(R.id.ivUser2, false)
                    helper.setGone(R.id.ivUser3, false)
                    helper.setGone(R.id.ivUser4, true)
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[0].avatar,
                        helper.getView(R.id.ivUser1)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[1].avatar,
                        helper.getView(R.id.ivUser2)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[2].avatar,
                        helper.getView(R.id.ivUser3)
                    )

                }
                // This branch reads index 3, so it shows a fourth avatar even though the field is
                // named top3Users.
                4 -> {
                    helper.setGone(R.id.ivUser1, false)
                    helper.setGone(R.id.ivUser2, false)
                    helper.setGone(R.id.ivUser3, false)
                    helper.setGone(R.id.ivUser4, false)
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[0].avatar,
                        helper.getView(R.id.ivUser1)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[1].avatar,
                        helper.getView(R.id.ivUser2)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[2].avatar,
                        helper.getView(R.id.ivUser3)
                    )
                    GlideImageUtil.loadImage(
                        context,
                        top3Users[3].avatar,
                        helper.getView(R.id.ivUser4)
                    )
                }
            }
        }

        // Both views are fetched as SuperTextView because the branches below call setSolidColor on
        // them, which the plain setText helpers cannot do.
        val statusTextView = helper.getView<SuperTextView>(R.id.tvOrderStatus)
        val checkGrabOrderTextView = helper.getView<SuperTextView>(R.id.tvCheckGrabOrder)
        // 0=抢单中；
        // 1=待确认；
        // 2=已接单；
        // 3=已取消；
        // 4=已完成
        when (item.status) {
            // Only an open offer, status 0, shows the cancel button. The status colours and item
            // background then depend on type: 1 uses the blue fleet palette, and any other type
            // uses the orange personal palette.
            0 -> {
                statusTextView.text = "抢单中"
                helper.setVisible(R.id.tvCancelOffer, true)
                helper.setVisible(R.id.tvCheckGrabOrder, true)
                if (item.type == 1) {
                    checkGrabOrderTextView.text = "查看抢单"
                    statusTextView.setTextColor(ResUtils.getColor(R.color.color_2999F0))
                    statusTextView.setSolidColor(ResUtils.getColor(R.color.color_B5DCFF))
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_2ea9f0))
                    helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_fleet_bg)
                } else {
                    checkGrabOrderTextView.text = "查看抢单"
                    statusTextView.setTextColor(ResUtils.getColor(R.color.color_FF8E43))
                    statusTextView.setSolidColor(ResUtils.getColor(R.color.color_FFDBC4))
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_FF8E43))
                    helper.setBackgroundResource(
                        R.id.layItem,
                        R.drawable.ic_playmate_item_personal_bg
                    )
                }
            }
            // For status 1, the status colours are set once for both types. Type then picks only
            // the button colour and background, and a non-fleet offer here takes the done
            // background rather than the personal one.
            1 -> {
                statusTextView.text = "待确认"
                helper.setGone(R.id.tvCancelOffer, true)
                helper.setVisible(R.id.tvCheckGrabOrder, true)
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_ECE2FF))
                statusTextView.setTextColor(ResUtils.getColor(R.color.color_A47BF8))
                if (item.type == 1) {
                    checkGrabOrderTextView.text = "查看抢单"
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_2ea9f0))
                    helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_fleet_bg)
                } else {
                    checkGrabOrderTextView.text = "查看抢单"
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_FF8E43))
                    helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_done_bg)
                }
            }
            // Status 2 is the only case whose button text depends on type: a fleet offer, type 1,
            // gets the team-up label, and any other type keeps the view-grabs label.
            2 -> {
                statusTextView.text = "已接单"
                helper.setGone(R.id.tvCancelOffer, true)
                helper.setVisible(R.id.tvCheckGrabOrder, true)
                if (item.type == 1) {
                    checkGrabOrderTextView.text = "开启组队"
                    statusTextView.setTextColor(ResUtils.getColor(R.color.color_2999F0))
                    statusTextView.setSolidColor(ResUtils.getColor(R.color.color_B5DCFF))
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_2ea9f0))
                    helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_fleet_bg)
                } else {
                    checkGrabOrderTextView.text = "查看抢单"
                    statusTextView.setTextColor(ResUtils.getColor(R.color.color_FF8E43))
                    statusTextView.setSolidColor(ResUtils.getColor(R.color.color_FFDBC4))
                    checkGrabOrderTextView.setSolidColor(ResUtils.getColor(R.color.color_FF8E43))
                    helper.setBackgroundResource(
                        R.id.layItem,
                        R.drawable.ic_playmate_item_personal_bg
                    )
                }
            }
            // Status 3 hides both buttons and the avatar row, and blanks the grab-count text built
            // earlier. Because this runs after the avatar block, it wins over the setVisible(true)
            // made there. setVisible(false) makes the row invisible while it keeps its space.
            3 -> {
                statusTextView.text = "已取消"
                helper.setGone(R.id.tvCancelOffer, true)
                helper.setGone(R.id.tvCheckGrabOrder, true)
                helper.setVisible(R.id.layoutUser, false)
                statusTextView.setTextColor(ResUtils.getColor(R.color.color_999999))
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_F2F2F2))
                helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_cancel_bg)
                helper.setText(R.id.tvGrabPeopleNum, "")
            }
            // Status 4 clears the same views as status 3, but uses the purple done colours. Any
            // status outside 0 to 4 skips the switch, and the status view and buttons keep
            // whatever they showed before.
            4 -> {
                statusTextView.text = "已完成"
                helper.setGone(R.id.tvCancelOffer, true)
                helper.setGone(R.id.tvCheckGrabOrder, true)
                helper.setVisible(R.id.layoutUser, false)
                statusTextView.setTextColor(ResUtils.getColor(R.color.color_A47BF8))
                statusTextView.setSolidColor(ResUtils.getColor(R.color.color_F6F2FF))
                helper.setBackgroundResource(R.id.layItem, R.drawable.ic_playmate_item_done_bg)
                helper.setText(R.id.tvGrabPeopleNum, "")
            }
        }
    }
}
