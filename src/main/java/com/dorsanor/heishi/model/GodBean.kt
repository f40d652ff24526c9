/*
 * Holds one profile's identity, Int-coded flags, optional skill info, voice clips and two mutable
 * state flags.
 */
package com.dorsanor.heishi.model

data class GodBean(
    val avatar: String,
    val hobby: String,
    val id: Int,
    val isBlacklist: Int,
    val isOfficial: Int,
    val isOperator: Int,
    val isService: Int,
    val nickname: String,
    val onlineStatus: Int,
    val selected: Int,
    val sex: Int,
    val signature: String,
    val skillInfo: Skill?,
    val status: Int,
    val userIdGen: String,
    val voice: String,
    val voiceL: String,
    val voices: List<VoiceBean>?,
    var isVoicePlaying: Boolean = false, // 为这两个控制状态的字段，加上var前缀，使其可变
    var isSelected: Boolean = false
)
