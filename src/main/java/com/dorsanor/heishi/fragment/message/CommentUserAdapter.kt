/*
 * Binds comment and reply notification rows: the sender's nickname and avatar, content, date and
 * unread dot. The item's extraData JSON is parsed into ExtraData, and three parts are built from
 * it: the latest reply line, the quoted comment that was replied to, and a preview of the thread.
 * Each part guards against missing data with safe calls, so a null parse result leaves every
 * extraData-driven section empty or untouched.
 */
package com.dorsanor.heishi.fragment.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.ExtraData
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils
import java.text.SimpleDateFormat

class CommentUserAdapter(list: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_comment_user, list) {

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        helper.setText(R.id.tvNickname, item.fromUserBO?.nickname)
        val date = DateUtils.millis2String(
            item.createTime,
            SimpleDateFormat("yyyy/MM/dd")
        )

        helper.setText(R.id.tvUserDes, item.content)
        helper.setText(R.id.tvDate, date)

        helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.fromUserBO?.avatar, null)
        helper.setGone(R.id.ivRedDot, item.readFlag == 1)

        // Parsed again on every bind, including each time the row is rebound after scrolling.
        val extraData =
            GsonUtils.fromJson<ExtraData>(item.extraData, object :
                TypeToken<ExtraData>() {}.type)

        val latestReplyComment = extraData?.threadsContentLatestReplyComment
        if (latestReplyComment != null) {
            // With a quoted comment present, the line reads 回复@nickname:content. A null reply user
            // makes the template print "null" as the nickname.
            if (extraData.threadsContentReplyComment != null) {
                val spanBuilder = SpanUtils()
                spanBuilder.append("回复")
                spanBuilder.append("@${extraData.threadsContentReplyUser?.nickname}:")
                spanBuilder.setForegroundColor(
                    ResUtils.getColor(R.color.color_A47BF8)
                )
                spanBuilder.append(latestReplyComment.content)
                helper.setText(
                    R.id.tvComment,
                    spanBuilder.create()
                )
            } else {
                helper.setText(R.id.tvComment, latestReplyComment.content)
            }
        } else {
            // Rows are recycled, so the text is cleared explicitly; otherwise a previous item's
            // reply would stay visible.
            helper.setText(R.id.tvComment, "")
        }

        val repereComment = extraData?.threadsContentReplyComment
        if (repereComment != null) {
            // tvReply is shown only when there is a quoted comment, and it is hidden in the else
            // branch.
            helper.setGone(R.id.tvReply, false)
            val spanBuilder = SpanUtils()
            spanBuilder.append("@${extraData.threadsContentReplyUser?.nickname}:")

            spanBuilder.setForegroundColor(
                ResUtils.getColor(R.color.color_A47BF8)
            )
            spanBuilder.append(repereComment.content)
            helper.setText(R.id.tvReply, spanBuilder.create())
        } else {
            helper.setGone(R.id.tvReply, true)
        }

        if(extraData!=null){
            extraData.threads?.let { threads ->
                when (threads.postType) {
                    1 -> {
                        helper.setGone(R.id.ivVideo, true)
                        helper.setGone(R.id.ivCover, true)

                    }
                    2 -> {
                        helper.setGone(R.id.ivVideo, true)
                        helper.setGone(R.id.ivCover, false)
                        GlideImageUtil.loadImage(
                            context,
                            threads.imgPic,
                            helper.getView(R.id.ivCover)
                        )
                    }
                    3 -> {
                        helper.setGone(R.id.ivVideo, false)
                        helper.setGone(R.id.ivCover, false)
                        GlideImageUtil.loadImage(
                            context,
                            threads.videoPic,
                            helper.getView(R.id.ivCover)
                        )
                    }
                    else -> {}
                }

                helper.setText(R.id.tvContent, threads.content)
                // The thread author's nickname is shown with a leading @.
                helper.setText(
                    R.id.tvUserName,
                    "@${threads.user.nickname}"
                )
            }
        }
    }

}
