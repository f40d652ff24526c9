/*
 * Binds one voice room card: room icon, play-tag image, room number, name and heat, then the
 * online state. The status views change only when onlineStatus is set.
 */
package com.dorsanor.heishi.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.heishi.R
import com.dorsanor.voiceroom.basic.RoomModel

class VoiceRoomAdapter(roomList: MutableList<RoomModel>?) : BaseQuickAdapter<RoomModel, BaseViewHolder>(R.layout.item_voice_room, roomList) {

    override fun convert(helper: BaseViewHolder, item: RoomModel) {
        GlideImageUtil.displayImage(context, item.roomIcon, helper.getView<ImageView>(R.id.ivAvatar))
        // 玩法标签
        helper.setImageResource(R.id.ivLabel, LocalResourceUtils.getRoomIcon(item.roomTag))
        // 房间id
        helper.setText(R.id.tvRoomId, "ID:" + item.roomNumber)
        // 房间名
        helper.setText(R.id.tvDesc, item.roomName)
        // 热度
        helper.setText(R.id.tvHeat, item.hotRange)
        // A null onlineStatus skips the status icon, the audience text and the offline view,
        // leaving them as this holder last had them.
        if (item.onlineStatus != null) {
            // Only the exact string online counts as live; any other value shows the offline icon
            // and text. For example, 8 members shows 8人在线.
            if (item.onlineStatus == "online") {
                helper.setImageResource(R.id.ivOnlineState, R.drawable.ic_room_online)
                //观众人数
                helper.setText(R.id.tvAudienceCount, item.totalMembers.toString() + "人在线")
                helper.setGone(R.id.viewOffline, true)
            } else {
                helper.setImageResource(R.id.ivOnlineState, R.drawable.ic_room_offline)
                //观众人数
                helper.setText(R.id.tvAudienceCount, "离线")
                // viewOffline is shown only for offline rooms.
                helper.setGone(R.id.viewOffline, false)
            }
        }
    }
}
