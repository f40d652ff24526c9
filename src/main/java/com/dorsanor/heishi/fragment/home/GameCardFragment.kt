/*
 * Shows a user's game skill cards in a list, with a separate voice skill appended as one more
 * entry, and lets the card's owner add, edit or delete them. initView reads the target user from
 * the arguments, decides whether the card is the viewer's own, and binds skillAdapter over
 * skillList before the first load. loadUserSkills replaces skillList and then always chains into
 * loadUserVoice, which appends the voice entry and settles the add button. The add button is shown
 * only on one's own card while fewer than 5 entries exist. Deletion goes through a confirm dialog,
 * then one of two endpoints chosen by skill name.
 */
package com.dorsanor.heishi.fragment.home

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentGameCardBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.fragment.mine.ApplyGameFragment
import com.dorsanor.heishi.fragment.mine.SkillTypeFragment
import com.dorsanor.heishi.model.Skill
import com.dorsanor.heishi.model.VoiceBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils

@Page(name = "游戏名片", anim = CoreAnim.slide)
class GameCardFragment : BaseFragment<FragmentGameCardBinding>() {

    /**
     * Assigned in initView; every network callback and click handler uses it, so initView must run
     * before any load.
     */
    private lateinit var skillAdapter: SkillAdapter
    /**
     * Read from the "userId" argument; getInt yields 0 when the key is absent.
     */
    private var userId = 0
    private var userUniqueId = ""
    private var userNickname = ""
    private val skillList = mutableListOf<Skill>()
    /**
     * Passed to the adapter and gates the add button in every visibility check below.
     */
    private var ownCard = false  // true=自己, false=他人
    private lateinit var userInfo: UserInfo

    /**
     * Reloads the whole list each time the fragment is shown again after being hidden, so adds or
     * edits made on other pages appear.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadUserSkills()
        }
    }

    private fun onBackClick(view: View) {
        popToBack()
    }

    private fun onAddClick(view: View) {
        openPage(SkillTypeFragment::class.java)
    }

    private fun deleteSkill(skill: Skill) {
        // The voice entry is recognised only by this skill name, and its delete call takes just
        // the user id, not a skill id.
        if (skill.skillName == "心动连麦") {
            // 心动连麦是语音技能，删除逻辑不同
            NewHttpUtils.deleteUserVoice(userId.toString(), object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0) {
                        skillAdapter.remove(skill)
                        skillAdapter.notifyDataSetChanged()
                        // 根据列表数量更新添加按钮
                        if (skillAdapter.data.size < 5&&ownCard) {
                            binding?.btnAdd?.visible()
                        } else {
                            binding?.btnAdd?.gone()
                        }
                    }
                    // The server message is toasted whether or not the delete succeeded.
                    XToastUtils.toast(msg)
                }
            })
        }else{
            NewHttpUtils.deleteUserSkill(userId.toString(), skill.skillId.toString(), object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0) {
                        skillAdapter.remove(skill)
                        skillAdapter.notifyDataSetChanged()
                        // 根据列表数量更新添加按钮
                        if (skillAdapter.data.size < 5&&ownCard) {
                            binding?.btnAdd?.visible()
                        } else {
                            binding?.btnAdd?.gone()
                        }
                    }
                    XToastUtils.toast(msg)
                }
            })

        }

    }

    private fun loadUserSkills() {
        NewHttpUtils.getUserSkill(userId.toString(), "", object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // The old list is cleared only on a successful response, so a failed request
                // leaves the previous entries on screen and skips the voice load.
                if (code == 0 && data != null) {
                    skillList.clear()
                    val result: List<Skill>? = Gson().fromJson(data.toString(), object : TypeToken<List<Skill>>() {}.type)

                    // With no regular skills, an owner gets the add button and anyone else gets
                    // the "暂无游戏名片" empty view; loadUserVoice still runs afterwards.
                    if (result.isNullOrEmpty()) {
                        skillAdapter.notifyDataSetChanged()
                        if(ownCard){
                            binding?.btnAdd?.visible()
                        }else{
                            val emptyView = ViewUtils.createEmptyViewWithHint(baseContext, "暂无游戏名片")
                            skillAdapter.setEmptyView(emptyView)
                        }
                    } else {
                        skillList.addAll(result)
                        skillAdapter.notifyDataSetChanged()
                    }

                    // Chained after the clear above, so each reload drops the earlier voice entry
                    // and appends a fresh one instead of duplicating it.
                    loadUserVoice()
                }
            }
        })
    }

    private fun loadUserVoice() {
        NewHttpUtils.getUserVoice(userId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val voice: VoiceBean = Gson().fromJson(data.toString(), object : TypeToken<VoiceBean>() {}.type)
                    try {
                        // Maps the voice record into the Skill shape positionally; fields the
                        // voice record lacks are filled with 0 or "".
                        val skill = Skill(
                            voice.id,
                            "",
                            voice.skillId,
                            0,
                            voice.advantageName,
                            voice.skillName,
                            0,
                            "",
                            0,
                            voice.toneName,
                            "",
                            0,
                            "",
                            "",
                            voice.unitPrice,
                            voice.unitType,
                            voice.unitTypeName,
                            voice.userId,
                            voice.advantage,
                            voice.advantageName,
                            voice.tone,
                            voice.toneName
                        )
                        skillList.add(skill)
                        skillAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // 刷新完成
                if (skillAdapter.data.size < 5&&ownCard) {
                    binding?.btnAdd?.visible()
                } else {
                    binding?.btnAdd?.gone()
                }
            }
        })
    }

    override fun initView() {
        StatusBarUtil.setStatusBarDarkMode(getActivity(), false)
        binding?.titleBar?.setLeftClickListener { view -> this.onBackClick(view) }
        binding?.btnAdd?.setOnClickListener { view -> onAddClick(view) }
        userInfo = UserInfo.getInstance()
        // 获取参数
        userId = requireArguments().getInt("userId")
        userUniqueId = requireArguments().getString("userUniqueId") ?: userUniqueId
        userNickname = requireArguments().getString("userNickname") ?: userNickname

        // 判断是否是自己
        ownCard = userId == StringUtils.toInt(userInfo.id)
        // 初始化适配器
        skillAdapter = SkillAdapter(ownCard,skillList).apply {
            // 注册子项点击事件
            addChildClickViewIds(R.id.btnPlay, R.id.btnEdit, R.id.btnDelete)

            // 设置子项点击监听器
            setOnItemChildClickListener { adapter, view, position ->
                onSkillItemChildClick(adapter, view, position)
            }
        }


        binding?.listSkill?.let { listSkill ->
            listSkill.applyBorder(safeContext!!, 1f, R.color.white)
        }
        binding?.listSkill?.setAdapter(skillAdapter)

        // First load; loadUserSkills also appends the voice entry through loadUserVoice.
        loadUserSkills()  // 会添加心动连麦
    }

    private fun onSkillItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // position indexes the adapter's current data, so it matches the row that was tapped.
        val skill = skillAdapter.data[position] as Skill
        when (view.id) {
            R.id.btnPlay -> {
                // 播放逻辑
                if(skill.skillName == "心动连麦"){
                    InitiateVoiceHelper.getInstance().initiateVoice(requireActivity(),userUniqueId,userId,skill.unitPrice,skill.skillId)
                }else{
                    RouterUtil.navigateToSetCustomOrderWithSkill(userId.toString(), userNickname, userId.toString(),3,skill.skillId.toString())
                }
            }

            R.id.btnEdit -> {
                val skillBean: Skill = skillAdapter.data[position] as Skill
                // The tapped Skill is handed to the edit page as a Parcelable under "skillBean".
                val fragment = Bundle().apply { putParcelable("skillBean", skillBean) }
                openPage(ApplyGameFragment::class.java, fragment)
                // 编辑逻辑
            }

            R.id.btnDelete -> {
                // 弹出确认对话框
                TipsDialog(requireActivity()) {
                    confirmDeleteSkill(skill)
                }.apply {
                    show()
                    setMessageText("确定删除该名片吗？")
                }
            }
        }
    }

    // 确认删除技能
    private fun confirmDeleteSkill(skill: Skill) {
        // 调用删除接口
        deleteSkill(skill)

    }



}
