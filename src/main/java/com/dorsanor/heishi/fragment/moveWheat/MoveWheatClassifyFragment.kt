/*
 * Shows a two-column, pull-to-refresh, paged list of voice users filtered by a type argument, and
 * lets the user play one voice sample at a time or start a voice call with a listed user. initView
 * reads the "type" argument into either category or gender, sets the title, wires the list through
 * initList and fetches page 1 through searchMore. Refresh resets page to 1 and load-more
 * increments it before sending the same request. searchMore replaces or appends rows depending on
 * page, and rolls page back when a later page fails. playingPosition and each item's
 * isVoicePlaying flag together track which row shows as playing.
 */
package com.dorsanor.heishi.fragment.moveWheat

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorsanor.chat.component.AudioPlayer
import com.dorsanor.chat.voice.utils.InitiateVoiceHelper
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.MoveWheatAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentMoveWheatClassifyBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.PeiPeiBean
import com.dorsanor.heishi.model.VoiceBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(anim = CoreAnim.slide, name = "心动连麦分类页")
class MoveWheatClassifyFragment : BaseFragment<FragmentMoveWheatClassifyBinding>() {
    private lateinit var userInfo: UserInfo
    private lateinit var adapterMoveWheat: MoveWheatAdapter
    /**
     * Page number sent to the server; on page 1 the result replaces the list instead of being
     * appended.
     */
    private var page = 1

    /**
     * initView changes filters only for the listed values: 1 to 3 set category, 11 and 22 set
     * gender, and any other value leaves both empty.
     */
    private var fragmentType = 1//1，来听歌，2，解语花，3，来闲聊，11，找女生，22，找男生

    /**
     * Stays empty unless the type is 11 or 22, and is passed unchanged to the search request.
     */
    private var gender = ""
    private var category = ""

    /**
     * Adapter position of the row last tapped for voice playback, or -1 before any tap; it is not
     * reset when a sample finishes or the list is refreshed, so it is checked against the data
     * size before use.
     */
    private var playingPosition = -1

    private fun initList() {
        binding?.listMoveWheat?.setupGridLayout(context!!, 2, 15)
        adapterMoveWheat = MoveWheatAdapter(null).also {
            // Only these two child views send taps to onChildClick; other taps on a row go to the
            // row click listener.
            it.addChildClickViewIds(R.id.layoutVoice, R.id.tvContinuousWheat)
            it.setOnItemClickListener { adapter, view, position -> openUserDetail(adapter, view, position) }
            it.setOnItemChildClickListener { adapter, view, position ->
                onChildClick(adapter, view, position)
            }
        }
        binding?.listMoveWheat?.adapter = adapterMoveWheat

        binding?.refreshLayout?.let {
            it.setOnRefreshListener { onRefresh(it) }
            it.setOnLoadMoreListener { onLoadMore(it) }
        }
    }

    private fun openUserDetail(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every adapter item is a PeiPeiBean, because the cast throws otherwise.
        val item = adapterMoveWheat.data[position] as PeiPeiBean
        createPageWithArg(UserDetailFragment::class.java, "userId", item.id)
    }

    private fun onChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val peiPeiBean = adapterMoveWheat.data[position] as PeiPeiBean
        when (view.id) {
            R.id.layoutVoice -> {
                // Stops any current playback first, so at most one sample plays whether the tap
                // pauses or switches.
                if(AudioPlayer.getInstance().isPlaying()) {
                    AudioPlayer.getInstance().stopPlay();
                }

                //点击同样的 暂停
                if (position == playingPosition && peiPeiBean.isVoicePlaying) {
                    peiPeiBean.isVoicePlaying = false
                    adapterMoveWheat.notifyItemChanged(position)
                } else {
                    //点击不同的，停止前一个播放，播放当前点击这个，一次只能一个播放
                    if (playingPosition != -1) {
                        // The bounds check covers a stale index left after a refresh replaced the
                        // data with a shorter list.
                        if (playingPosition < adapterMoveWheat.data.size) {
                            if ((adapterMoveWheat.data[playingPosition] as PeiPeiBean).isVoicePlaying) {
                                (adapterMoveWheat.data[playingPosition] as PeiPeiBean).isVoicePlaying = false
                                adapterMoveWheat.notifyItemChanged(playingPosition)
                            }
                        }
                    }
                    peiPeiBean.isVoicePlaying = true
                    adapterMoveWheat.notifyItemChanged(position)
                    AudioPlayer.getInstance().startPlay(peiPeiBean.voice) { success ->
                        onVoicePlayFinished(peiPeiBean, position, success)
                    }
                }
                // Recorded in both branches, so a later tap on the same row starts it again,
                // because its flag is then false.
                playingPosition = position
            }
            R.id.tvContinuousWheat -> {
                // The stored user id is a string and the item id is compared through toString, so
                // id 42 matches "42".
                if (userInfo.id == peiPeiBean.id.toString()) {
                    XToastUtils.toast("不能和自己连麦")
                    return
                }
                // Nothing happens when voices is null or empty, and only the first entry's price
                // and skill id are used.
                peiPeiBean.voices?.let {
                    if (it.isNotEmpty()) {
                        val voice = it[0] as VoiceBean
                        InitiateVoiceHelper.getInstance().initiateVoice(requireActivity(), peiPeiBean.unique_id, peiPeiBean.id, voice.unitPrice, voice.skillId)
                    }
                }
            }
        }
    }

    private fun onVoicePlayFinished(item: PeiPeiBean, position: Int, result: Boolean) {
        //播放完成回调
        if (result) {
            item.isVoicePlaying = false
            adapterMoveWheat.notifyItemChanged(position)
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        searchMore()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        page++
        searchMore()
    }

    private fun onBackClick(view: View) {
        popToBack()
    }

    private fun searchMore() {
        // The second argument is always empty and the last one is fixed, while page, gender and
        // category come from fields.
        NewHttpUtils.searchVoiceUsers(userInfo.id, "", page.toString(), gender, category, "心动连麦", object  : NewHttpCallBack(){
            override fun onSuccess(code: Int, msg: String, result: Any?) {
                if (code == 0 && result != null) {
                    val listPeiPei: MutableList<PeiPeiBean> = Gson().fromJson(result.toString(), object : TypeToken<List<PeiPeiBean>>() {}.type)

                    // An empty first page shows the empty view and still clears the old rows
                    // through setNewData.
                    if (page == 1){
                        if(listPeiPei.isEmpty()){
                            adapterMoveWheat.setEmptyView(R.layout.item_empty_view)
                            adapterMoveWheat.setNewData(listPeiPei)
                        } else {
                            adapterMoveWheat.setNewData(listPeiPei)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // An empty later page marks the end of the data, so load-more stops
                        // firing.
                        if (listPeiPei.isEmpty()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapterMoveWheat.addData(listPeiPei)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else {
                    if (page == 1) {
                        binding?.refreshLayout?.finishRefresh(false)
                    } else {
                        // Undoes the increment from onLoadMore, so the next load-more asks for the
                        // same page again.
                        page--
                        binding?.refreshLayout?.finishLoadMore(false)
                    }
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the shared player's playback when the fragment is destroyed.
        AudioPlayer.getInstance().stopPlay();
    }

    override fun initView() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), true)
        binding?.titleBar?.setLeftClickListener { onBackClick(it) }

        userInfo = UserInfo.getInstance()
        // Falls back to the default of 1 when the arguments have no "type".
        fragmentType = requireArguments().getInt("type", fragmentType)
        when(fragmentType){
            1-> {
                binding?.titleBar?.setTitle("来听歌")
                category = "1"
            }
            2-> {
                binding?.titleBar?.setTitle("解语花")
                category = "2"
            }
            3-> {
                binding?.titleBar?.setTitle("来闲聊")
                category = "3"
            }
            11-> {
                binding?.titleBar?.setTitle("找女生")
                gender = "2"
            }
            22-> {
                binding?.titleBar?.setTitle("找男生")
                gender = "1"
            }
        }

        // The adapter must exist before searchMore runs, because its callback uses
        // adapterMoveWheat.
        initList()


        searchMore()
    }
}
