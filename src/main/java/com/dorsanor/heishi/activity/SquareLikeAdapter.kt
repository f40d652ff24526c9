/*
 * Binds each SquareLikeBean to an item_square_like row by drawing the liker's avatar, with sex and
 * skin taken from the bean's userinfo.
 */
package com.dorsanor.heishi.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.SquareLikeBean

class SquareLikeAdapter(listrecommendfollowlist: MutableList<SquareLikeBean>?) : BaseQuickAdapter<SquareLikeBean, BaseViewHolder>(R.layout.item_square_like, listrecommendfollowlist) {
    override fun convert(helper: BaseViewHolder, item: SquareLikeBean) {
        val userinfo = item.userinfo
        // When userinfo is null, nothing is set on the avatar view for that row.
        if (userinfo != null) {
            // sex is passed as its string form, together with the avatar and skin URLs.
            helper.getView<AvatarImageView>(R.id.ivAvatar).setAvatarWithSkin(userinfo.avatar, userinfo.sex.toString(), userinfo.skinUrl, 5F)
        }
    }
}
