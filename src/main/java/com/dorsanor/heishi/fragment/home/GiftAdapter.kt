/*
 * Binds each received gift to its row in item_user_gift, showing the gift icon, the gift name and
 * its count with an "x" prefix, so a sum of 3 is shown as "x3".
 */
package com.dorsanor.heishi.fragment.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.UserGiftBean

class GiftAdapter(data: MutableList<UserGiftBean>?):BaseQuickAdapter<UserGiftBean, BaseViewHolder>(R.layout.item_user_gift,data) {
    override fun convert(helper: BaseViewHolder, item: UserGiftBean) {
        GlideImageUtil.loadImage(context, item.gifticon,helper.getView<ImageView>(R.id.ivGift))
        helper.setText(R.id.tvCount,"x"+item.sum)
        helper.setText(R.id.tvGiftName,item.giftname)
    }
}
