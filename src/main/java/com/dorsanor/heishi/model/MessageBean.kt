/*
 * Holds one message record: sender and recipient fields, content, status flags, an optional
 * CommentUser and a PostBO. As a data class it compares by value and supports copy.
 */
package com.dorsanor.heishi.model

/**
 * Only addTime, isMutual, readFlag, postId and postsBO can be reassigned after construction.
 * typeCat and type default to empty strings.
 */
data class MessageBean(
        var addTime: String?,
        val createBy: String,
        val extraData: String,
        val extraUrl: String,
        val fromAavator: String,
        val fromNickname: String,
        val fromUniqueId: String,
        val fromUserId: Int,
        val icon: String,
        val id: Int,
        var isMutual: Int,
        val toAavator: String,
        val toNickname: String,
        val toUniqueId: String,
        val toUserId: Int,
        val typeCat: String = "",
        val content: String,
        val createTime: Long,
        val fromUserBO: CommentUser?,
        var readFlag: Int,
        val version: Int,
        var postId: Int,
        var postsBO: PostBO,
        val status: Int,
        val userIdFrom: Int,
        val title: String,
        val type: String = "",
        val versionNo: Int)
