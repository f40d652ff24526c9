/*
 * Builds a screen for posting a paid reward request: the user picks a skill, area, level
 * requirement, service time, order count and solo or team size, then confirms with a pay password.
 * initViews loads the skill list. The first skill, or any skill clicked later, sets interestId and
 * price and triggers two option requests whose first entries become the default area and level.
 * Every change to count, price or people count goes through updateSummary, which redraws the
 * total. confirmOffer checks the required choices, then shows a pay password dialog whose callback
 * sends addReward and routes on the response code.
 */
package com.dorsanor.heishi.fragment.home

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.PayPasswordDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.PickerViewHelper
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentPublishOfferRewardBinding
import com.dorsanor.heishi.dialog.GameOptionsDialog
import com.dorsanor.heishi.dialog.OfferRewardDesDialog
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.fragment.mine.PayPasswordFragment
import com.dorsanor.heishi.model.GameOptionsBean
import com.dorsanor.heishi.model.InterestBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.SpanUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.resource.ResUtils

@Page(anim = CoreAnim.slide, name = "发布悬赏")
class PublishOfferRewardFragment : BaseFragment<FragmentPublishOfferRewardBinding>(),
    View.OnClickListener {

    /**
     * Id of the selected skill; it stays 0 until the skill list reply has at least one entry, and
     * loadGameOptions compares its replies against it.
     */
    private var interestId: Int = 0
    /**
     * Assigned in initViews before any request starts or click listener is set, since
     * loadInterests, loadGameOptions and confirmOffer all read userInfo.id.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Zero means no area chosen: loadGameOptions resets it to 0 and confirmOffer refuses to submit
     * while it is 0. levelNeedId follows the same rule.
     */
    private var areaServerId: Int = 0
    private var levelNeedId: Int = 0
    /**
     * Unit price of the selected skill. confirmOffer sends it truncated by toInt, so 12.5 goes out
     * as "12", while updateSummary formats the full Double.
     */
    private var price: Double = 0.0
    private var serviceTimeType: Int = 0

    /**
     * Null until the matching reply arrives and reset to null on each skill change; the pickers in
     * onClick hand these lists straight to GameOptionsDialog.
     */
    private var areaServerList: List<GameOptionsBean>? = null
    private var levelNeedList: List<GameOptionsBean>? = null
    private var payDialog: PayPasswordDialog? = null

    /**
     * Order count, kept at 1 or more by the subtract branch of onClick.
     */
    private var count: Int = 1
    /**
     * Multiplier in the total: 1 in solo mode, otherwise the team size. peopleCountSelected
     * remembers the last team size, initially 2, so switching back to team mode restores it.
     */
    private var peopleCount: Int = 1
    private var peopleCountSelected: Int = 2

    /**
     * Stays empty until the time picker callback sets it, and confirmOffer rejects an empty value.
     */
    private var serviceTime: String = ""
    private var areaServerName: String = ""
    private var levelNeedName: String = ""

    /**
     * Checks area, level and time in that order and toasts only the first missing one. The request
     * is sent only from the pay password dialog's callback, with the entered password and the
     * field values as they are when the callback runs.
     */
    private fun confirmOffer() {
        if (areaServerId == 0) {
            XToastUtils.toast("请选择服务区域")
            return
        }
        if (levelNeedId == 0) {
            XToastUtils.toast("请选择段位要求")
            return
        }
        if (TextUtils.isEmpty(serviceTime)) {
            XToastUtils.toast("请选择服务时间")
            return
        }
        payDialog = PayPasswordDialog(requireActivity(), false) { payPwd: String?, view: View? ->
            NewHttpUtils.addReward(
                userInfo.id,
                payPwd,
                price.toInt().toString(),
                interestId.toString(),
                areaServerName,
                levelNeedName,
                count.toString(),
                serviceTimeType.toString(),
                serviceTime,
                levelType.toString(),
                peopleCount,
                object : NewHttpCallBack() {
                    // Any error hides the dialog; the charge page opens only when the code is 501
                    // and the message equals the exact text compared here.
                    override fun onError(code: Int, msg: String) {
                        XToastUtils.toast(msg)
                        payDialog?.hide()
                        if (code == 501 && "余额不足，请及时充值" == msg) {
                            // 跳转到充值页面
                            RouterUtil.navigateToCharge()
                        }
                    }

                    // The message is toasted for every code. Code 0 closes this page, code 101
                    // opens PayPasswordFragment with argument type 0, and any other code leaves
                    // the user on this screen.
                    override fun onSuccess(code: Int, msg: String, data: Any?) {
                        XToastUtils.toast(msg)
                        payDialog?.hide()
                        when (code) {
                            0 -> {
                                popToBack()
                            }

                            101 -> {
                                createPageWithArgCached(PayPasswordFragment::class.java, "type", 0)
                            }
                        }
                    }
                })
        }
        // A new dialog is built on every call and kept in payDialog so the request callbacks can
        // hide it.
        payDialog!!.show()
    }

    /**
     * Recomputes the total as price × count × peopleCount; for example a unit price of 15.0, count
     * 2 and a team of 3 give 90.0 before formatting. The subtract button is greyed at count 1,
     * matching the lower bound onClick enforces.
     */
    private fun updateSummary() {
        binding?.btnSubtract?.setTextColor(ResUtils.getColor(if (count == 1) R.color.color_d3d3d3 else R.color.color_666666))
        binding?.tvCount?.text = count.toString()
        binding?.btnServiceUnit?.setRightString(StringUtils.formatAmount(price))
        binding?.tvTotal?.text = SpanUtils()
            .append(StringUtils.formatAmount(price * count * peopleCount))
            .setForegroundColor(ResUtils.getColor(R.color.color_A47BF8))
            .append("水晶")
            .create()
    }

    /**
     * Clears the highlight from all three team-size buttons so the click branch can highlight just
     * the chosen one.
     */
    private fun resetPeopleButtons() {
        binding?.btnPeople2?.setTextColor(ResUtils.getColor(R.color.color_333333))
        binding?.btnPeople2?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))

        binding?.btnPeople3?.setTextColor(ResUtils.getColor(R.color.color_333333))
        binding?.btnPeople3?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))

        binding?.btnPeople4?.setTextColor(ResUtils.getColor(R.color.color_333333))
        binding?.btnPeople4?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
    }

    private lateinit var gameSkillAdapter: GameSkillAdapter
    private var levelType = 0 // 0: 单人陪玩, 1: 车队陪玩

    /**
     * Fetches the skills, drops entries whose name matches the excluded text, and fills the
     * adapter. The first remaining skill becomes the default: its id and price are copied, the
     * summary redrawn and its area and level options fetched. With an empty list interestId and
     * price keep their previous values.
     */
    private fun loadInterests() {
        NewHttpUtils.getSkillList(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val interestList = Gson().fromJson<MutableList<InterestBean>>(
                        data.toString(),
                        object : TypeToken<MutableList<InterestBean>>() {}.type
                    )
                    // 移除心动连麦
                    interestList.removeIf { it.name == "心动连麦" }
                    gameSkillAdapter.setList(interestList)
                    if (interestList.isNotEmpty()) {
                        interestId = interestList[0].id
                        price = interestList[0].price
                        updateSummary()
                        loadGameOptions()
                    }
                } else {
                    // A non-zero code or missing data only toasts; the adapter is left as it was.
                    XToastUtils.toast(msg)
                }
            }
        })
    }

    /**
     * Fires two independent requests whose replies may arrive in either order. The previous lists
     * and selections are cleared first; each successful, non-empty reply for the current skill sets
     * its own selection to the first entry, and replies for another skill are ignored.
     */
    private fun loadGameOptions() {
        // Captured skill id for the replies to compare with. Example: pick skill 5, then skill 7
        // before the first replies return; the replies tagged 5 are dropped because interestId is
        // now 7.
        val requestId = interestId
        areaServerList = null
        areaServerId = 0
        areaServerName = ""
        // The buttons are blanked at once so the previous skill's area and level are not shown
        // while the new replies are pending.
        binding?.btnAreaServer?.setRightString(areaServerName)
        levelNeedList = null
        levelNeedId = 0
        levelNeedName = ""
        binding?.btnLevelNeed?.setRightString(levelNeedName)
        NewHttpUtils.getSkillServerList(
            userInfo.id,
            interestId.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0 && data != null && requestId == interestId) {
                        areaServerList = Gson().fromJson(
                            data.toString(),
                            object : TypeToken<List<GameOptionsBean>>() {}.type
                        )
                        // An empty or null list leaves areaServerId at 0, which keeps confirmOffer
                        // from submitting.
                        if (!areaServerList.isNullOrEmpty()) {
                            areaServerId = areaServerList!![0].id
                            areaServerName = areaServerList!![0].name
                            binding?.btnAreaServer?.setRightString(areaServerName)
                        }
                    }
                }
            })
        NewHttpUtils.getSkillLevel(userInfo.id, interestId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null && requestId == interestId) {
                    levelNeedList = Gson().fromJson(
                        data.toString(),
                        object : TypeToken<List<GameOptionsBean>>() {}.type
                    )
                    // Same rule as for the area: an empty level list keeps levelNeedId at 0.
                    if (!levelNeedList.isNullOrEmpty()) {
                        levelNeedId = levelNeedList!![0].id
                        levelNeedName = levelNeedList!![0].name
                        binding?.btnLevelNeed?.setRightString(levelNeedName)
                    }
                }
            }
        })
    }

    @SingleClick
    override fun onClick(v: View?) {
        // Every registered button is routed here; each branch that changes count or people count
        // ends with updateSummary so the total stays in step.
        when (v?.id) {
            R.id.btnIndividual -> {
                // 切换为单人陪玩
                binding?.tvMotorcade?.let { it.gone() }
                binding?.btnPeople2?.let { it.gone() }
                binding?.btnPeople3?.let { it.gone() }
                binding?.btnPeople4?.let { it.gone() }
                binding?.btnIndividual?.setTextColor(ResUtils.getColor(R.color.white))
                binding?.btnIndividual?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                binding?.btnMotorcade?.setTextColor(ResUtils.getColor(R.color.color_333333))
                binding?.btnMotorcade?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))

                // Solo mode counts one person, but peopleCountSelected is left untouched for a
                // later switch back to team mode.
                levelType = 0
                peopleCount = 1
                updateSummary()
            }

            R.id.btnMotorcade -> {
                // 切换为车队陪玩
                binding?.tvMotorcade?.let { it.visible() }
                binding?.btnPeople2?.let { it.visible() }
                binding?.btnPeople3?.let { it.visible() }
                binding?.btnPeople4?.let { it.visible() }
                binding?.btnIndividual?.setTextColor(ResUtils.getColor(R.color.color_333333))
                binding?.btnIndividual?.setSolidColor(ResUtils.getColor(R.color.color_F7F7F7))
                binding?.btnMotorcade?.setTextColor(ResUtils.getColor(R.color.white))
                binding?.btnMotorcade?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))

                levelType = 1
                // Restores the last chosen team size, or 2 if none was picked yet.
                peopleCount = peopleCountSelected
                updateSummary()
            }

            R.id.btnPeople2 -> {
                resetPeopleButtons()
                binding?.btnPeople2?.setTextColor(ResUtils.getColor(R.color.white))
                binding?.btnPeople2?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                // Both fields are set: peopleCount drives the total now, and peopleCountSelected
                // keeps the size through a switch to solo mode.
                peopleCount = 2
                peopleCountSelected = 2
                updateSummary()
            }

            R.id.btnPeople3 -> {
                resetPeopleButtons()
                binding?.btnPeople3?.setTextColor(ResUtils.getColor(R.color.white))
                binding?.btnPeople3?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                peopleCount = 3
                peopleCountSelected = 3
                updateSummary()
            }

            R.id.btnPeople4 -> {
                resetPeopleButtons()
                binding?.btnPeople4?.setTextColor(ResUtils.getColor(R.color.white))
                binding?.btnPeople4?.setSolidColor(ResUtils.getColor(R.color.color_A47BF8))
                peopleCount = 4
                peopleCountSelected = 4
                updateSummary()
            }

            // The dialog opens preselected with the current id and with whatever list has arrived,
            // possibly still null; a null pick leaves the current choice unchanged.
            R.id.btnAreaServer -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).apply {
                        title = "区服"
                        selectedId = areaServerId
                        listGameOptions = areaServerList
                        callBack = {
                            if (it != null) {
                                areaServerId = it.id
                                areaServerName = it.name
                                binding?.btnAreaServer?.setRightString(it.name)
                            }
                        }
                    }).show()
            }

            R.id.btnLevelNeed -> {
                XPopup.Builder(requireActivity())
                    .asCustom(GameOptionsDialog(requireActivity()).apply {
                        title = "段位"
                        selectedId = levelNeedId
                        listGameOptions = levelNeedList
                        callBack = {
                            if (it != null) {
                                levelNeedId = it.id
                                levelNeedName = it.name
                                binding?.btnLevelNeed?.setRightString(it.name)
                            }
                        }
                    }).show()
            }

            // The picker callback supplies a display label, a type code and a value; the label is
            // shown on the button while the type and value are stored for addReward.
            R.id.btnServiceTime -> {
                PickerViewHelper.getInstance()
                    .show { type: String?, type2: Int, value: String? ->
                        binding?.btnServiceTime?.setRightString(type)
                        serviceTimeType = type2
                        serviceTime = value!!
                    }
            }

            R.id.btnAdd -> {
                count++
                updateSummary()
            }

            // At count 1 the click does nothing, so the count never drops below 1.
            R.id.btnSubtract -> {
                if (count > 1) {
                    count--
                    updateSummary()
                }
            }

            R.id.btnOfferReward -> {
                confirmOffer()
            }
        }
    }

    /**
     * Order matters: userInfo and the picker are set up before the listeners that use them, and
     * loadInterests runs last, after the adapter exists, because its reply calls
     * gameSkillAdapter.setList.
     */
    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)

        userInfo = UserInfo.getInstance()

        binding?.titleBar?.let {
            it.k { popToBack() }
                .a(object : TitleBar.ImageAction(R.drawable.ic_reward_rule) {
                    override fun a(v: View?) {
                        XPopup.Builder(requireActivity())
                            .moveUpToKeyboard(false)
                            .asCustom(OfferRewardDesDialog(requireActivity())).show()
                    }
                })
        }
        PickerViewHelper.getInstance().init(safeContext)

        binding?.btnIndividual?.setOnClickListener(this)
        binding?.btnMotorcade?.setOnClickListener(this)
        binding?.btnPeople2?.setOnClickListener(this)
        binding?.btnPeople3?.setOnClickListener(this)
        binding?.btnPeople4?.setOnClickListener(this)
        binding?.btnAreaServer?.setOnClickListener(this)
        binding?.btnLevelNeed?.setOnClickListener(this)
        binding?.btnServiceTime?.setOnClickListener(this)
        binding?.btnAdd?.setOnClickListener(this)
        binding?.btnSubtract?.setOnClickListener(this)
        binding?.btnOfferReward?.setOnClickListener(this)

        // 初始化技能标签
        gameSkillAdapter = GameSkillAdapter(null)
        // Choosing another skill replaces interestId and price and reloads area and level options.
        // The old area and level are cleared until those replies supply new ones.
        gameSkillAdapter.setOnItemClickListener { adapter, view, position ->
            gameSkillAdapter.setSelectedPosition(position)
            interestId = gameSkillAdapter.data[position].id
            price = gameSkillAdapter.data[position].price
            updateSummary()
            loadGameOptions()
        }
        val linearLayoutManager = LinearLayoutManager(safeContext)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding?.listSkill?.layoutManager = linearLayoutManager
        binding?.listSkill?.setAdapter(gameSkillAdapter)

        loadInterests()
    }
}
