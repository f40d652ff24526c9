/*
 * Links a from-user to a to-user with a creation time; only isMutual is a var, so it alone can
 * change after construction.
 */
package com.dorsanor.heishi.model

data class FansBean(
    val createTime: Long,
    val fromAavator: String,
    val fromNickname: String,
    val fromUniqueId: String,
    val fromUserId: Int,
    val id: Int,
    var isMutual: Int,
    val toAavator: String,
    val toNickname: String,
    val toUniqueId: String,
    val toUserId: Int
)
