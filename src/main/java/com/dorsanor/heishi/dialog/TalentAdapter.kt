/*
 * Binds each PayeeBean to an item_talent row: avatar, nickname, optional voice length and text
 * remark, and a select button whose label and colours follow the payee's state. Rows are recycled,
 * so every bind shows or hides each optional view explicitly.
 */
package com.dorsanor.heishi.dialog

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.bean.BarrageViewBean.PayeeBean
import com.dorsanor.common.widget.AvatarImageView
import com.dorsanor.common.widget.SuperTextView
import com.dorsanor.heishi.R
import com.xuexiang.xutil.resource.ResUtils

class TalentAdapter(list: MutableList<PayeeBean>?):BaseQuickAdapter<PayeeBean,BaseViewHolder>(R.layout.item_talent,list) {
    override fun convert(helper: BaseViewHolder, item: PayeeBean) {
        helper.getView<AvatarImageView>(R.id.ivAvatar).loadAvatar(item.avatar,item.sex.toString())
        helper.setText(R.id.tvName,item.nickname)

        // An empty or null voiceRemark hides the length label. Otherwise the label shows
        // voiceRemarkL followed by a seconds mark, so 5 gives 5″.
        if (TextUtils.isEmpty(item.voiceRemark)) helper.setGone(R.id.tvVoiceRemake,true) else {
            helper.setGone(R.id.tvVoiceRemake,false)
            helper.setText(R.id.tvVoiceRemake,"${item.voiceRemarkL}″")
        }

        if (TextUtils.isEmpty(item.remark)) helper.setGone(R.id.tvRemark,true) else {
            helper.setGone(R.id.tvRemark,false)
            helper.setText(R.id.tvRemark,item.remark)
        }

        val stvSelect: SuperTextView = helper.getView(R.id.btnSelect)

        // selected == 1 gives a grey button reading "responded" when replied == 1 and "selected"
        // otherwise. Any other value gives the purple "choose ta" button.
        if(item.selected==1){
            stvSelect.text = if(item.replied==1)"已回应" else "已选择"
            stvSelect.setTextColor(ResUtils.getColor(R.color.color_666666))
            stvSelect.setShapeSolidColor(ResUtils.getColor(R.color.color_D9D9D9))
        }else{//未选择
            stvSelect.text= "选择ta"
            stvSelect.setTextColor(ResUtils.getColor(R.color.white))
            stvSelect.setShapeSolidColor(ResUtils.getColor(R.color.color_A47BF8))
        }
    }

}
