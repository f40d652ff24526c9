/*
 * Binds one notification row: an optional day header, the icon, title, content and an unread red
 * dot, all read from the given MessageBean.
 */
package com.dorsanor.heishi.fragment.message

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

class ActionAdapter(list: MutableList<MessageBean>?) :
    BaseQuickAdapter<MessageBean, BaseViewHolder>(R.layout.item_action, list) {

    override fun convert(helper: BaseViewHolder, item: MessageBean) {
        val date = DateUtils.millis2String(
            item.createTime,
            SimpleDateFormat("yyyy/MM/dd")
        )
        // The header text always comes from createTime, but it is hidden unless addTime is set, so
        // only rows that fillAddTimes in ActionFragment marked as the first of their day show it.
        helper.setGone(R.id.tvDate, item.addTime.isNullOrEmpty())
        helper.setText(R.id.tvDate, date)

        GlideImageUtil.loadImage(
            context,
            item.icon,
            helper.getView(R.id.ivCover)
        )

        helper.setText(R.id.tvTitle, item.title)
        helper.setText(R.id.tvContent, item.content)
        helper.setGone(R.id.ivRedDot, item.readFlag == 1)


    }

}
