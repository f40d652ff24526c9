/*
 * Lists candidate gods for a skill and reward. The user can filter the list by sex, play each
 * god's voice clip and toggle selections. initViews reads the arguments, builds the filter popup
 * and the adapter, then fetches the list. Reaching the selection rule calls confirmOfferReward,
 * whose success stores rewardOrders and calls beginSendingChats. That step sends one order chat
 * per returned order, one background task at a time with a one-second pause, then finishes the
 * activity.
 */
package com.dorsanor.heishi.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.chat.IMManger
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ThreadHelper
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.ChooseGodAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentChooseGodBinding
import com.dorsanor.heishi.dialog.TeamCompleteDialog
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.GodBean
import com.dorsanor.heishi.model.RewardOrderBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup

@Page(name = "选择大神", anim = CoreAnim.slide)
class ChooseGodFragment : BaseFragment<FragmentChooseGodBinding>() {

    private lateinit var userInfo: UserInfo
    /**
     * Mode read from the arguments: 0 confirms as soon as one god is selected, while 1 waits until
     * exactly limitCount are selected and the dialog is confirmed.
     */
    private var type = 0
    private var skillId = 0
    private var rewardId = 0
    private var serviceTime = 0L
    private var nums = 0
    private var unitPrice = 0
    private var sendIndex = 0
    /**
     * Set once sending starts, so later confirm responses cannot start a second send loop.
     */
    private var sendingStarted = false
    private var sendingGods: List<GodBean> = ArrayList()
    private var sendingOrders: List<RewardOrderBean> = ArrayList()
    /**
     * Captured on the main thread so the background tasks never read activity themselves; it is
     * finished when sending ends.
     */
    private var sendingActivity: FragmentActivity? = null
    private lateinit var xUIPopup: XUIPopup

    private var limitCount = 1
    private var sex = ""
    private var skillName = ""
    private var skillThumb = ""
    private var page = 1
    private var playingPosition = -1
    private var rewardOrders: List<RewardOrderBean> = ArrayList()
    /**
     * Gods the user has toggled on, in the order added; this order decides which god is paired
     * with which reward order.
     */
    private val selectedGods: MutableList<GodBean> = ArrayList()
    private lateinit var adapterChooseGod: ChooseGodAdapter

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        userInfo = UserInfo.getInstance()
        binding?.titleBar?.apply {
            setLeftClickListener { onBackClicked(it) }
            addAction(object : TitleBar.ImageAction(R.drawable.ic_filter) {
                override fun performAction(view: View?) {
                    // xUIPopup is read only when the action is tapped, which is after initViews
                    // has assigned it further down.
                    xUIPopup.show(binding?.titleBar)
                }
            })
        }
        // requireArguments throws if the fragment has no arguments; missing int or long keys read
        // as 0, so limitCount would be 0, and missing strings keep their empty defaults.
        requireArguments().let {
            type = it.getInt("type")
            skillId = it.getInt("skillId")
            limitCount = it.getInt("limitCount")
            rewardId = it.getInt("rewardId")
            skillName = it.getString("skillName") ?: skillName
            skillThumb = it.getString("skillThumb") ?: skillThumb
            serviceTime = it.getLong("serviceTime")
            nums = it.getInt("nums")
            unitPrice = it.getInt("unitPrice")
        }

        val popup = XUIPopup(baseContext)
        popup.setAnimStyle(3)
        popup.setPreferredDirection(0)
        val popView = LayoutInflater.from(popup.getContext()).inflate(R.layout.popup_filter_sex, null)
        popView.findViewById<TextView>(R.id.tvAll).setOnClickListener {
            onFilterAllClicked(it)
        }
        popView.findViewById<TextView>(R.id.tvGirl).setOnClickListener {
            onFilterGirlClicked(it)
        }
        popView.findViewById<TextView>(R.id.tvBoy).setOnClickListener {
            onFilterBoyClicked(it)
        }
        popup.setContentView(popView)
        xUIPopup = popup
        // Starts with no data until getRewardUserList fills it; child clicks on the voice area and
        // the swipe label are routed to onGodItemChildClick.
        adapterChooseGod = ChooseGodAdapter(null).apply {
            addChildClickViewIds(R.id.layoutVoice, R.id.tvSwipeLeft)
            setOnItemChildClickListener { adapter, view, position ->
                onGodItemChildClick(
                    adapter, view, position
                )
            }
        }
        binding?.listChooseGod?.applyBorder(baseContext!!, 15f, R.color.transparent)
        binding?.listChooseGod?.adapter = adapterChooseGod
        binding?.refreshLayout?.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
        }

        getRewardUserList()
    }

    /**
     * Each call hands exactly one sendNextChat step to ThreadHelper, so the sleep between messages
     * runs off the main thread; an exception while submitting is only printed, and the chain
     * stops.
     */
    private fun startSendingChats() {
        try {
            ThreadHelper.INST.execute(Runnable { sendNextChat() })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Skips when sending has already begun, or when no activity is attached; in that second case
     * sendingStarted stays false, so a later confirm can retry. The selection is copied, so later
     * taps do not change who is messaged.
     */
    private fun beginSendingChats() {
        if (sendingStarted) return
        sendingActivity = activity ?: return
        sendingStarted = true
        sendingGods = ArrayList(selectedGods)
        sendingOrders = rewardOrders
        startSendingChats()
    }

    private fun sendNextChat() {
        val activity = sendingActivity ?: return
        // Pairs the i-th selected god with the i-th reward order. sendingGods must hold at least
        // sendingOrders.size entries, or indexing throws.
        if (sendIndex < sendingOrders.size) {
            val chat = JSONObject()
            chat["type"] = 2
            chat["chatId"] = sendingGods[sendIndex].id
            chat["chatName"] = sendingGods[sendIndex].nickname
            chat["skillName"] = skillName
            chat["skillThumb"] = skillThumb
            chat["orederId"] = sendingOrders[sendIndex].id
            chat["serviceTime"] = serviceTime
            chat["nums"] = nums
            // For example, nums 3 and unitPrice 20 give a totalPrice of 60.
            chat["totalPrice"] = nums * unitPrice
            chat["orderStatus"] = 2
            chat["receptStatus"] = 0
            IMManger.sendCustomOrderMessage(activity, chat)
            // The index moves on before the pause, so with three orders the sends are about one
            // second apart and the activity finishes roughly a second after the third.
            sendIndex++
            // Pause before sending the next message
            Thread.sleep(1000)
            startSendingChats()
        } else {
            // After the last message, or right away if sendingOrders is empty, the host activity is
            // closed.
            activity.finish()
        }
    }

    /**
     * Posts the user id, the reward id and the ids of every selected god; on success rewardOrders
     * is replaced by the returned list, and the tap handler's selection rule is checked again
     * before sending starts.
     */
    private fun confirmOfferReward() {
        val godIds = JSONArray()
        for (godBean in selectedGods) {
            godIds.add(godBean.id)
        }
        NewHttpUtils.confirmOfferRewardUsers(
            userInfo.id, godIds,
            rewardId.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0 && data != null) {
                        adapterChooseGod.setEmptyView(ViewUtils.createEmptyView(baseContext))
                        val type = object : TypeToken<List<RewardOrderBean>>() {}.type
                        rewardOrders = Gson().fromJson(data.toString(), type)
                        XToastUtils.toast(msg)
                        // The local type token shadows the field, so the mode has to be read
                        // through the qualified this.
                        if (this@ChooseGodFragment.type == 0) {
                            if (selectedGods.size > 0) {
                                // In mode 0, every successful confirm with a selection reaches
                                // this call, but only the first starts sending; later ones just
                                // replace rewardOrders, which the running loop no longer reads.
                                beginSendingChats()
                            }
                        } else if (this@ChooseGodFragment.type == 1) {
                            if (selectedGods.size == limitCount) {
                                beginSendingChats()
                            }
                        }
                    } else {
                        XToastUtils.toast(msg)
                    }
                }
            })
    }

    /**
     * Fetches gods for the skill, reward, sex filter and page; a non-zero code or null data leaves
     * the list unchanged and shows no message.
     */
    private fun getRewardUserList() {
        NewHttpUtils.getRewardUserList(
            skillId.toString(), rewardId.toString(), sex,
            page,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0 && data != null) {
                        val type = object : TypeToken<List<GodBean>>() {}.type
                        val godBeans: List<GodBean> = Gson().fromJson(data.toString(), type)
                        // Page 1 replaces the list, or shows the empty view if nothing comes back.
                        // Later pages append, and an empty later page finishes with no more data.
                        if (page == 1) {
                            if (godBeans.isEmpty()) {
                                adapterChooseGod.setList(null)
                                adapterChooseGod.setEmptyView(ViewUtils.createEmptyView(baseContext))
                            } else {
                                adapterChooseGod.setList(godBeans)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            if (godBeans.isEmpty()) {
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                adapterChooseGod.addData(godBeans)
                                binding?.refreshLayout?.finishLoadMore()
                            }
                        }
                    }
                }
            })
    }

    private fun onBackClicked(view: View) {
        popToBack()
    }

    /**
     * Each filter sets sex (empty for all, "2" for the girl option, "1" for the boy option),
     * fetches again, then closes the popup.
     */
    private fun onFilterAllClicked(view: View) {
        sex = ""
        getRewardUserList()
        xUIPopup.dismiss()
    }

    private fun onFilterGirlClicked(view: View) {
        sex = "2"
        getRewardUserList()
        xUIPopup.dismiss()
    }

    private fun onFilterBoyClicked(view: View) {
        sex = "1"
        getRewardUserList()
        xUIPopup.dismiss()
    }

    /**
     * Handles taps on a row's voice area and on its swipe label; godBean is looked up by adapter
     * position.
     */
    private fun onGodItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val godBean = adapterChooseGod.getItem(position)
        when (view.id) {
            R.id.layoutVoice -> {
                if (AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay()
                }
                // A tap on the row last tapped, while its flag is still set, acts as a stop; any
                // other tap starts that row's clip, so tapping row 2 twice starts the clip and
                // then stops it.
                if (position == playingPosition && godBean.isVoicePlaying) {
                    godBean.isVoicePlaying = false
                    adapterChooseGod.notifyItemChanged(position)
                } else {
                    godBean.isVoicePlaying = true
                    adapterChooseGod.notifyItemChanged(position)

                    AudioPlayer.getInstance().startPlay(godBean.voice,
                        { res -> onVoicePlayCompleted(godBean, position, res) })
                }
                playingPosition = position
            }

            R.id.tvSwipeLeft -> {
                if (selectedGods.contains(godBean)) {
                    selectedGods.remove(godBean)
                } else {
                    selectedGods.add(godBean)
                }
                if (type == 0) {
                    // Mode 0 confirms after every tap that leaves at least one god selected, a
                    // deselect included.
                    if (selectedGods.size > 0) {
                        confirmOfferReward()
                    }
                } else if (type == 1) {
                    // Mode 1 confirms only through the dialog, which neither the back button nor
                    // an outside touch can dismiss; with limitCount 3, the third selection opens
                    // it.
                    if (selectedGods.size == limitCount) {
                        XPopup.Builder(requireActivity()).moveUpToKeyboard(false).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                            .asCustom(TeamCompleteDialog(requireActivity()).apply {
                                callBack = { confirmOfferReward() }
                            }).show()
                    }
                }

                godBean.isSelected = !godBean.isSelected
                adapterChooseGod.notifyItemChanged(position)

            }

        }

    }

    /**
     * Clears the playing flag only when the player reports true; otherwise the row keeps showing
     * as playing.
     */
    private fun onVoicePlayCompleted(godBean: GodBean, position: Int, res: Boolean) {
        if (res) {
            godBean.isVoicePlaying = false
            adapterChooseGod.notifyItemChanged(position)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AudioPlayer.getInstance().stopPlay()
    }
}
