/*
 * Binds each AvatarSkinBean row. It loads the skin image, sets its name, writes two text lines
 * that describe duration and validity, and styles the use button from the skin's state. The text
 * lines come from three formatted timestamps, and each branch uses one or two of them.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.GlideImageUtil
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.AvatarSkinBean
import com.xuexiang.xutil.data.DateUtils
import com.xuexiang.xutil.resource.ResUtils

/**
 * 头像框
 */
class AvatarSkinAdapter(data: MutableList<AvatarSkinBean>?) :
    BaseQuickAdapter<AvatarSkinBean, BaseViewHolder>(R.layout.item_avatar_skin, data) {
    override fun convert(
        helper: BaseViewHolder,
        item: AvatarSkinBean
    ) {
        GlideImageUtil.loadImage(context, item.url, helper.getView<ImageView>(R.id.ivSkin))
        helper.setText(R.id.tvSkinName, item.name)
        val useTime = item.use_time
        val overTime = item.overtime
        val validTime: Long = item.valid_time
        // use_time, overtime and valid_time are passed to millis2String with the shared yyyyMMdd
        // pattern, and all three are formatted on every bind.
        val useTimeString = DateUtils.millis2String(useTime, DateUtils.yyyyMMdd.get())
        val overTimeString = DateUtils.millis2String(overTime, DateUtils.yyyyMMdd.get())
        val validTimeString = DateUtils.millis2String(validTime, DateUtils.yyyyMMdd.get())
        // A null or empty duration falls through to the 0-day text below, and a duration of
        // "10000" is treated as permanent.
        if (!TextUtils.isEmpty(item.duration)) {
            if ("10000" == item.duration) {
                helper.setText(R.id.tvExpirationDate, "使用后永久有效")
                // A use_time above 0 marks the skin as used; when unused, the use deadline is
                // shown.
                if (item.use_time > 0) {
                    helper.setText(R.id.tvTime, "有效期：永久")
                } else {
                    helper.setText(R.id.tvTime, "使用截止日期：$validTimeString")
                }
            } else {
                // For example, duration "7" on a used skin shows a 7-day line and a period running
                // from use_time to overtime.
                helper.setText(R.id.tvExpirationDate, "使用后获取${item.duration}天使用时间")
                if (item.use_time > 0) {
                    helper.setText(R.id.tvTime, "有效期：${useTimeString}至$overTimeString")
                } else {
                    helper.setText(R.id.tvTime, "使用截止日期：$validTimeString")
                }
            }
        } else {
            // Without a duration, the same used and unused split applies as for a finite duration.
            helper.setText(R.id.tvExpirationDate, "使用后获取0天使用时间")
            if (item.use_time > 0) {
                helper.setText(R.id.tvTime, "有效期：${useTimeString}至$overTimeString")
            } else {
                helper.setText(R.id.tvTime, "使用截止日期：$validTimeString")
            }
        }
        val button = helper.getView<SuperTextView>(R.id.btnUse)
        // valid_status 1 takes precedence and shows 已失效 in color_C1C1C1 even when status is also
        // 1; otherwise status 1 shows 正在生效 and any other status shows 使用.
        if (item.valid_status == 1) {
            button.setSolidColor(ResUtils.getColor(R.color.color_C1C1C1))
            button.setText("已失效")
        } else if (item.status == 1) {
            button.setSolidColor(ResUtils.getColor(R.color.color_D8B9F2))
            button.setText("正在生效")
        } else {
            button.setSolidColor(ResUtils.getColor(R.color.color_D8B9F2))
            button.setText("使用")
        }
    }
}
