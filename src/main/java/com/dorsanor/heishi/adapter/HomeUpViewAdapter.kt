/*
 * Binds HallBean rows of item_home_up_view in two shapes chosen by type. Type 0 renders a chat
 * room from item.chatRoom with tag, heat, online state and audience count. Any other type shows
 * only icon and title and removes the five room views. Each branch sets all five visibilities, so
 * a recycled holder that changes shape keeps none of the other shape's views.
 */
package com.dorsanor.heishi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.HallBean

class HomeUpViewAdapter(list: MutableList<HallBean>?) :
    BaseQuickAdapter<HallBean, BaseViewHolder>(R.layout.item_home_up_view, list) {
    override fun convert(helper: BaseViewHolder, item: HallBean) {
        if (item.type == 0) {
            GlideImageUtil.loadImage(context, item.chatRoom?.roomIcon, helper.getView(R.id.ivAvatar))
            helper.setText(R.id.tvNickName, item.chatRoom?.roomName)
            helper.setGone(R.id.ivRoomType, false)
            helper.setGone(R.id.tvRoomType, false)
            helper.setGone(R.id.tvHeat, false)
            helper.setGone(R.id.ivOnlineState, false)
            helper.setGone(R.id.tvAudienceCount, false)
            helper.setText(R.id.tvHeat, item.chatRoom?.hotRange)
            helper.setText(R.id.tvRoomType, item.chatRoom?.roomTag)
            // Only the exact tag "游戏组队" gets the game icon; any other tag, null included, gets the
            // chat icon.
            if (item.chatRoom?.roomTag == "游戏组队") {
                helper.setImageResource(R.id.ivRoomType, R.drawable.ic_room_type_game)
            } else {
                helper.setImageResource(R.id.ivRoomType, R.drawable.ic_room_type_chat)
            }
            // Matching "online" means chatRoom is non-null, so the !! below cannot throw. Negative
            // totalMembers is clamped: -3 renders as 0人 and 12 as 12人.
            if (item.chatRoom?.onlineStatus == "online") {
                helper.setImageResource(R.id.ivOnlineState, R.drawable.ic_room_online)
                helper.setText(
                    R.id.tvAudienceCount,
                    "${if (item.chatRoom!!.totalMembers > 0) item.chatRoom!!.totalMembers else 0}人"
                )
            } else {
                helper.setImageResource(R.id.ivOnlineState, R.drawable.ic_room_offline)
                helper.setText(R.id.tvAudienceCount, "离线")
            }
        } else {
            GlideImageUtil.loadImage(context, item.icon, helper.getView(R.id.ivAvatar))
            helper.setText(R.id.tvNickName, item.title)
            helper.setGone(R.id.ivRoomType, true)
            helper.setGone(R.id.tvRoomType, true)
            helper.setGone(R.id.tvHeat, true)
            helper.setGone(R.id.ivOnlineState, true)
            helper.setGone(R.id.tvAudienceCount, true)
        }
    }
}
