/*
 * Binds HotLabelBean rows of item_hot_label with a remote icon, a local topic icon looked up by
 * id, and the name. A row is highlighted with a coloured background and white text only when mode
 * is 1 and its layout position equals selectedPosition. Every other row is reset to transparent
 * with grey text.
 */
package com.dorsanor.heishi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.HotLabelBean
import com.xuexiang.xutil.resource.ResUtils

class HotLabelAdapter(private var mode:Int,list: ArrayList<HotLabelBean>?) :
    BaseQuickAdapter<HotLabelBean, BaseViewHolder>(R.layout.item_hot_label, list) {
    /**
     * -1 matches no layout position, so no row is highlighted while it holds that value.
     */
    private var selectedPosition=-1
    override fun convert(helper: BaseViewHolder, item: HotLabelBean) {
        GlideImageUtil.loadImage(context, item.icon, helper.getView(R.id.ivIcon))
        helper.setImageResource(R.id.ivLabel, LocalResourceUtils.getTopicIcon(item.id))
        helper.setText(R.id.tvName, item.name)
        if (mode==1&&selectedPosition==helper.layoutPosition){
            helper.setBackgroundResource(R.id.layoutHotLabel,R.drawable.bg_btn_a47bf8_8dp)
            helper.setTextColor(R.id.tvName, ResUtils.getColor(R.color.white))
        }else{
            helper.setBackgroundResource(R.id.layoutHotLabel,R.color.transparent)
            helper.setTextColor(R.id.tvName, ResUtils.getColor(R.color.color_666666))
        }

    }
}
