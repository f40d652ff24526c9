/*
 * Binds each Skill to an item card: a background chosen by skill name, server and level labels, a
 * price, and buttons that depend on editMode.
 */
package com.dorsanor.heishi.fragment.home

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorsanor.common.utils.LocalResourceUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.model.Skill

/**
 * 主页技能的加载
 */
internal class SkillAdapter(private var editMode: Boolean, hasData: MutableList<Skill>?) :
    BaseQuickAdapter<Skill, BaseViewHolder>(R.layout.item_skill, hasData) {

    override fun convert(holder: BaseViewHolder, item: Skill) {
        holder.setBackgroundResource(
            R.id.layoutSkill,
            LocalResourceUtils.getGameBackground(item.skillName)
        )

        holder.setText(R.id.tvSkillName, item.skillName)
        // A blank server or level name shows as 无, so a skill with server A and no level reads "A
        // | 无".
        holder.setText(
            R.id.tvSkillType,
            (if (TextUtils.isEmpty(item.skillServerName)) "无" else item.skillServerName)
                    + " | " +
                    (if (TextUtils.isEmpty(item.skillLevelName)) "无" else item.skillLevelName)
        )
        holder.setText(R.id.tvPrice, item.unitPrice.toString() + "水晶 | " + item.unitTypeName)

        // Edit mode shows the edit and delete buttons. Otherwise the play button shows, with the
        // voice icon only for 心动连麦 and the play icon for any other name.
        if (editMode) {
            holder.setVisible(R.id.btnEdit, true)
            holder.setVisible(R.id.btnDelete, true)
        } else {
            holder.setVisible(R.id.btnPlay, true)
            holder.setImageResource(
                R.id.btnPlay, when (item.skillName) {
                    "心动连麦" -> R.drawable.btn_go_voice
                    else -> R.drawable.btn_go_play
                }
            )
        }
    }
}
