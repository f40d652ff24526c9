/*
 * Holds one comment with its likes, optional replies and author info; the like fields are mutable,
 * and getDateTime turns the datetime text into a display label.
 */
package com.dorsanor.heishi.model

import android.text.TextUtils

data class CommentBean(
        val addtime: Long,
        val content: String,
        val datetime: String?,
        val did: Int,
        val id: Int,
        var islike: Int,
        var likes: Int,
        val reply: List<Reply>?,
        val uid: Int,
        val userinfo: UserInfoBean
) {
        /**
         * A null, empty or "未知" datetime gives "刚刚"; any other value gets "前" appended, so "3天"
         * becomes "3天前".
         */
        fun getDateTime() = if (!TextUtils.isEmpty(datetime) && datetime != "未知")
                datetime + "前"
        else
                "刚刚"
}
