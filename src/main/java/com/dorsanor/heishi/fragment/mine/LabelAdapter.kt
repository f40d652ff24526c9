/*
 * Recycler adapter that shows each HobbysBean name in item_label and colours the label by its
 * selection flag.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.bean.HobbysBean
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.xuexiang.xutil.resource.ResUtils

class LabelAdapter(data: MutableList<HobbysBean>?) :
    BaseQuickAdapter<HobbysBean, BaseViewHolder>(R.layout.item_label, data) {
    override fun convert(helper: BaseViewHolder, item: HobbysBean) {
        helper.getView<SuperTextView>(R.id.tvLabel).text = item.name
        helper.getView<SuperTextView>(R.id.tvLabel).apply {
            // Only an explicit true counts as selected; false or null gets the grey style.
            // Selected labels get white text with a color_A47BF8 fill and border, and unselected
            // ones get color_999999 text and border on a color_ffededed fill.
            if (item.isCheck == true) {
                setTextColor(ResUtils.getColor(R.color.white))
                setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                setStrokeColor(ResUtils.getColor(R.color.color_A47BF8))
            } else {
                setTextColor(ResUtils.getColor(R.color.color_999999))
                setSolidColor(ResUtils.getColor(R.color.color_ffededed))
                setStrokeColor(ResUtils.getColor(R.color.color_999999))
            }
        }
    }

}
