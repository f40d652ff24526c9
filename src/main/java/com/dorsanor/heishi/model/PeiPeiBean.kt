/*
 * Holds one user profile record with nested skill, coin-level, interest and voice data; only
 * isVoicePlaying can change after construction.
 */
package com.dorsanor.heishi.model

/**
 * firstSkill, userCoinLevel and voices may be null, but skills and userInterests may not. Because
 * isVoicePlaying is a constructor property, equals, hashCode and copy include it, so toggling
 * playback makes otherwise identical records unequal.
 */
data class PeiPeiBean(
    val addr: String,
    val age: Int,
    val avatar: String,
    val birthday: String,
    val charValidDays: Int,
    val compositeScore: Double,
    val constellation: String,
    val firstSkill: FirstSkill?,
    val guild_id: Int,
    val hobby: String,
    val id: Int,
    val is_char: Int,
    val is_novice: Int,
    val is_official: Int,
    val is_service: Int,
    val onlineStatus: Int,
    val profession: String,
    val sex: Int,
    val signature: String,
    val skills: List<Skill>,
    val status: Int,
    val takeOrderDate: String,
    val takeOrderOvertime: String,
    val takeOrderOvertimeDate: String,
    val takeOrderStatus: Int,
    val takeOrderValidDays: Int,
    val totalOrders: Int,
    val unique_id: String,
    val userCoinLevel: UserCoinLevel?,
    val userInterests: List<UserInterest>,
    val user_nickname: String,
    val violationInValidCount: Int,
    val violationStatus: Int,
    val voice: String,
    val voice_l: String,
    val voices: List<VoiceBean>?,

    var isVoicePlaying: Boolean = false // 标记语音是否正在播放

)
