/*
 * Binds each GameOptionsBean to an item_report_options row, showing only its name in the tvName
 * SuperTextView. The list passed in, possibly null, becomes the adapter's data, and ReportDialog
 * supplies it from listGameOptions.
 */
package com.dorsanor.heishi.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.GameOptionsBean

class ReportDyAdapter(list: MutableList<GameOptionsBean>?) :
    BaseQuickAdapter<GameOptionsBean, BaseViewHolder>(R.layout.item_report_options,list) {
    override fun convert(holder: BaseViewHolder, item: GameOptionsBean) {
        val tvName = holder.getView<SuperTextView>(R.id.tvName)
        tvName.text=item.name
    }
}
