/*
 * Renders withdrawal amount options as price chips and highlights one position. The selection is a
 * single index, and setSelectedPosition stores it and redraws every row, so the old chip returns
 * to its plain colours and the new one is highlighted.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CashOutBean
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.resource.ResUtils

class CashOutAdapter(list: MutableList<CashOutBean>?) :
    BaseQuickAdapter<CashOutBean, BaseViewHolder>(R.layout.item_cash_out, list) {

    /**
     * Starts at 0, so the first chip is highlighted before any tap.
     */
    private var selectedPosition: Int = 0

    override fun convert(helper: BaseViewHolder, item: CashOutBean) {
        val tvMoney = helper.getView<SuperTextView>(R.id.tvMoney)
        tvMoney.text = buildString {
            append("￥")
            append(StringUtils.formatAmount(item.coin_rmb))
        }
        // Only the row whose layout position equals the stored index gets the highlight colours;
        // every other row is reset, because rows are reused.
        if (selectedPosition == helper.layoutPosition) {
            tvMoney.setTextColor(ResUtils.getColor(R.color.white))
            tvMoney.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
            tvMoney.setStrokeColor(ResUtils.getColor(R.color.color_A47BF8))
        } else {
            tvMoney.setTextColor(ResUtils.getColor(R.color.color_999999))
            tvMoney.setSolidColor(ResUtils.getColor(R.color.white))
            tvMoney.setStrokeColor(ResUtils.getColor(R.color.color_E6E6E6))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // Redraws all rows because the previously highlighted row is not tracked separately.
        notifyDataSetChanged()
    }

}
