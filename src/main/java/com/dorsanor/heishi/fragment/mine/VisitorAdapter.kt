/*
 * Binds visitor records to item_visitor rows; visitDirection, fixed for each adapter, picks which
 * of two visit sentences every row shows.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.VisitorBean

internal class VisitorAdapter(private var visitDirection: Int,
                               listVisitor: MutableList<VisitorBean>?)
    : BaseQuickAdapter<VisitorBean, BaseViewHolder>(R.layout.item_visitor, listVisitor) {

    override fun convert(helper: BaseViewHolder, item: VisitorBean) {
        helper.setText(R.id.tvNickname, item.userinfo.user_nickname)
        helper.setText(R.id.tvUserId, "ID: " + item.userinfo.uniqueId)
        // 0 means the current user visited the other person; any other value, such as 1, shows the
        // visited-you text.
        helper.setText(R.id.tvUserDes, if (visitDirection == 0) "访问了ta的主页" else "访问了你的主页")
        // Appends 前 to the server string, so 5分钟 renders as 5分钟前.
        helper.setText(R.id.tvTime, item.datetime + "前")
        helper.setText(R.id.tvCount, "浏览" + item.nums + "次")
        helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.userinfo.avatar, null)
    }
}
