/*
 * Binds each crystal record to a row with the action name, the time formatted down to minutes, and
 * a coloured crystal count.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CrystalDetailsBean
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils

internal class CrystalDetailsAdapter(
    list: MutableList<CrystalDetailsBean>?,
) : BaseQuickAdapter<CrystalDetailsBean, BaseViewHolder>(R.layout.item_crystal_details, list) {
    override fun convert(helper: BaseViewHolder, item: CrystalDetailsBean) {

        helper.setText(R.id.tvAction, item.actionName)
        helper.setText(R.id.tvTime, DateUtils.millis2String(item.addtime, DateUtils.yyyyMMddHHmm.get()))

        // The branch follows total_rmb, while the number shown is total. Above 0 the count gets a
        // leading "+" and A76DFF; at 0 or below it is shown as is in F75920. For example,
        // total_rmb 10 with total 50 shows "+50".
        if (item.total_rmb > 0){
            helper.setText(R.id.tvCrystal, "水晶")
            helper.setText(R.id.tvCrystalCount, "+"+item.total)
            helper.setTextColor(R.id.tvCrystalCount, ResUtils.getColor(R.color.color_A76DFF))
        }else{
            helper.setText(R.id.tvCrystal, "水晶")
            helper.setText(R.id.tvCrystalCount, item.total)
            helper.setTextColor(R.id.tvCrystalCount, ResUtils.getColor(R.color.color_F75920))
        }
    }

}
