/*
 * Shows each InterestBean as one text tag in the item_interest layout, with its name, and picks
 * the text colour and background from its checked flag.
 */
package com.dorsanor.heishi.activity.login

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.InterestBean
import com.xuexiang.xui.utils.ResUtils

class InterestAdapter(list: MutableList<InterestBean>?) : BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.item_interest, list) {

    override fun convert(holder: BaseViewHolder, item: InterestBean) {
        val textView = holder.getView<TextView>(R.id.tvInterest)
        textView.text = item.name

        // The checked flag is the only selection state; the activity flips it and calls
        // notifyItemChanged, so this branch redraws the tag.
        if (item.checked) {
            textView.setTextColor(ResUtils.getColor(R.color.white))
            textView.setBackgroundResource(R.drawable.btn_interest_selected)
        } else {
            textView.setTextColor(ResUtils.getColor(R.color.color_B8B2C5))
            textView.setBackgroundResource(R.drawable.btn_interest_unselected)
        }
    }
}
