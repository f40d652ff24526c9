package com.dorsanor.heishi.model

data class Threads(
    val content: String,
    val id: Int,
    val isVideo: Int,
    val isVote: Int,
    val issueAt: Long,
    val imgPic: String?,
    val postCount: Int,
    val postId: Int,
    val postedAt: Long,
    val type: Int,
    val user: CommentUser,
    val videoPic: String?
) {
    // 3 when a video picture is set, 2 when only an image is set, otherwise 1
    val postType: Int
        get() {
            // Video is checked first, so a thread with both pictures reports 3; empty strings
            // count as unset.
            return if (!videoPic.isNullOrEmpty()) {
                3
            } else if (!imgPic.isNullOrEmpty()) {
                2
            } else {
                1
            }
        }
}
