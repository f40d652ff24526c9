/*
 * Searches voice rooms by room number and shows the matches in a grid whose items open the chosen
 * room. initViews wires the title bar's search action, the clear icon and the text listener, and
 * it creates the adapter before any result can arrive. A search sends the trimmed input through
 * getChatRoom. On a successful reply the JSON is parsed into RoomModel objects and passed through
 * a ParseJsonCallBack to showRoomList, which replaces the adapter's data. Item taps read that same
 * adapter data back by position.
 */
package com.dorsanor.heishi.fragment.home

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.adapter.VoiceRoomAdapter
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentSearchBinding
import com.dorsanor.heishi.ext.addAfterTextChangedListener
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.heishi.ext.visible
import com.dorsanor.voiceroom.basic.RoomModel
import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

/**
 * 房间搜索
 */
@Page(name = "搜索语音房", anim = CoreAnim.slide)
class SearchFragment : BaseRequestFragment<FragmentSearchBinding>() {

    /**
     * Page number sent with every search request; it starts at 1 and this class does not change
     * it.
     */
    private var page = 1
    /**
     * Created in initViews; showRoomList and onRoomItemClick both read it, so they rely on
     * initViews having run first.
     */
    private lateinit var adapterVoiceRoom: VoiceRoomAdapter
    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity, true)
        binding?.apply {
            titleBar.run {
                k { onBackClick() }
                a(object : TitleBar.TextAction("搜索") {
                    override fun a(view: View?) {
                        // Trimming means input of only spaces counts as empty and is rejected
                        // below without a request.
                        val roomId = binding?.editRoomId?.text.toString().trim()
                        if (TextUtils.isEmpty(roomId)) {
                            XToastUtils.toast("房间号不能为空!")
                            return
                        }
                        getChatRoom(roomId)
                    }
                })
            }
            ivDelete.setOnClickListener { onClearClick() }
            editRoomId.addAfterTextChangedListener {
                doChange(it)
            }
        }



        val userInfo = UserInfo.getInstance()

        adapterVoiceRoom = VoiceRoomAdapter(null)
        adapterVoiceRoom.setOnItemClickListener { adapter, view, position ->
            onRoomItemClick(
                adapter, view, position
            )
        }
        //设置适配器
        binding?.listVoiceRoom?.run {
            setupGridLayout(baseContext, 2, 15)
            adapter = adapterVoiceRoom
        }

    }

    private fun doChange(it: String?) {
        if (TextUtils.isEmpty(it)) {
            binding?.ivDelete?.gone()
        } else {
            binding?.ivDelete?.visible()
        }
    }

    private fun onClearClick() {
        binding?.editRoomId?.setText("")
    }

    private fun onBackClick() {
        E()
    }


    /**
     * 获取当前房间列表
     */
    private fun getChatRoom(id: String) {
        // Wraps showRoomList so the parsed list reaches the grid through the shared
        // ParseJsonCallBack interface.
        val back = ParseJsonCallBack<List<RoomModel>> { t ->
            showRoomList(t)
        }

        NewHttpUtils.getChatRoomList("", id, page,
            object : NewHttpCallBack() {
                @Safe("requestSuccess")
                override fun onSuccess(
                    status: Int, statusInfo: String, results: Any?,
                ) {
                    // Any other status, or a null result, is dropped silently: no toast is shown
                    // and the previous list stays.
                    if (status == 0 && results != null) {
                        // Skips parsing once the fragment is destroyed, since showRoomList would
                        // touch the adapter of a view that is gone.
                        if (!destroyed) {
                            // A TypeToken keeps the List<RoomModel> element type, which a plain
                            // class literal would lose to erasure.
                            val list = GsonUtils.fromJson<List<RoomModel>>(
                                results.toString(),
                                object : TypeToken<List<RoomModel>>() {}.type
                            )
                            back.onParsed(list)
                        }
                    }
                }

                override fun onError(status: Int, statusInfo: String) {
                    // Both failure paths close the loader and show a toast; here the toast shows
                    // the server's status text.
                    dismissLoader()
                    XToastUtils.error(statusInfo)
                }

                override fun onNetError() {
                    dismissLoader()
                    XToastUtils.error("请求超时")
                }
            })

    }

    /**
     * 显示房间列表
     * @param list List<RoomModel>
     */
    private fun showRoomList(list: List<RoomModel>) {
        // An empty result installs a hint view first, so the cleared grid shows the hint instead
        // of staying blank; both branches replace the whole list.
        if (list.isEmpty()) {
            val view = ViewUtils.createEmptyViewWithHint(baseContext, "没有搜索到房间~")
            adapterVoiceRoom.setEmptyView(view)
            adapterVoiceRoom.setList(list)
        } else {
            adapterVoiceRoom.setList(list)
        }
    }

    /**
     * 点击了房间
     * @param adapter BaseQuickAdapter<*, *>
     * @param view View
     * @param position Int
     */
    private fun onRoomItemClick(
        adapter: BaseQuickAdapter<*, *>, view: View, position: Int,
    ) {
        // Position indexes the adapter's current data, so it matches the row shown after the
        // latest setList.
        val model = adapterVoiceRoom.data[position] as RoomModel
        VoiceRoomManager.getInstance().enterVoiceRoom(
            model.roomNumber,
            model.roomIcon, model.roomTag
        )
    }
}
