/*
 * Binds each coin record to a list row: action name, order time, an order number line, and two
 * coloured amounts in yuan and crystals. Both amounts are built with SpanUtils so that only the
 * number is coloured and the unit after it stays plain.
 */
package com.dorsanor.heishi.fragment.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.CoinRecordBean
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils

internal class CoinRecordAdapter(
    list: MutableList<CoinRecordBean>?,
) : BaseQuickAdapter<CoinRecordBean, BaseViewHolder>(R.layout.item_coin_record, list) {
    override fun convert(helper: BaseViewHolder, item: CoinRecordBean) {
        helper.setText(R.id.tvReviewDetailName, item.actionName)

        helper.setText(R.id.tvOrderTime, "订单时间:" + DateUtils.millis2String(item.addtime, DateUtils.yyyyMMddHHmm.get()))
        helper.setText(R.id.tvOrderNo, "订单编号:" + item.orderId)
        // An orderId of 0 counts as no order, so the whole order number line is hidden rather than
        // showing a zero.
        helper.setGone(R.id.tvOrderNo, item.orderId==0)

        // Sign and colour of the amount follow the crystal total
        val spannable1 = SpanUtils()
        // The yuan line takes its sign and colour from total, not total_rmb. For a total of 12 it
        // shows "+", then the formatted yuan amount, in A76DFF. A total of 0 or below gets no
        // added sign and uses F75920.
        spannable1.append((if (item.total > 0) "+" else "") + StringUtils.formatAmount(item.total_rmb))
            .setForegroundColor(
                ResUtils.getColor(if (item.total > 0) R.color.color_A76DFF else R.color.color_F75920)
            )
            .append(" 元")
        val tips1 = spannable1.create()

        val spannable = SpanUtils()
        spannable.append((if (item.total > 0) "+" else "") + StringUtils.formatAmount(item.total))
            .setForegroundColor(
                ResUtils.getColor(if (item.total > 0) R.color.color_A76DFF else R.color.color_F75920)
            )
            .append(" 水晶")
        val tips = spannable.create()

        helper.setText(R.id.tvAmount, tips1)
        helper.setText(R.id.tvCrystal, tips)

    }

}
