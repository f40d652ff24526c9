/*
 * Binds MessageBean rows into item_attention using one of two layouts, chosen by the fixed
 * viewType passed at construction. Type 0 shows a post-related message: nickname, post content,
 * message text and a yyyy/MM/dd date, with the follow button hidden. Type 1 shows a follower-style
 * row with the user ID, a dated description and a follow button whose colour and label depend on
 * isMutual. Both layouts hide ivRedDot once readFlag is 1.
 */
package com.dorsanor.heishi.fragment.message

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils
import java.text.SimpleDateFormat

internal class InteractionAdapter(private var viewType: Int, data: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(
        R.layout.item_attention,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: MessageBean) {
        // Any other viewType value binds nothing, so a recycled row keeps its previous contents.
        if (viewType == 0) {
            holder.setText(R.id.tvNickname, item.fromUserBO?.nickname)
            holder.setText(R.id.tvUserId, item.postsBO.content)
            // Clearing compound drawables removes any icon the shared layout puts on tvUserId,
            // because this row reuses that view for post text.
            holder.getView<TextView>(R.id.tvUserId).setCompoundDrawables(null, null, null, null)
            holder.setGone(R.id.ivRedDot, item.readFlag == 1)
            val date = DateUtils.millis2String(item.createTime, SimpleDateFormat("yyyy/MM/dd"))
            holder.setText(R.id.tvUserDes, item.content)
            holder.setText(R.id.tvDate, date)
            holder.setGone(R.id.tvAttentionFans, true)
            holder.setVisible(R.id.tvDate, true)
            holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.fromUserBO?.avatar, null)


        } else if (viewType == 1) {
            holder.setText(R.id.tvNickname, item.fromUserBO?.nickname)
            holder.setGone(R.id.ivRedDot, item.readFlag == 1)
            holder.setText(R.id.tvUserId, "ID: " + item.fromUserBO?.userIdGen)
            holder.setText(
                R.id.tvUserDes,
                "Ta在" + DateUtils.millis2String(item.createTime, SimpleDateFormat("yyyy年M月d日")) + item.content
            )
            val sTextView = holder.getView<SuperTextView>(R.id.tvAttentionFans)
            // An isMutual of 1 or 3 gets the purple mutual label. Every other value, including 0
            // or 2, gets the orange follow-back label.
            if (item.isMutual == 1 || item.isMutual == 3) {
                sTextView.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                sTextView.text = "相互关注"
            } else {
                sTextView.setSolidColor(ResUtils.getColor(R.color.color_FF8E43))
                sTextView.text = "回关"
            }
            holder.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.fromUserBO?.avatar, null)

        }
    }
}
