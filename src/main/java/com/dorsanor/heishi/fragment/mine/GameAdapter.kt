/*
 * Binds GameBean rows to item_game: an icon loaded from the thumb URL through Glide, or a fixed
 * drawable when thumb is empty, then the name and a background color that marks checked items.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.GameBean
import com.xuexiang.xutil.resource.ResUtils

class GameAdapter(list: MutableList<GameBean>?) : BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_game, list) {

    override fun convert(helper: BaseViewHolder, item: GameBean) {
        // TextUtils.isEmpty treats null and an empty string alike, so a missing thumb also gets
        // the fixed drawable.
        if (TextUtils.isEmpty(item.thumb))
            helper.setImageResource(R.id.ivIcon, R.drawable.more_skill)
        else
            GlideImageUtil.loadImage(context, item.thumb, helper.getView<ImageView>(R.id.ivIcon))
        helper.setText(R.id.tvName, item.name)

        // Both branches set a color because recycled views would otherwise keep the previous
        // item's highlight.
        if (item.isChecked)
            helper.setBackgroundColor(R.id.layoutGame, ResUtils.getColor(R.color.color_C9AEFF))
        else
            helper.setBackgroundColor(R.id.layoutGame, ResUtils.getColor(R.color.color_E6E6E6))
    }

}
