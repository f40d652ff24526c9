/*
 * Binds each CashHistoryBean to an item_cash_history row, showing a formatted order time, the
 * amount with a unit suffix and a label chosen by status.
 */
package com.dorsanor.heishi.fragment.mine

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CashHistoryBean
import com.xuexiang.xutil.data.DateUtils

internal class CashHistoryAdapter(list: MutableList<CashHistoryBean>?) : BaseQuickAdapter<CashHistoryBean, BaseViewHolder>(R.layout.item_cash_history,list) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CashHistoryBean) {
        // addtime is treated as epoch milliseconds and formatted with the yyyyMMddHHmm pattern
        // from DateUtils.
        helper.setText(R.id.tvOrderTime, "订单时间:" + DateUtils.millis2String(item.addtime, DateUtils.yyyyMMddHHmm.get()))
        helper.setText(R.id.tvAmount,item.money+"元")
        // Each status from 0 to 6 maps to a fixed label; any other value sets no text on
        // tvStatusName.
        when(item.status){
            0-> helper.setText(R.id.tvStatusName,"已冻结")
            1-> helper.setText(R.id.tvStatusName,"审核中")
            2-> helper.setText(R.id.tvStatusName,"审核通过")
            3-> helper.setText(R.id.tvStatusName,"审核未通过")
            4-> helper.setText(R.id.tvStatusName,"待打款")
            5-> helper.setText(R.id.tvStatusName,"已打款")
            6-> helper.setText(R.id.tvStatusName,"打款失败")
        }
    }

}
