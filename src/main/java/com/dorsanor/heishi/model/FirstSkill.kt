/*
 * Immutable data class for one skill entry of a user, pairing numeric ids with display names for
 * skill, level, platform, server and type, plus unit price and unit type.
 */
package com.dorsanor.heishi.model

data class FirstSkill(
    val id: Int,
    val remark: String,
    val skillId: Int,
    val skillLevelId: Int,
    val skillLevelName: String,
    val skillName: String,
    val skillPlatformId: Int,
    val skillPlatformName: String,
    val skillServerId: Int,
    val skillServerName: String,
    val skillSmallImg: String,
    val skillType: Int,
    val skillTypeName: String,
    val uniqueId: String,
    val unitPrice: Int,
    val unitType: String,
    val unitTypeName: String,
    val userId: Int
)
