/*
 * Renders each tipping amount as a cell in a list and highlights one selected row, which the
 * caller chooses through setSelectedPosition.
 */
package com.dorsanor.heishi.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.TippingBean
import com.xuexiang.xutil.resource.ResUtils

internal class TippingAdapter(list: MutableList<TippingBean>?) : BaseQuickAdapter<TippingBean, BaseViewHolder>(R.layout.item_tipping, list) {

    /**
     * Starts at 0, so the first row is highlighted before any click. TippingDialog relies on this
     * to match its default choice of the first item.
     */
    private var selectedPosition = 0


    override fun convert(holder: BaseViewHolder, item: TippingBean) {
        val tvAmount = holder.getView<SuperTextView>(R.id.tvAmount)
        tvAmount.text = item.amount

        // Rows whose layout position differs from selectedPosition get a grey fill and a grey
        // stroke. The selected row gets a purple fill and stroke.
        if (selectedPosition != holder.layoutPosition) {
            tvAmount.setBackGroundColor(ResUtils.getColor(R.color.color_F8F8F8))
            tvAmount.setStrokeColor(ResUtils.getColor(R.color.color_F8F8F8))
        } else {
            tvAmount.setBackGroundColor(ResUtils.getColor(R.color.color_E9D1FF))
            tvAmount.setStrokeColor(ResUtils.getColor(R.color.color_A47BF8))
        }
    }


    /**
     * Calls notifyDataSetChanged so that every row is rebound. This lets the old selection lose
     * its highlight as well as the new one gaining it.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position;
        notifyDataSetChanged()
    }
}
