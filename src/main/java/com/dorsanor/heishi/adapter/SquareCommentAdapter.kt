/*
 * Binds one comment row: the author's avatar, nickname, text, time and like state, plus nested
 * replies drawn by a CommentsView. The listener set through setCommentListener is handed to each
 * CommentsView only when its row is bound, so rows bound before that call keep the earlier value.
 */
package com.dorsanor.heishi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CommentBean
import com.dorsanor.heishi.widget.CommentsView

class SquareCommentAdapter(commentList: MutableList<CommentBean>?) :
    BaseQuickAdapter<CommentBean, BaseViewHolder>(R.layout.item_square_comment, commentList) {

    private var commentListener: CommentsView.CommentListener? = null

    override fun convert(helper: BaseViewHolder, item: CommentBean) {
        val userinfo = item.userinfo
        val imgAvatar = helper.getView<AvatarImageView>(R.id.ivAvatar)
        /**
         * 默认的上下左右
         */
        val DEFAULT_LEFT_MARGIN = 5
        val DEFAULT_TOP_MARGIN = 3
        // Avatar margins here are 5 and 3, smaller than the square feed's 7 and 5.
        imgAvatar.setAvatarWithSkinMargins(userinfo.avatar, userinfo.sex.toString(), userinfo.skinUrl, DEFAULT_LEFT_MARGIN.toFloat(),
            DEFAULT_TOP_MARGIN.toFloat())

        helper.setText(R.id.tvNickName, userinfo.user_nickname)
        helper.setText(R.id.tvComment, item.content)
        helper.setText(R.id.tvTime, item.getDateTime())
        //点赞个数
        helper.setText(R.id.tvLike, if (item.likes > 0) item.likes.toString() else "赞")
        //点赞
        helper.setImageResource(R.id.ivLike, if (item.islike == 0) R.drawable.img_square_heart else R.drawable.img_square_heart_checked)
        //回复
        if (item.reply == null || item.reply.isEmpty()) {
            // A null or empty reply list hides the replies block entirely.
            helper.setGone(R.id.commentsView, true)
        } else {
            helper.setGone(R.id.commentsView, false)
            val commentsView = helper.getView<CommentsView>(R.id.commentsView)
            // setList comes before refresh so the refresh works on this comment's replies.
            commentsView.setList(item.reply)
            commentsView.refresh()
            commentsView.setOnCommentListener(commentListener)
        }
    }

    fun setCommentListener(onCommentListener: CommentsView.CommentListener) {
        this.commentListener = onCommentListener
    }
}
