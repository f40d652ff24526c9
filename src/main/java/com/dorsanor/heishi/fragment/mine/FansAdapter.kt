/*
 * Fills the item_fans row layout from a FansBean, choosing fields by the type fixed at
 * construction. Types 0 and 2 read the to* fields, while type 1 and every other value read the
 * from* fields. Types 0 and 1 show a follow-date sentence and a status text. Type 2 and the rest
 * hide the status text, show ivInto and blank the description.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.FansBean
import com.xuexiang.xutil.data.DateUtils

import java.text.SimpleDateFormat

internal class FansAdapter(private var type: Int, list: MutableList<FansBean>?) : BaseQuickAdapter<FansBean, BaseViewHolder>(R.layout.item_fans, list) {
//        type 类型  0 我的关注 1 我的粉丝
    override fun convert(helper: BaseViewHolder, item: FansBean) {

        if (type == 0) {
            helper.setText(R.id.tvNickname, item.toNickname)
            helper.setText(R.id.tvUserId, "ID: " + item.toUniqueId)
            // Single M and d in the pattern print month and day without leading zeros. A new
            // formatter is made for each bound row.
            helper.setText(R.id.tvUserDes, "我在" + DateUtils.millis2String(item.createTime, SimpleDateFormat("yyyy年M月d日")) + "关注过Ta")
            helper.setText(R.id.tvAttentionFans, "已关注")
            helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.toAavator, null)
        } else if (type == 1) {
            helper.setText(R.id.tvNickname, item.fromNickname)
            helper.setText(R.id.tvUserId, "ID: " + item.fromUniqueId)
            helper.setText(R.id.tvUserDes, "Ta在" + DateUtils.millis2String(item.createTime, SimpleDateFormat("yyyy年M月d日")) + "关注过您")
            // An isMutual of 1 or 3 shows the first text; any other value shows "回关".
            helper.setText(R.id.tvAttentionFans, if (item.isMutual == 1 || item.isMutual == 3) "相互关注" else "回关")
            helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.fromAavator, null)
        } else if (type == 2) {
            helper.setText(R.id.tvNickname, item.toNickname)
            helper.setText(R.id.tvUserId, "ID: " + item.toUniqueId)
            helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.toAavator, null)
            // type is not reassigned in this class, so every row takes the same branch and this
            // hidden state is never undone for a recycled row.
            helper.setGone(R.id.tvAttentionFans, true)
            helper.setVisible(R.id.ivInto, true)
            helper.setText(R.id.tvUserDes, "")
        }else {
            helper.setText(R.id.tvNickname, item.fromNickname)
            helper.setText(R.id.tvUserId, "ID: " + item.fromUniqueId)
            helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.fromAavator, null)
            helper.setGone(R.id.tvAttentionFans, true)
            helper.setVisible(R.id.ivInto, true)
            helper.setText(R.id.tvUserDes, "")
        }

    }
}
