/*
 * Binds each companion profile to a row of the item_peipei layout. The row shows an avatar, name
 * and signature, along with a voice-tone label and online icon from the first entry in voices. A
 * voice clip badge depends on voice_l, with its play state taken from isVoicePlaying. Level icons
 * come from userCoinLevel. The visibility of the clip layout is written twice, and the write based
 * on voice_l comes last, so it decides the final state.
 */
package com.dorsanor.heishi.adapter

import android.text.TextUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.getLabelIcon
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.PeiPeiBean

class PeiPeiAdapter(list: MutableList<PeiPeiBean>?) :
    BaseQuickAdapter<PeiPeiBean, BaseViewHolder>(R.layout.item_peipei, list) {
    override fun convert(helper: BaseViewHolder, item: PeiPeiBean) {
        GlideImageUtil.loadImage(context, item.avatar, helper.getView(R.id.ivAvatar))
        // With no voices, the label and online icon are hidden. Otherwise the label comes from the
        // tone of the first voice.
        if (item.voices.isNullOrEmpty()) {
            helper.setGone(R.id.layoutVoice, true)
            helper.setGone(R.id.ivVoice, true)
            helper.setGone(R.id.ivLabel, true)
        } else {
            helper.setGone(R.id.layoutVoice, false)
            helper.setGone(R.id.ivVoice, false)
            helper.setGone(R.id.ivLabel, false)
            helper.setImageResource(R.id.ivLabel, item.voices[0].tone.getLabelIcon())
            // onlineStatus 0 hides the online icon again, 1 and 2 choose the normal or busy image,
            // and any other value leaves the previous image in place.
            when (item.onlineStatus) {
                0 -> {
                    helper.setGone(R.id.ivVoice, true)
                }
                1 -> {
                    helper.setImageResource(R.id.ivVoice, R.drawable.ic_voice_normal)
                }
                2 -> {
                    helper.setImageResource(R.id.ivVoice, R.drawable.ic_voice_busy_line)
                }
            }
        }
        // This overrides the layoutVoice visibility set above, so the clip badge shows only when
        // voice_l is non-empty and not 0, whatever voices holds. For example, a voice_l of 15
        // shows 15''.
        if (TextUtils.isEmpty(item.voice_l) || item.voice_l == "0") {
            helper.setGone(R.id.layoutVoice, true)
        } else {
            helper.setGone(R.id.layoutVoice, false)
            helper.setImageResource(
                R.id.ivVoiceFlag,
                if (item.isVoicePlaying) R.drawable.img_voice_playing_gray else R.drawable.img_voice_stop_gray
            )
            helper.setText(R.id.tvVoiceLength, "${item.voice_l}''")
        }
        helper.setText(R.id.tvName, item.user_nickname)
        // When userCoinLevel is null, both level icons are hidden.
        item.userCoinLevel?.let {
            if (TextUtils.isEmpty(it.userLevelIcon)) {
                helper.setGone(R.id.ivUserLevel, true)
            } else {
                helper.setGone(R.id.ivUserLevel, false)
                GlideImageUtil.loadImage(context, it.userLevelIcon, helper.getView(R.id.ivUserLevel))
            }
            if (TextUtils.isEmpty(it.payeeLevelIcon)) {
                helper.setGone(R.id.ivPayeeLevel, true)
            } else {
                helper.setGone(R.id.ivPayeeLevel, false)
                GlideImageUtil.loadImage(
                    context,
                    it.payeeLevelIcon,
                    helper.getView(R.id.ivPayeeLevel)
                )
            }
        } ?: helper.setGone(R.id.ivUserLevel, true).setGone(R.id.ivPayeeLevel, true)
        // The signature is written last and does not depend on any of the visibility branches
        // above.
        helper.setText(R.id.tvSign, item.signature)
    }
}
