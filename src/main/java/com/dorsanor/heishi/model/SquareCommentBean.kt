/*
 * Groups an integer nums value with a list of CommentBean entries.
 */
package com.dorsanor.heishi.model

data class SquareCommentBean (
    val nums: Int,
    val list: List<CommentBean>
)
