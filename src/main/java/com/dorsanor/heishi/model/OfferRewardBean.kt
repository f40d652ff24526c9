package com.dorsanor.heishi.model

/**
 *@描述: OfferRewardBean
 */

data class OfferRewardBean(
    val coin: Int,
    val count: Int,
    val id: Int,
    val is_novice: Int,
    val limitCount: Int,
    val nums: Int,
    val server: String,
    val serviceTime: Long,
    val skillInfo: SkillBean?,
    val skillLevel: String,
    val skill_id: Int,
    var status: Int,
    val top3Users: List<UserInfoBean>?,
    val totalUsers: Int,
    val type: Int,
    val uid: Int,
    val unitPrice: Int,
)
