/*
 * Immutable holder for thirteen reply fields; the data class derives equals, hashCode, toString
 * and copy from all of them.
 */
package com.dorsanor.heishi.model

data class ThreadsReplyComment(
    val content: String,
    val createTime: Long,
    val id: Int,
    val isApproved: Int,
    val isComment: Int,
    val isFirst: Int,
    val replyPostId: Int,
    val replyUserId: Int,
    val sortColumn: String,
    val sortType: String,
    val threadId: Int,
    val userId: Int,
    val version: Int
)
