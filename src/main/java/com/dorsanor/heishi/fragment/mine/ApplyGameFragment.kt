/*
 * Lets the user fill in and submit a skill card: either a game card (platform, server, level,
 * type, price, remark) or the 心动连麦 voice card (tone, unit type, advantage, price). initView reads
 * the fragment arguments to choose between creating a card and editing an existing Skill, prefills
 * any stored ids and labels, and starts the matching option requests. Each request's callback
 * stores its option list and, if no id is chosen yet, takes the first option. Tapping a selector
 * opens a GameOptionsDialog over the stored list. The title bar's 保存 action runs submitApply,
 * which checks the ids and price before posting to the server and popping back on success.
 */
package com.dorsanor.heishi.fragment.mine

import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentApplyGameBinding
import com.dorsanor.heishi.dialog.GameOptionsDialog
import com.dorsanor.heishi.ext.getTrimmedText
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.model.GameOptionsBean
import com.dorsanor.heishi.model.Skill
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.common.StringUtils

/**
 * All selection state lives in the id fields below. The option lists are filled by network
 * callbacks, so a dialog can be opened before its list has arrived.
 */
@Page(anim = CoreAnim.slide, name = "申请游戏卡片")
class ApplyGameFragment : BaseFragment<FragmentApplyGameBinding?>(), View.OnClickListener {
    // 当前技能信息
    private var skillType = 0
    /**
     * skillId is sent as a string both when loading the game options and when submitting; it comes
     * either from the arguments or from the edited Skill.
     */
    private var skillId = 0
    /**
     * For this and every other id field, 0 means no choice yet. The loaders only fill in a default
     * while the id is 0, and submitApply refuses to send while a required one is 0.
     */
    private var platformId = 0
    private var serverId = 0
    private var levelId = 0
    private var typeId = 0

    // 心动连麦
    private var toneId = 0
    private var unitId = 0
    private var advantageId = 0
    /**
     * Assigned from UserInfo.getInstance() in initView, so the loaders and submitApply, which read
     * its id, must not run before initView.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Each options list stays null until its request answers with code 0 and non-null data; a
     * dialog opened earlier is handed that null list.
     */
    private var platformOptions: List<GameOptionsBean>? = null
    private var serverOptions: List<GameOptionsBean>? = null
    private var levelOptions: List<GameOptionsBean>? = null
    private var typeOptions: List<GameOptionsBean>? = null
    private var toneOptions: List<GameOptionsBean>? = null
    private var unitOptions: List<GameOptionsBean>? = null
    private var advantageOptions: List<GameOptionsBean>? = null
    /**
     * Compared with 心动连麦 in initView and submitApply to choose between the voice and game forms;
     * it stays empty if no name arrives.
     */
    private var skillName = ""

    /** 加载游戏选项  */
    private fun loadGameOptions() {
        // The four requests start together and are not chained, so their callbacks may arrive in
        // any order. Each callback touches only its own list, id and button.
        NewHttpUtils.getSkillPlatform(userInfo.id, skillId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    // data is turned into text with toString() and then parsed by Gson as a list
                    // of GameOptionsBean.
                    platformOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    // A default is picked only when nothing is selected. For a new card platformId
                    // is 0, so the first option's id and name are taken. When editing, a stored id
                    // such as 3 is kept, along with the label set in initView.
                    if (platformOptions != null && platformOptions!!.isNotEmpty() && platformId == 0) {
                        platformId = platformOptions!![0].id
                        binding?.btnPlatform?.setRightString(platformOptions!![0].name)
                    }
                }
            }
        })
        NewHttpUtils.getSkillServerList(userInfo.id, skillId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    serverOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (serverOptions != null && serverOptions!!.isNotEmpty() && serverId == 0) {
                        serverId = serverOptions!![0].id
                        binding?.btnServer?.setRightString(serverOptions!![0].name)
                    }
                }
            }
        })
        NewHttpUtils.getSkillLevel(userInfo.id, skillId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    levelOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (levelOptions != null && levelOptions!!.isNotEmpty() && levelId == 0) {
                        levelId = levelOptions!![0].id
                        binding?.btnLevel?.setRightString(levelOptions!![0].name)
                    }
                }
            }
        })
        // Unlike the three calls above, the type list is requested without skillId, so it does not
        // depend on which game the card is for.
        NewHttpUtils.getSkillUnitTypes(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    typeOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (typeOptions != null && typeOptions!!.isNotEmpty() && typeId == 0) {
                        typeId = typeOptions!![0].id
                        binding?.btnType?.setRightString(typeOptions!![0].name)
                    }
                }
            }
        })
    }

    /** 加载心动连麦选项  */
    private fun loadVoiceOptions() {
        // Follows the same pattern as loadGameOptions: each voice list is fetched without skillId,
        // and a default is taken from the first entry only while the matching id is 0, so ids
        // prefilled from an edited card are kept.
        NewHttpUtils.getSkillVoiceTone(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    toneOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (toneOptions != null && toneOptions!!.isNotEmpty() && toneId == 0) {
                        toneId = toneOptions!![0].id
                        binding?.btnTone?.setRightString(toneOptions!![0].name)
                    }
                }
            }
        })
        NewHttpUtils.getSkillVoiceUnitType(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    unitOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (unitOptions != null && unitOptions!!.isNotEmpty() && unitId == 0) {
                        unitId = unitOptions!![0].id
                        binding?.btnUnit?.setRightString(unitOptions!![0].name)
                    }
                }
            }
        })
        NewHttpUtils.getSkillVoiceAdvantage(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    advantageOptions = Gson().fromJson(data.toString(), object : TypeToken<MutableList<GameOptionsBean>?>() {}.type)
                    if (advantageOptions != null && advantageOptions!!.isNotEmpty() && advantageId == 0) {
                        advantageId = advantageOptions!![0].id
                        binding?.btnAdvantage?.setRightString(advantageOptions!![0].name)
                    }
                }
            }
        })
    }

    override fun initView() {
        StatusBarUtil.setStatusBarDarkMode(getActivity(), false)
        binding?.titleBar?.k { popBack() }
        // This text action is the only path to submitApply.
        binding?.titleBar?.addAction(object : TitleBar.TextAction("保存") {
            override fun performAction(view: View?) {
                submitApply()
            }
        })
        userInfo = UserInfo.getInstance()
        // A missing skillType argument yields -1, which marks edit mode: the card's values then
        // come from the Skill parcelable instead of separate skillId and skillName arguments.
        skillType = requireArguments().getInt("skillType", -1)
        if (skillType == -1) {
            // 修改卡片
            val skillBean = requireArguments().getParcelable<Skill?>("skillBean")
            // If no Skill was passed, all ids stay 0 and skillName stays empty, so the game form
            // is shown below and the loaders request options for skillId 0.
            if (skillBean != null) {
                skillType = skillBean.skillType
                skillId = skillBean.skillId
                skillName = skillBean.skillName
                // A voice card keeps its tone, unit type and advantage as values that go through
                // StringUtils.toInt before being stored as ids. Any nonzero result counts as already
                // selected.
                if (skillName == "心动连麦") {
                    toneId = StringUtils.toInt(skillBean.tone)
                    unitId = StringUtils.toInt(skillBean.unitType)
                    advantageId = StringUtils.toInt(skillBean.advantage)
                    binding?.btnTone?.setRightString(skillBean.toneName)
                    binding?.btnUnit?.setRightString(skillBean.unitTypeName)
                    binding?.btnAdvantage?.setRightString(skillBean.advantageName)
                    binding?.editVoicePrice?.setText(skillBean.unitPrice.toString())
                } else {
                    // The game card's stored ids are copied before the loaders run, so the zero
                    // checks in loadGameOptions leave them unchanged.
                    platformId = skillBean.skillPlatformId
                    serverId = skillBean.skillServerId
                    levelId = skillBean.skillLevelId
                    typeId = skillBean.skillType
                    binding?.btnPlatform?.setRightString(skillBean.skillPlatformName)
                    binding?.btnServer?.setRightString(skillBean.skillServerName)
                    binding?.btnLevel?.setRightString(skillBean.skillLevelName)
                    binding?.btnType?.setRightString(skillBean.skillTypeName)
                    // unitPrice goes into the price field as its toString() text, so the same
                    // field can be resubmitted unchanged.
                    binding?.editPrice?.setText(skillBean.unitPrice.toString())
                    binding?.editRemark?.setText(skillBean.remark)
                }
            }
        } else {
            skillId = requireArguments().getInt("skillId")
            // A null skillName argument keeps the current value, which is the empty string set at
            // declaration.
            skillName = requireArguments().getString("skillName") ?: skillName
        }
        binding?.titleBar?.m(skillName)

        // Only one form's layout is made visible and only its options are loaded. The other form's
        // ids stay at 0 and are never checked, because submitApply branches on the same name.
        if (skillName == "心动连麦") {
            binding?.layoutVoice?.visible()
            binding?.tvHint?.visible()

            loadVoiceOptions()
        } else {
            binding?.layoutGame?.visible()

            loadGameOptions()
        }

        // All seven selectors get this fragment as their listener, including those in the layout
        // that stays hidden; onClick tells them apart by view id.
        binding?.btnPlatform?.setOnClickListener(this)
        binding?.btnServer?.setOnClickListener(this)
        binding?.btnLevel?.setOnClickListener(this)
        binding?.btnType?.setOnClickListener(this)

        binding?.btnTone?.setOnClickListener(this)
        binding?.btnUnit?.setOnClickListener(this)
        binding?.btnAdvantage?.setOnClickListener(this)
    }

    @SingleClick
    override fun onClick(view: View?) {
        // Every branch opens a GameOptionsDialog with the current id as selectedId and the stored
        // list. Its callback writes the picked option's id and name back, and a null pick changes
        // nothing.
        when (view?.id) {
            R.id.btnPlatform -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "平台"
                        it.selectedId = platformId
                        // platformOptions can still be null here if its request has not answered
                        // or did not return code 0 with data.
                        it.listGameOptions = platformOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                platformId = info.id
                                binding?.btnPlatform?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnServer -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "区服"
                        it.selectedId = serverId
                        it.listGameOptions = serverOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                serverId = info.id
                                binding?.btnServer?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnLevel -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "段位"
                        it.selectedId = levelId
                        it.listGameOptions = levelOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                levelId = info.id
                                binding?.btnLevel?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnType -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "类型"
                        it.selectedId = typeId
                        it.listGameOptions = typeOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                typeId = info.id
                                binding?.btnType?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnTone -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "音色"
                        it.selectedId = toneId
                        it.listGameOptions = toneOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                toneId = info.id
                                binding?.btnTone?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnUnit -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        // Titled 类型 like the btnType selector, but this one edits unitId using the
                        // voice unit options.
                        it.title = "类型"
                        it.selectedId = unitId
                        it.listGameOptions = unitOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                unitId = info.id
                                binding?.btnUnit?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }

            R.id.btnAdvantage -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).also {
                        it.title = "优势"
                        it.selectedId = advantageId
                        it.listGameOptions = advantageOptions
                        it.callBack = { info: GameOptionsBean? ->
                            if (info != null) {
                                advantageId = info.id
                                binding?.btnAdvantage?.setRightString(info.name)
                            }
                        }
                    })
                    .show()
            }
        }
    }

    private fun submitApply() {
        // Checks run in a fixed order and stop at the first failure with a toast. A user missing
        // both tone and price sees only the tone message until it is chosen.
        if (skillName == "心动连麦") {
            val price = binding?.editVoicePrice?.getTrimmedText()
            if (toneId == 0) {
                XToastUtils.toast("请选择音色特长")
                return
            } else if (unitId == 0) {
                XToastUtils.toast("请选择类型")
                return
            } else if (TextUtils.isEmpty(price)) {
                XToastUtils.toast("请先输入价格")
                return
            } else if (StringUtils.toInt(price) < 10) {
                XToastUtils.toast("价格不能低于10水晶")
                return
            } else if (advantageId == 0) {
                XToastUtils.toast("请选择服务优势")
                return
            }

            // The loader is dismissed in onSuccess. On code 0 the fragment pops back; otherwise
            // the server message is toasted and the form stays open for another try.
            showLoader("正在提交申请...").show()
            // Ids are sent as strings with unitId before toneId, and the price as the trimmed
            // text. The positions must line up with addUserVoice's parameters.
            NewHttpUtils.addUserVoice(userInfo.id, skillId.toString(),
                price,
                unitId.toString(),
                toneId.toString(),
                advantageId.toString(),
                object : NewHttpCallBack() {
                    override fun onSuccess(code: Int, msg: String, data: Any?) {
                        loader.dismiss()
                        if (code == 0) {
                            popBack()
                        } else {
                            XToastUtils.toast(msg)
                        }
                    }
                })
        } else {
            // remark is optional and is sent even when empty. price must be present and at least
            // 100 after conversion.
            val price = binding?.editPrice?.getTrimmedText()
            val remark = binding?.editRemark?.getTrimmedText()
            if (platformId == 0) {
                XToastUtils.toast("请选择平台")
                return
            } else if (serverId == 0) {
                XToastUtils.toast("请选择区服")
                return
            } else if (levelId == 0) {
                XToastUtils.toast("请选择段位")
                return
            } else if (typeId == 0) {
                XToastUtils.toast("请选择类型")
                return
            } else if (TextUtils.isEmpty(price)) {
                XToastUtils.toast("请输入价格不低于100水晶的价格")
                return
            } else if (StringUtils.toInt(price) < 100) {
                XToastUtils.toast("价格不能低于100")
                return
            }

            showLoader("正在提交申请...").show()
            // serverId comes before platformId here. The positions must match addUserSkill's
            // parameter order, because every id is passed as a String and a swap would not be
            // caught at compile time.
            NewHttpUtils.addUserSkill(userInfo.id,
                skillId.toString(), serverId.toString(), platformId.toString(), levelId.toString(),
                skillType.toString(), price, typeId.toString(), remark,
                object : NewHttpCallBack() {
                    // Handles the result the same way as the voice submit: success closes the
                    // page, and any other code shows msg while keeping the entered values.
                    override fun onSuccess(code: Int, msg: String, data: Any?) {
                        loader.dismiss()
                        if (code == 0) {
                            popBack()
                        } else {
                            XToastUtils.toast(msg)
                        }
                    }
                })
        }
    }

}
