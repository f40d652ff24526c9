/*
 * Binds each MessageBean to an item_system row, filling the date, title and content, and showing
 * or hiding the parts that depend on the bean's fields.
 */
package com.dorsanor.heishi.fragment.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.MessageBean

class SystemAdapter(listBeans: MutableList<MessageBean>?) : BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_system, listBeans) {
    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        helper.apply {
            // The date label is hidden when addTime is null or empty. The detail hint is hidden
            // when there is no extraUrl. The red dot is hidden once readFlag is 1.
            setGone(R.id.tvDate, item.addTime?.isNotEmpty() != true)
            setText(R.id.tvDate, item.addTime)
            setText(R.id.tvTitle, item.title)
            setText(R.id.tvContent, item.content)
            setGone(R.id.tvSeeDetail, item.extraUrl?.isNotEmpty() != true)
            setGone(R.id.ivRedDot, item.readFlag == 1)
        }
    }
}
