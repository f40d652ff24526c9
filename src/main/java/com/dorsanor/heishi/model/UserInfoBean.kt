/*
 * Holds one user's profile, balances, order and service status as a single immutable-by-default
 * record, and turns three coded fields (sex, birthday with constellation, expert identifier) into
 * Chinese display labels for the UI.
 */
package com.dorsanor.heishi.model

import com.xuexiang.xutil.data.DateUtils

import java.text.SimpleDateFormat

/**
 * As a data class, equals, hashCode and copy cover every constructor field. Only id, uniqueId,
 * user_nickname, voice and voice_l are var and can be changed in place; every other field changes
 * only through copy.
 */
data class UserInfoBean (
        /* int */
        val age: Int,
        /* String */
        val addr: String?,
        /* String */
        val avatar: String?,
        val birthday: Long?,
        val charDate: Long,
        /* String */
        val charOvertime: String?,
        /* int */
        val charValidDays: Int,
        /* double */
        val coin: Double, // 金币余额
        /* double */
        val compositeScore: Double?,
        /* String */
        val constellation: String?,
        val createTime: Long,
        /* int */

        val expertRoomNumber: Int,
        /* int */
        val expertIdentifier: Int,
        /* double */
        val freezeVotes: Double,
        /* int */
        val guild_id: Int,
        /* String */
        val hobby: String?,
        /* int */
        var id: Int,
        /* int */
        val inService: Int,
        /* int */
        val is_char: Int,
        /* int */
        val is_novice: Int,
        /* int */
        val is_official: Int, // 是否为官方账号
        /* int */
        val is_operator: Int,
        /* int */
        val is_service: Int,
        /* int */
        val onlineStatus: Int,
        /* String */
        val profession: String?,
        /* int */
        val sex: Int, //性别：0-保密 1-男 2-女
        /* String */
        val signature: String?,
        val skills: List<Skill>?,
        val skinUrl: String?,
        /* int */
        val status: Int,
        val takeOrderDate: Long,
        /* String */
        val takeOrderOvertime: String?,
        val takeOrderOvertimeDate: Long,
        /* int */
        val takeOrderStatus: Int,
        /* int */
        val takeOrderValidDays: Int,
        /* int */
        val totalOrders: Int,
        val unique_id: String?,
        /* UserCoinLevel */
        val userCoinLevel: UserCoinLevel?,
        val userInterests: List<UserInterest>?,
        var uniqueId: String?,
        var user_nickname: String?,
        /* int */
        val violationInValidCount: Int,
        /* int */
        val violationStatus: Int,
        var voice: String?,
        /* String */
        var voice_l: String?,
        val voices: List<VoiceBean>?,
        /* double */
        val votes: Double,
        val votes_rmb: Double,
        /* double */
        val votes_gift: Double
){
    // Any code outside 0 to 2, for example 5, gets the same label as 0.
    fun getSexString(): String{
        return when(sex){
            0 -> "保密"
            1 -> "男"
            2 -> "女"
            else -> "保密"
        }
    }
    // A null birthday and a birthday of 0 both count as unset. Otherwise birthday is a millisecond
    // timestamp; for example, the value for 1 March 2000 renders as "2000-03-01/" followed by
    // constellation. A new SimpleDateFormat is built on each call and uses the device's default
    // time zone.
    fun getBirthdayString(): String{
        return if (birthday == null || birthday == 0L) {
            "未设置"
        } else {
            "${DateUtils.millis2String(birthday, SimpleDateFormat("yyyy-MM-dd"))}/$constellation"
        }
    }

    // Only codes 101 to 104 get their own label; every other value, including 0, falls to the
    // default label.
    fun getAnchorTypeString(): String {
        return when(expertIdentifier){
            101 -> "游戏达人"
            102 -> "语厅达人"
            103 -> "聊天达人"
            104 -> "K歌达人"
            else -> "广场达人"
        }
    }

}
