/*
 * Immutable data holder for one hall entry, optionally linked to a RoomModel from the voiceroom
 * module.
 */
package com.dorsanor.heishi.model

import com.dorsanor.voiceroom.basic.RoomModel

/**
 * All String fields and chatRoom may be null, so readers must handle missing values.
 */
data class HallBean(
    val chatRoom: RoomModel?,
    val chatRoomType: String?,
    val createBy: String?,
    val createTime: Long,
    val hotRange: String?,
    val icon: String?,
    val id: Int,
    val onlineStatus: String?,
    val param: String?,
    val sort: Int,
    val status: Int,
    val title: String?,
    val totalMembers: Int,
    val type: Int,
    val url: String?,
    val updateBy: String?,
    val updateTime: Long,
    val version: Int
)
