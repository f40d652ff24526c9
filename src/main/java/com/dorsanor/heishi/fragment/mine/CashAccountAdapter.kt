/*
 * Binds each CashAccountBean to an item_cash_account row, showing an icon chosen by type and the
 * account text.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CashAccountBean

internal class CashAccountAdapter(list: MutableList<CashAccountBean>?) : BaseQuickAdapter<CashAccountBean, BaseViewHolder>(R.layout.item_cash_account,list) {
    override fun convert(helper: BaseViewHolder, item: CashAccountBean) {
        // A type of 1 selects pay_wx; any other value, including 0, selects ali_pay.
        helper.setImageResource(R.id.ivType,if(item.type==1) R.drawable.pay_wx else R.drawable.ali_pay)
        helper.setText(R.id.tvAccount,item.account)
    }

}
