/*
 * Binds ranked UserTrueLoveBean rows: a masked nickname, the total amount and an avatar. Each
 * row's style is chosen by its layout position, so the top three rows get ranking backgrounds and
 * icons and the rest get a plain numbered look.
 */
package com.dorsanor.heishi.fragment.home

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.UserTrueLoveBean

/**
 * 心动明细
 */
internal class TrueLoveAdapter(hasData: MutableList<UserTrueLoveBean>?) :
    BaseQuickAdapter<UserTrueLoveBean, BaseViewHolder>(R.layout.item_user_true_love, hasData) {

    override fun convert(holder: BaseViewHolder, item: UserTrueLoveBean) {
        // Keeps only the first character and appends six asterisks, so "Alice" shows as "A******".
        holder.setText(
            R.id.txtNickName, "${item.nickname?.take(1)}******"
        )
        holder.setText(R.id.txtConsumeCount, item.totalAmount.toString())
        val imgAvatar = holder.getView<AvatarImageView>(R.id.imgAvatar)
        imgAvatar.loadAvatar(item.avatar, null)

        // Rank comes from layoutPosition rather than from any field of the item, so the order of
        // the data sets the rank; positions 0 to 2 show an image badge.
        when (holder.layoutPosition) {
            0 -> {
                holder.setBackgroundResource(R.id.layItem,R.drawable.bg_ranking1)
                holder.setImageResource(R.id.imgRanking, R.drawable.ic_ranking1)
                holder.setGone(R.id.imgRanking,false)
                holder.setGone(R.id.tvRanking,true)
            }
            1 -> {
                holder.setBackgroundResource(R.id.layItem,R.drawable.bg_ranking2)
                holder.setImageResource(R.id.imgRanking, R.drawable.ic_ranking2)
                holder.setGone(R.id.imgRanking,false)
                holder.setGone(R.id.tvRanking,true)
            }
            2 -> {
                holder.setBackgroundResource(R.id.layItem,R.drawable.bg_ranking3)
                holder.setImageResource(R.id.imgRanking, R.drawable.ic_ranking3)
                holder.setGone(R.id.imgRanking,false)
                holder.setGone(R.id.tvRanking,true)
            }
            else -> {
                // Rows from position 3 on get a white background and a text rank one above the
                // position, so position 5 shows "6".
                holder.setBackgroundColor(R.id.layItem,Color.WHITE)
                holder.setVisible(R.id.imgRanking,false)
                holder.setVisible(R.id.tvRanking,true)
                holder.setText(R.id.tvRanking, (holder.layoutPosition + 1).toString())
            }
        }
    }

}
