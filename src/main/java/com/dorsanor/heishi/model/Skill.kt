/*
 * Immutable skill listing record in which each numeric id (level, platform, server, type) travels
 * with its display name, alongside unit price and owning user.
 */
package com.dorsanor.heishi.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parceling code from the constructor properties, and only the last four
 * fields accept null.
 */
@Parcelize
data class Skill(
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
    val userId: Int,
    val advantage: String?,
    val advantageName: String?,
    val tone: String?,
    val toneName: String?
) : Parcelable
