/*
 * Binds PeiPeiBean rows of item_move_wheat showing avatar, name, a label icon and price, an
 * optional voice clip and online-state views. Only the first entry of voices drives the label and
 * the price, and a null or empty list clears both so a recycled row shows neither. onlineStatus 0,
 * 1 or 2 picks a case, and each case sets both status icons and the button background.
 */
package com.dorsanor.heishi.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.PeiPeiBean

class MoveWheatAdapter(list: MutableList<PeiPeiBean>?) :
    BaseQuickAdapter<PeiPeiBean, BaseViewHolder>(R.layout.item_move_wheat, list) {
    override fun convert(helper: BaseViewHolder, item: PeiPeiBean) {
        GlideImageUtil.loadImage(context, item.avatar, helper.getView(R.id.ivAvatar))
        if (!item.voices.isNullOrEmpty()) {
            helper.setImageResource(
                R.id.ivLabel,
                LocalResourceUtils.getLabelIcon(item.voices!![0].tone)
            )
        }
        helper.setText(R.id.tvName, item.user_nickname)
        if (!item.voices.isNullOrEmpty()) {
            val voiceBean = item.voices!![0]
            helper.setImageResource(R.id.ivLabel, LocalResourceUtils.getLabelIcon(voiceBean.tone))
            // The price is unitPrice followed by 水晶, so 30 renders as 30水晶.
            helper.setText(R.id.tvCrystal, "${voiceBean.unitPrice}水晶")
        } else {
            helper.setImageDrawable(R.id.ivLabel, null)
            helper.setText(R.id.tvCrystal, "")
        }

        // Hidden for a null, empty or "0" voice_l; otherwise, e.g., "8" shows 8''.
        if (TextUtils.isEmpty(item.voice_l) || item.voice_l == "0") {
            helper.setGone(R.id.layoutVoice, true)
        } else {
            helper.setGone(R.id.layoutVoice, false)
            helper.setImageResource(
                R.id.ivVoiceFlag,
                if (item.isVoicePlaying) {
                    R.drawable.img_voice_playing_gray
                } else {
                    R.drawable.img_voice_stop_gray
                }
            )
            helper.setText(R.id.tvVoiceLength, "${item.voice_l}''")
        }

        // Status 1 shows ivOnline with the coloured background. Status 0 hides both icons, and
        // status 2 shows only ivInservice; both of these use the grey background.
        when (item.onlineStatus) {
            0 -> {
                helper.setGone(R.id.ivOnline, true)
                helper.setGone(R.id.ivInservice, true)
                helper.setBackgroundResource(
                    R.id.tvContinuousWheat,
                    R.drawable.ic_continuous_wheat_gray
                )
            }
            1 -> {
                helper.setGone(R.id.ivOnline, false)
                helper.setGone(R.id.ivInservice, true)
                helper.setBackgroundResource(R.id.tvContinuousWheat, R.drawable.ic_continuous_wheat)
            }
            2 -> {
                helper.setGone(R.id.ivOnline, true)
                helper.setGone(R.id.ivInservice, false)
                helper.setBackgroundResource(
                    R.id.tvContinuousWheat,
                    R.drawable.ic_continuous_wheat_gray
                )
            }
        }
    }
}
