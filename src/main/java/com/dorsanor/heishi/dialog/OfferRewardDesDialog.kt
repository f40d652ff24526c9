/*
 * Centered popup showing the fixed content of dialog_offer_reward_des. It binds that layout on
 * creation but sets no text or listeners, so everything shown comes from the layout itself.
 */
package com.dorsanor.heishi.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.databinding.DialogOfferRewardDesBinding

/**
 *发布悬赏，悬赏说明弹窗
 * */
class OfferRewardDesDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val binding = DialogOfferRewardDesBinding.bind(contentView)

    }

    /**
     * Caps the width at 0.9 of XPopupUtils.getAppWidth(context), truncated. For example, 1080 gives 972.
     */
    override fun getMaxWidth(): Int {
      return (XPopupUtils.getAppWidth(context)* 0.9F).toInt()
    }

    /**
     * This layout becomes contentView, which onCreate binds against.
     */
    override fun getImplLayoutId(): Int =R.layout.dialog_offer_reward_des
}
