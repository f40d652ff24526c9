/*
 * Renders a list of selectable game skills, each with a thumbnail and a name, and highlights
 * exactly one row. The highlight is tracked by position rather than by item. setSelectedPosition
 * moves it and rebinds every row, so the old highlight is cleared.
 */
package com.dorsanor.heishi.fragment.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.InterestBean
import com.xuexiang.xutil.resource.ResUtils

/**
 * 游戏技能适配器
 */
class GameSkillAdapter(data: MutableList<InterestBean>?):BaseQuickAdapter<InterestBean, BaseViewHolder>(R.layout.item_game_skill,data) {
    /**
     * Starts at 0, so the first item is highlighted until setSelectedPosition is called.
     */
    private var selectedPosition = 0
    override fun convert(helper: BaseViewHolder, item: InterestBean) {
        GlideImageUtil.loadImage(context, item.thumb,helper.getView<ImageView>(R.id.ivSkillThumb))
        helper.setText(R.id.tvSkillName,item.name)
        // Compares against the holder's layoutPosition, so the highlight follows the row's place
        // in the layout.
        if (selectedPosition == helper.layoutPosition) {
            helper.setBackgroundColor(R.id.layItem, ResUtils.getColor(R.color.color_A47BF8))
            helper.setTextColor(R.id.tvSkillName,ResUtils.getColor(R.color.color_333333))
        } else {
            helper.setBackgroundColor(R.id.layItem, ResUtils.getColor(R.color.color_E6E6E6))
            helper.setTextColor(R.id.tvSkillName,ResUtils.getColor(R.color.color_666666))
        }
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        // A full rebind repaints both the newly selected row and the previously selected one.
        notifyDataSetChanged()
    }

}
