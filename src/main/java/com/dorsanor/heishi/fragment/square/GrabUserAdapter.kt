/*
 * Binds each grabbed-user record into an item_grab_user row with avatar, nickname and the amount
 * as an integer, and shows a best-luck label only for the flagged entry.
 */
package com.dorsanor.heishi.fragment.square

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.ToUserinfoBean

class GrabUserAdapter(list: MutableList<ToUserinfoBean>?) : BaseQuickAdapter<ToUserinfoBean, BaseViewHolder>(R.layout.item_grab_user, list) {
    override fun convert(helper: BaseViewHolder, item: ToUserinfoBean) {
        helper.getView<AvatarImageView>(R.id.imgAvatar).loadAvatar(item.avatar, null)
        helper.setText(R.id.tvNickName, item.user_nickname)
        helper.setText(R.id.tvCoin, item.amount.toInt().toString())
        // The label stays hidden unless isBestTemper was set before the list was handed to the
        // adapter.
        helper.setGone(R.id.tvBestTemper, !item.isBestTemper)
    }
}
