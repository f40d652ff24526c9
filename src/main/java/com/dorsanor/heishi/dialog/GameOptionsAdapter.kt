/*
 * A list adapter for game options. It highlights the item whose id equals selectedId with accent
 * text and fill colors, and shows the other items in gray. setSelectedId replaces the selection
 * and rebinds every row through notifyDataSetChanged. If ids repeat, every matching row is
 * highlighted.
 */
package com.dorsanor.heishi.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.GameOptionsBean
import com.xuexiang.xutil.resource.ResUtils

//游戏选项适配器，选中项高亮显示
internal class GameOptionsAdapter(private var selectedId: Int, list: MutableList<GameOptionsBean>?) :
    BaseQuickAdapter<GameOptionsBean, BaseViewHolder>(R.layout.item_game_options, list) {
    override fun convert(holder: BaseViewHolder, item: GameOptionsBean) {
        val view = holder.getView<SuperTextView>(R.id.tvName)
        view.text = item.name
        view.setTextColor(ResUtils.getColor(if (selectedId == item.id) R.color.color_BB86FC else R.color.color_666666))
        view.setSolidColor(ResUtils.getColor(if (selectedId == item.id) R.color.color_F6F2FF else R.color.color_f1f1f1))
    }

    fun setSelectedId(id: Int) {
        selectedId = id
        notifyDataSetChanged()
    }

}
