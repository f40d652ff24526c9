/*
 * Binds each GodBean into an item_choose_god row showing avatar, optional voice clip, nickname,
 * sex, skill, online dot, signature and a swipe-to-select control. Views are set in both branches
 * because holders are reused. The swipe listener reads item.isSelected when a swipe ends, so a
 * later change to that flag changes what the next open or close shows.
 */
package com.dorsanor.heishi.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.component.SwipeDragLayout
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.GodBean

class ChooseGodAdapter(list: MutableList<GodBean>?) :
    BaseQuickAdapter<GodBean, BaseViewHolder>(R.layout.item_choose_god, list) {
    override fun convert(helper: BaseViewHolder, item: GodBean) {
        GlideImageUtil.loadImage(context, item.avatar, helper.getView(R.id.ivAvatar))
        // The voice block is hidden when voiceL is null, empty or "0"; any other value, e.g. "15",
        // shows it with the text 15''.
        if (TextUtils.isEmpty(item.voiceL) || item.voiceL == "0") {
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
            helper.setText(R.id.tvVoiceLength, "${item.voiceL}''")
        }
        helper.setText(R.id.tvNickName, item.nickname)
        // Only sex == 1 picks the boy icon; 0, 2 or any other value falls to the girl icon.
        helper.setImageResource(R.id.ivSex, if (item.sex == 1) R.drawable.ic_boy else R.drawable.ic_girl)
        item.skillInfo?.apply {
            helper.setImageResource(
                R.id.ivSkillType,
                if (skillType == 1) R.drawable.icon_recreation_player else R.drawable.icon_skill_god
            )
            helper.setImageResource(
                R.id.ivSkillFirst, LocalResourceUtils.getGameIcon(
                    skillName
                )
            )
            helper.setText(R.id.tvSkillLevel, skillLevelName)
        }
        // setVisible keeps the view's space when hiding it, and shows the dot only for
        // onlineStatus 1 or 2.
        helper.setVisible(
            R.id.ivOnlineState,
            item.onlineStatus == 1 || item.onlineStatus == 2
        )
        helper.setText(R.id.tvSignature, item.signature)
        // The hint and the selected mark are exclusive: selected removes the hint and shows the
        // mark, unselected shows the hint and leaves the mark invisible.
        helper.setGone(R.id.ivStartSwipeLeft, item.isSelected)
        helper.setVisible(R.id.ivSelectedTa, item.isSelected)
        val swipeDragLayout = helper.getView<SwipeDragLayout>(R.id.layoutSwipeDrag)
        if (item.isSelected) {
            swipeDragLayout.computeScroll()
        }
        // Reassigned on every bind so the callbacks capture this item and holder rather than the
        // one the holder last showed.
        swipeDragLayout.swipeListener = object : SwipeDragLayout.SwipeListener {
            override fun onSwipeStarted(layout: SwipeDragLayout?) {
            }

            override fun onSwipeClosed(layout: SwipeDragLayout?) {
                if (item.isSelected) {
                    helper.setGone(R.id.ivStartSwipeLeft, true)
                    helper.setVisible(R.id.ivSelectedTa, true)
                } else {
                    helper.setGone(R.id.ivSelectedTa, true)
                    helper.setVisible(R.id.ivStartSwipeLeft, true)
                }
            }

            // The label shown on open follows the current flag: the cancel text when selected, the
            // choose text otherwise.
            override fun onSwipeOpened(layout: SwipeDragLayout?) {
                helper.setGone(R.id.ivStartSwipeLeft, true)
                if (item.isSelected) {
                    helper.setText(R.id.tvSwipeLeft, "取消")
                } else {
                    helper.setText(R.id.tvSwipeLeft, "选TA")
                }
            }

            override fun onSwipeChanged(layout: SwipeDragLayout?, fraction: Float) {
            }

        }
    }
}
