/*
 * Immutable data class whose five fields are all nullable, so each part may be absent.
 */
package com.dorsanor.heishi.model

data class ExtraData(
    val threadsContentReplyUser: CommentUser?,
    val threadsContentLatestReplyComment: ThreadsReplyComment?,
    val threadsContentLatestReplyUser: CommentUser?,
    val threadsContentReplyComment: ThreadsReplyComment?,
    val threads: Threads?
)
