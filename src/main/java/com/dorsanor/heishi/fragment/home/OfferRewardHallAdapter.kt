/*
 * Fills each item_offer_reward_hall row from an OfferRewardHallBean, showing the skill thumbnail
 * and name, server, level, total reward, game count, fleet size and service time as labelled text.
 */
package com.dorsanor.heishi.fragment.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.OfferRewardHallBean
import com.xuexiang.xutil.data.DateUtils

internal class OfferRewardHallAdapter(data: MutableList<OfferRewardHallBean>?) :
    BaseQuickAdapter<OfferRewardHallBean, BaseViewHolder>(
        R.layout.item_offer_reward_hall, data
    ) {

    override fun convert(helper: BaseViewHolder, item: OfferRewardHallBean) {
        GlideImageUtil.loadImage(
            context, item.skillInfo?.thumb,
            helper.getView(R.id.ivSkillThumb)
        )
        helper.setText(R.id.tvSkillName, item.skillInfo?.name)
        helper.setText(R.id.tvAreaServer, item.server)
        helper.setText(R.id.tvLevel, item.skillLevel)
        helper.setText(R.id.tvOfferAmount, "悬赏总额：${item.unitPrice}水晶")
        helper.setText(R.id.tvGamesNum, "局数：${item.nums}局")
        // The fleet-size line is hidden when type is 0 and shown for any other type; its text is
        // set either way.
        helper.setGone(R.id.tvFleetPeopleNum, item.type == 0)
        helper.setText(R.id.tvFleetPeopleNum, "车队人数：${item.limitCount}人")
        // serviceTime is read as milliseconds and formatted with the yyyyMMddHHmm pattern.
        helper.setText(
            R.id.tvTime, "时间：" + DateUtils.millis2String(
                item.serviceTime, DateUtils.yyyyMMddHHmm.get()
            )
        )
    }
}
