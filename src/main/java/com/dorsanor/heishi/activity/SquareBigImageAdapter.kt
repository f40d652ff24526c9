/*
 * Binds each ImageViewInfo to an item_square_big_image row by loading its url into the row's
 * ivImage view through GlideImageUtil.
 */
package com.dorsanor.heishi.activity

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.bean.ImageViewInfo
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R

//图片展示
class SquareBigImageAdapter (nineImageList: MutableList<ImageViewInfo>?) : BaseQuickAdapter<ImageViewInfo, BaseViewHolder>(R.layout.item_square_big_image, nineImageList) {
    override fun convert(helper: BaseViewHolder, item: ImageViewInfo) {
        GlideImageUtil.loadImage(context, item.url, helper.getView<ImageView>(R.id.ivImage))
    }
}
