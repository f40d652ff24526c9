/*
 * Lists OccupationBean names and shows the ivState mark only on the row at selectedPosition.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.OccupationBean

class OccupationAdapter(data: MutableList<OccupationBean>?) :
    BaseQuickAdapter<OccupationBean, BaseViewHolder>(R.layout.item_occupation, data) {
    override fun convert(helper: BaseViewHolder, item: OccupationBean) {
        helper.setText(R.id.tvName, item.name)
        helper.setGone(R.id.ivState, helper.layoutPosition != selectedPosition)
    }

    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called.
     */
    private var selectedPosition = 0

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full refresh is needed because both the old and the new selected rows must redraw
        // their mark.
        notifyDataSetChanged()
    }
}
