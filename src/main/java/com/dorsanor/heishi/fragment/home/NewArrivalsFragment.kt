/*
 * Shows a paged two-step list of users: the first page replaces the rows and each later page is
 * appended, all fetched through NewHttpUtils.getNewList. initView must run first, because it sets
 * userInfo before initAdapter builds the adapter, wires the click and refresh listeners, and
 * triggers the first load. Child-view taps open a chat, go to custom-order setup, start a voice
 * call, or toggle a voice clip on the shared AudioPlayer singleton. playingPosition and each row's
 * isVoicePlaying flag together decide which row is drawn as playing, and playback is stopped when
 * the fragment is destroyed.
 */
package com.dorsanor.heishi.fragment.home

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.chat.IMManger
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.PeiPeiAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentNewArrivalsBinding
import com.dorsanor.heishi.ext.setupStaggeredGrid
import com.dorsanor.heishi.model.PeiPeiBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

/**
 * 新人入驻
 */
@Page(name = "新人入驻", anim = CoreAnim.slide)
class NewArrivalsFragment : BaseFragment<FragmentNewArrivalsBinding>() {

    /**
     * Assigned in initView before initAdapter runs, and loadNewList reads its id, so a load before
     * initView would throw UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Sent to the server as a string; refresh resets it to 1, and load-more increments it before
     * requesting.
     */
    private var page = 1
    private lateinit var adapterPeiPei: PeiPeiAdapter

    //当前正在播放的位置
    private var playingPosition = -1

    private fun loadNewList() {
        NewHttpUtils.getNewList(userInfo.id, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {

                // On a non-zero code or null data, neither the rows nor the refresh layout state
                // are touched.
                if (code == 0 && data != null) {
                    // The payload is turned back into text with toString and then parsed as a JSON
                    // array of PeiPeiBean.
                    val listPeiPei = Gson().fromJson<MutableList<PeiPeiBean>>(
                        data.toString(),
                        object : TypeToken<List<PeiPeiBean>>() {}.type
                    )
                    if (page == 1) {
                        if (listPeiPei.isEmpty()) {
                            // The empty view is only attached when the first page comes back with
                            // no rows.
                            adapterPeiPei.setEmptyView(ViewUtils.createEmptyView(baseContext))
                            adapterPeiPei.setNewInstance(listPeiPei)
                        } else {
                            adapterPeiPei.setNewInstance(listPeiPei)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        if (listPeiPei.isEmpty()) {
                            // An empty later page tells the layout there is nothing more, so
                            // further load-more gestures stop.
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapterPeiPei.addData(listPeiPei)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                }
            }
        })
    }

    private fun initAdapter() {
        binding?.listNewArrivals?.setupStaggeredGrid(2, 15)
        // Starts with no rows; every row comes from loadNewList.
        adapterPeiPei = PeiPeiAdapter(null).apply {
            // Only views registered here reach the child click listener below.
            addChildClickViewIds(R.id.layoutVoice, R.id.ivChat, R.id.ivPlay, R.id.ivVoice)
            setOnItemClickListener { _, _, position ->
                createPageWithArg(
                    UserDetailFragment::class.java, "userId",
                    data[position].id
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                val item = data[position]
                when (view.id) {
                    R.id.ivChat -> {
                        IMManger.openC2CChat(requireActivity(), item.id.toString(), item.user_nickname)
                    }

                    R.id.ivPlay -> {
                        // The last argument is 3 when takeOrderValidDays is positive and 1
                        // otherwise; the other arguments are the same in both branches.
                        if (item.takeOrderValidDays > 0) {
                            RouterUtil.navigateToSetCustomOrder(
                                item.id.toString(),
                                item.user_nickname,
                                item.id.toString(),
                                3
                            )
                        } else {
                            RouterUtil.navigateToSetCustomOrder(
                                item.id.toString(),
                                item.user_nickname,
                                item.id.toString(),
                                1
                            )
                        }
                    }

                    R.id.layoutVoice -> {
                        // Any clip already playing is stopped first, so at most one clip plays at
                        // a time.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay()
                        }

                        // Tapping the row that is already playing only stops it: the flag is
                        // cleared, the row is redrawn, and no new clip starts.
                        if (position == playingPosition && item.isVoicePlaying) {
                            item.isVoicePlaying = false
                            adapterPeiPei.notifyItemChanged(position)
                        } else {
                            // The bounds check covers a refresh that has since left fewer rows
                            // than the old playingPosition.
                            if (playingPosition != -1 && playingPosition < data.size && data[playingPosition].isVoicePlaying) {
                                //更新之前播放项的播放状态
                                data[playingPosition].isVoicePlaying = false
                                adapterPeiPei.notifyItemChanged(playingPosition)
                            }

                            item.isVoicePlaying = true
                            adapterPeiPei.notifyItemChanged(position)
                            // The flag is cleared only when the player reports success; otherwise
                            // the row stays marked as playing.
                            AudioPlayer.getInstance().startPlay(item.voice) { success ->
                                if (success) {
                                    item.isVoicePlaying = false
                                    adapterPeiPei.notifyItemChanged(position)
                                }
                            }
                        }
                        // Updated in both branches, so after a stop tap it still points at that
                        // row, whose flag is now false.
                        playingPosition = position
                    }

                    R.id.ivVoice -> {
                        // Rows without voices do nothing; otherwise only the first entry supplies
                        // the price and skill id.
                        if (item.voices.isNullOrEmpty()) {
                            return@setOnItemChildClickListener
                        }
                        val voiceBean = item.voices!![0]
                        InitiateVoiceHelper.getInstance().initiateVoice(
                            requireActivity(), item.unique_id, item.id,
                            voiceBean.unitPrice, voiceBean.skillId
                        )
                    }
                }
            }
        }

        binding?.listNewArrivals?.adapter = adapterPeiPei

        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                loadNewList()
            }

            // The page counter moves ahead before the request, so loadNewList fetches the next
            // page.
            setOnLoadMoreListener {
                page++
                loadNewList()
            }
        }

        // First load, with page still at 1.
        loadNewList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is a shared singleton, so a clip started here is stopped when this fragment
        // goes away.
        AudioPlayer.getInstance().stopPlay()
    }

    override fun initView() {
        userInfo = UserInfo.getInstance()

        binding?.titleBar?.setLeftClickListener {
            popBack()
        }

        initAdapter()
    }
}
