/*
 * A fragment that shows a grid of voice users, fetched page by page. Tapping a card opens that
 * user's detail page, the call button starts a voice call, the voice tile toggles audio playback,
 * and five header icons open a classify page with a "type" argument. initViews wires the clicks,
 * builds the list and loads page 1. Refresh resets page and load-more raises it before loadList
 * runs; the callback then replaces or appends the data, or winds page back after a failed
 * load-more. playingPosition and each item's isVoicePlaying flag together track which card shows
 * as playing.
 */
package com.dorsanor.heishi.fragment.moveWheat

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.MoveWheatAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentMoveWheatBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.PeiPeiBean
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "心动连麦", anim = CoreAnim.none)
class MoveWheatFragment : BaseFragment<FragmentMoveWheatBinding>(), View.OnClickListener {

    private lateinit var adapterMoveWheat: MoveWheatAdapter
    /**
     * -1 means no voice tile has been tapped yet. It is set to the last tapped tile's position
     * even when that tap only stopped playback.
     */
    private var playingPosition = -1
    /**
     * Assigned at the start of initViews, before initListView and loadList, because the request
     * and the self-call check both read its id.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Page index starting at 1. The refresh and load-more listeners change it before loadList
     * runs, and loadList reads it again in its callback to choose between replacing and appending.
     */
    private var page = 1

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        binding?.ivFindWomen?.setOnClickListener(this)
        binding?.ivFindMen?.setOnClickListener(this)
        binding?.ivMusic?.setOnClickListener(this)
        binding?.ivComfort?.setOnClickListener(this)
        binding?.ivGossip?.setOnClickListener(this)
        initListView()
        loadList()
    }

    private fun initListView() {

        binding?.listMoveWheat?.setupGridLayout(pageContext!!, 2, 15)

        // The adapter starts with no data. Its listeners refer to adapterMoveWheat, which is
        // assigned once apply returns, so it is set by the time any click arrives.
        adapterMoveWheat = MoveWheatAdapter(null).apply {
            //添加子项的监听事件
            addChildClickViewIds(R.id.layoutVoice, R.id.tvContinuousWheat)
            setOnItemClickListener { adapter, _, position ->
                val item = adapterMoveWheat.data[position]
                // Opens the detail page with the tapped item's id under the "userId" key.
                createPageWithArg(
                    UserDetailFragment::class.java,
                    "userId",
                    item.id
                )
            }
            setOnItemChildClickListener { adapter, view, position ->
                val entity = adapterMoveWheat.data[position]
                when (view.id) {
                    R.id.tvContinuousWheat -> {

                        // The local id is a String and entity.id is converted to one, so a user is
                        // matched against their own card by text equality.
                        if (userInfo.id == entity.id.toString()) {
                            XToastUtils.toast("不能和自己连麦")
                        } else {
                            // A call starts only when the item has at least one voice entry, and
                            // it uses just the first entry's unitPrice and skillId. With no voices
                            // the tap does nothing.
                            if (!entity.voices.isNullOrEmpty()) {
                                val voiceBean = entity.voices[0]
                                InitiateVoiceHelper.getInstance().initiateVoice(requireActivity(),
                                    entity.unique_id,
                                    entity.id,
                                    voiceBean.unitPrice, voiceBean.skillId
                                )
                            }

                        }
                    }

                    R.id.layoutVoice -> {
                        // Any clip that is playing is stopped first, so at most one clip plays at
                        // a time.
                        if (AudioPlayer.getInstance().isPlaying()) {
                            AudioPlayer.getInstance().stopPlay()
                        }
                        // A second tap on the card that is playing only clears its flag and
                        // redraws it. The audio was already stopped above.
                        if (position == playingPosition && entity.isVoicePlaying) {
                            entity.isVoicePlaying = false
                            adapterMoveWheat.notifyItemChanged(position)
                        } else {
                            // The bounds check matters because a refresh can shrink the list after
                            // playingPosition was recorded. For example, position 25 with 20 items
                            // skips the reset.
                            if (playingPosition != -1 && playingPosition < adapterMoveWheat.data.size) {
                                val lastItem = adapterMoveWheat.data[playingPosition]
                                if (lastItem.isVoicePlaying) {
                                    adapterMoveWheat.data[playingPosition].isVoicePlaying = false
                                    adapterMoveWheat.notifyItemChanged(playingPosition)
                                }
                            }
                            entity.isVoicePlaying = true
                            adapterMoveWheat.notifyItemChanged(position)
                            // When the player reports success, the card at the captured position
                            // is marked not playing and redrawn.
                            AudioPlayer.getInstance().startPlay(entity.voice) { success ->
                                if (success) {
                                    entity.isVoicePlaying = false
                                    adapterMoveWheat.notifyItemChanged(position)
                                }
                            }
                        }
                        // Recorded in both branches. After a stop, the same card has
                        // isVoicePlaying false, so the next tap on it starts playback again.
                        playingPosition = position
                    }
                }
            }
        }

        binding?.listMoveWheat?.adapter = adapterMoveWheat

        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                page = 1
                loadList()
            }
            setOnLoadMoreListener {
                page++
                loadList()
            }
        }
    }

    private fun loadList() {
        // Sends the user id, the current page and the "心动连麦" category, with the other filter
        // arguments left empty.
        NewHttpUtils.searchVoiceUsers(
            userInfo.id,
            "",
            page.toString(),
            "",
            "",
            "心动连麦",
            object : NewHttpCallBack() {

                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // A nonzero code or null data leaves the list as it was.
                    if (code == 0 && data != null) {
                        // data is turned into a string and parsed as a JSON array of PeiPeiBean.
                        val subTeacherList: List<PeiPeiBean> =
                            Gson().fromJson(
                                data.toString(),
                                object :
                                    TypeToken<List<PeiPeiBean>>() {}.type
                            )

                        // Page 1 replaces the whole list. The empty view is set before an empty
                        // list is applied, so the placeholder shows.
                        if (page == 1) {
                            // 如果是刷新，则设置新数据
                            if (subTeacherList.isEmpty()) {
                                // 如果分页数据为空,显示空视图
                                adapterMoveWheat.setEmptyView(R.layout.item_halfway_empty_view)
                                adapterMoveWheat.setList(subTeacherList)
                            } else {
                                // 如果分页数据不为空,设置新数据列表
                                adapterMoveWheat.setList(subTeacherList)
                            }
                            binding?.refreshLayout?.finishRefresh() // 完成刷新操作
                        } else {
                            // 如果是加载更多，则添加到现有列表
                            if (subTeacherList.isEmpty()) {
                                // 如果分页数据为空,完成加载操作
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                // A non-empty later page is appended. An empty one ends loading
                                // with no more data and keeps the raised page value.
                                adapterMoveWheat.addData(subTeacherList)
                                binding?.refreshLayout?.finishLoadMore() // 完成加载
                            }

                        }
                    } else if (page == 1) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // A failed load-more undoes the increment so a retry asks for the same
                        // page. For example, page 3 fails, page drops to 2, and the next load-more
                        // requests 3 again.
                        page--
                        binding?.refreshLayout?.finishLoadMore()
                    }

                }
            })


    }


    @SingleClick
    override fun onClick(v: View?) {
        // Each icon opens MoveWheatClassifyFragment with its own integer under "type". Any other
        // view id does nothing.
        when (v?.id) {
            R.id.ivFindWomen -> {
                //找女老公
                createPageWithArg(
                    MoveWheatClassifyFragment::class.java, "type", 11
                )
            }

            R.id.ivFindMen -> {
                //找男老公
                createPageWithArg(
                    MoveWheatClassifyFragment::class.java,
                    "type",
                    22
                )
            }

            R.id.ivMusic -> {
                //听音乐
                createPageWithArg(
                    MoveWheatClassifyFragment::class.java,
                    "type",
                    1
                )
            }

            R.id.ivComfort -> {
                //知心话
                createPageWithArg(
                    MoveWheatClassifyFragment::class.java,
                    "type",
                    2
                )
            }

            R.id.ivGossip -> {
                //吃瓜
                createPageWithArg(
                    MoveWheatClassifyFragment::class.java,
                    "type",
                    3
                )
            }
        }
    }

}
