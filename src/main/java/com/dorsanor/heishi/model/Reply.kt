/*
 * Recursive record: its reply list nests further Reply objects, to any depth.
 */
package com.dorsanor.heishi.model

/**
 * touid alone is a var, so it can change after construction; reply may be null.
 */
data class Reply(
    val addtime: Long,
    val cid: Int,
    val content: String,
    val datetime: String,
    val did: Int,
    val id: Int,
    val likes: Int,
    val pid: Int,
    val reply: List<Reply>?,
    var touid: Int,
    val touserinfo: UserInfoBean,
    val uid: Int,
    val userinfo: UserInfoBean
)
