/*
 * Holds one user post as returned data and implements MultiItemEntity, so a multi-type list
 * adapter can pick a layout from itemType. The type is derived from the header flag, the video
 * flag and the thumbs list, and imageList rebuilds its image wrappers from thumbs on every read.
 */
package com.dorsanor.heishi.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorsanor.common.bean.ImageViewInfo

/**
 * Only isfollow, islike, likes and isHeader are var, so those can be changed in place without
 * copying the bean.
 */
data class UserDynamicsBean (
        val avatar: String,
        val charValidDays: Int,
        val commentAndLikeNums: Int,
        val comments: Int,
        val content: String,
        val createTimeFormat: String,
        val create_time: String,
        val datatime: String,
        val extra_type: Int,
        val guild_id: Int,
        val id: Int,
        val isActivity: Int,
        val isApproved: Int,
        val isDelete: Int,
        val isEssence: Int,
        val isImage: Int,
        val isRedPacket: Int,
        val isReward: Int,
        val isRewarded: Int,
        val isSticky: Int,
        val isVideo: Int = 0,
        val isVote: Int,
        val is_char: Int,
        val is_novice: Int,
        val is_official: Int,
        val is_service: Int,
        var isfollow: Int,
        /**是否已点赞*/
        var islike: Int,
        /**点赞数*/
        var likes: Int,
        val onlineStatus: Int,
        val postId: Int,
        val recoms: Int,
        val reward: Int,
        val sex: Int,
        val skinUrl: String,
        val takeOrderValidDays: Int,
        val thumbStr: String,
        /**图片数组*/
        val thumbs: List<String>?,
        val topic_id: Int,
        val topic_name: String,
        val uid: Int,
        val unique_id: String,
        val red_packet: RedPacketBean?,
        val userCoinLevel: UserCoinLevel?,
        val user_nickname: String,
        val video: String,
        val video_t: String,
        val voice: String,
        val voice_l: String,
        var isHeader: Boolean = false
): MultiItemEntity {
        val imageList:List<ImageViewInfo>
        get() {
                // A new list is built on each access, and null thumbs yields an empty list.
                val _list = ArrayList<ImageViewInfo>()
                thumbs?.forEach {
                        _list.add(ImageViewInfo(it))
                }
                return _list
        }

        // 0: header, 3: video, 1: no images, 2: with images
        override val itemType: Int
                get() = if (isHeader) {
                // isHeader is checked first, so a header row stays type 0 even when isVideo is 1.
                0
        } else if (isVideo == 1) {
                3
        } else if (thumbs == null || thumbs.isEmpty() && thumbs.size <= 1) {
                1
        } else
                2
}
