/*
 * Binds official notification messages to the item_official row layout in a BaseQuickAdapter list,
 * formatting createTime as a date and hiding row parts according to the item's fields.
 */
package com.dorsanor.heishi.fragment.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xutil.data.DateUtils

import java.text.SimpleDateFormat

class OfficialAdapter(data: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_official, data) {

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        val date = DateUtils.millis2String(
            item.createTime,
            SimpleDateFormat("yyyy/MM/dd")
        )
        // Hidden when addTime is null or empty, though the text set on it comes from createTime.
        helper.setGone(R.id.tvDate, item.addTime.isNullOrEmpty())
        helper.setText(R.id.tvDate, date)
        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContent, item.content)
        // The signature shows only when type and typeCat are both official.
        helper.setGone(
            R.id.tvSignature,
            !(item.type == "official" && item.typeCat == "official")
        )
        helper.setGone(R.id.tvSeeDetail, item.extraUrl.isNullOrEmpty())
        // Hidden once readFlag is 1; any other value shows the dot.
        helper.setGone(R.id.ivRedDot, item.readFlag == 1)
    }
}
