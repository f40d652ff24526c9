/*
 * Shows a paged two-column grid of voice rooms and lets the user join one. initViews sets up the
 * adapter, the click handler and the refresh and load-more listeners, then starts the first
 * loadChatRooms call. The shared page counter decides whether a response replaces the list or is
 * appended to it. A click on a room first checks that the user is not already in a room and that
 * the room is online. It then asks the server whether the room needs a key, and either enters at
 * once or shows a key dialog whose input must be validated before entering.
 */
package com.dorsanor.heishi.fragment.home

import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.RoomKeyDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.adapter.VoiceRoomAdapter
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentVoiceRoomListBinding
import com.dorsanor.heishi.ext.setupGridLayout
import com.dorsanor.voiceroom.basic.RoomModel
import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "心动语音房", anim = CoreAnim.slide)
class VoiceRoomListFragment : BaseRequestFragment<FragmentVoiceRoomListBinding>() {

    /**
     * Assigned in initViews before any listener or request can reach it.
     */
    private lateinit var adapterVoiceRoom: VoiceRoomAdapter
    /**
     * One-based page sent with each list request. Refresh resets it to 1, load-more increments it
     * before the request, and a failed request rolls the increment back.
     */
    private var page = 1

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(activity, true)

        bindTitleBar(binding?.titleBar)
        UserInfo.getInstance()

        adapterVoiceRoom = VoiceRoomAdapter(null)
        adapterVoiceRoom.setOnItemClickListener { adapter, view, position ->
            if (FloatWindowService.isInRoom) {
                // Joining is refused while the float window service reports an active room, so the
                // server is never asked about the key.
                XToastUtils.toast("当前已在房间内,无法进入其他房间!")
                return@setOnItemClickListener
            }
            // Adapter data is indexed the same way as grid positions, so the clicked position maps
            // straight to its RoomModel.
            val roomModel = adapterVoiceRoom.data[position] as RoomModel
            // Only an exact "online" status goes on; null or any other value falls through to the
            // closed-room toast.
            if (roomModel.onlineStatus != null && "online" == roomModel.onlineStatus) {
                val roomNumber = roomModel.roomNumber
                val roomIcon = roomModel.roomIcon
                val roomTag = roomModel.roomTag!!

                // The server answers with an integer flag in data that says whether the room is
                // key-protected.
                NewHttpUtils.checkChatRoomHasKey(roomNumber, object : NewHttpCallBack() {
                    @Safe("requestSuccess")
                    override fun onSuccess(code: Int, msg: String?, data: Any?) {
                        if (code == 0 && data != null) {
                            // Stops if the fragment was destroyed while the request was in flight,
                            // so no dialog is built on a dead context.
                            if (destroyed) return
                            val t =
                                GsonUtils.fromJson<Int>(
                                    data.toString(),
                                    object : TypeToken<Int>() {}.type
                                )
                            // A value of 1 means the room is protected by a key
                            if (t != null && t == 1) {
                                val builder = XPopup.Builder(baseContext)
                                // The dialog can then close only through its own actions, not by a
                                // stray tap.
                                builder.dismissOnTouchOutside(false)
                                builder.isDestroyOnDismiss(true)
                                builder.autoFocusEditText(false)

                                val basePopupView = RoomKeyDialog(baseContext, object:RoomKeyDialog.OnDialogClickListener{
                                    override fun confirm(content: String) {
                                        // The typed text is sent with the room number. Code 0
                                        // enters with the number, icon and tag captured at click
                                        // time; any other code only shows a toast.
                                        NewHttpUtils.validateChatRoomKey(roomNumber, content, object : NewHttpCallBack() {
                                            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                                                if (code == 0) {
                                                    VoiceRoomManager.getInstance().enterVoiceRoom(roomNumber,roomIcon,roomTag)
                                                } else {
                                                    XToastUtils.toast("口令不正确")
                                                }
                                            }
                                        })
                                    }
                                })
                                builder.asCustom(basePopupView)
                                basePopupView.show()
                            } else {
                                // Any flag other than 1, including a null parse result, enters
                                // without asking for a key.
                                VoiceRoomManager.getInstance().enterVoiceRoom(roomNumber,roomIcon,roomTag)
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        dismissLoader()
                        XToastUtils.error(msg)
                    }

                    override fun onNetError() {
                        dismissLoader()
                        XToastUtils.error("请求超时")
                    }
                })
            } else {
                XToastUtils.toast("房间已关闭,暂无法进入!")
            }
        }

        // Lays the room list out as a two-column grid.
        binding?.listVoiceRoom?.setupGridLayout(baseContext, 2, 15)
        binding?.listVoiceRoom?.setAdapter(adapterVoiceRoom)

        binding?.refreshLayout?.let {
            // Refresh restarts from page 1, so the success handler replaces the list instead of
            // appending to it.
            it.setOnRefreshListener { page = 1;loadChatRooms() }
            it.setOnLoadMoreListener { page++;loadChatRooms() }
        }

        loadChatRooms()
    }

    private fun loadChatRooms() {
        // Fetches the current page and parses data into RoomModel items for loadChatRoomsSuccess.
        // Errors and timeouts both go through loadChatRoomsFailed, so the indicators stop
        // spinning.
        NewHttpUtils.getChatRoomList(
            "",
            "",
            page,
            object : NewHttpCallBack() {
                @Safe("requestSuccess")
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    if (code == 0 && data != null) {
                        if (destroyed) return
                        val t =
                            GsonUtils.fromJson<List<RoomModel>>(
                                data.toString(),
                                object : TypeToken<List<RoomModel>>() {}.type
                            )
                        loadChatRoomsSuccess(t)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoader()
                    loadChatRoomsFailed()
                    XToastUtils.error(msg)
                }

                override fun onNetError() {
                    dismissLoader()
                    loadChatRoomsFailed()
                    XToastUtils.error("请求超时")
                }
            })
    }

    private fun loadChatRoomsFailed() {
        // Undoes the load-more increment so a retry asks for the same page again. For example, if
        // page 3 fails, page drops to 2 and the next load-more requests 3 again. Page 1 stays at
        // 1.
        if (page > 1) page--
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    private fun loadChatRoomsSuccess(list: List<RoomModel>) {
        // Page 1 means an initial load or a refresh, so the list is replaced. An empty first page
        // shows the empty view.
        if (page == 1) {
            if (list.isEmpty()) {
                val emptyView = ViewUtils.createEmptyView(baseContext)
                adapterVoiceRoom.setEmptyView(emptyView)
                adapterVoiceRoom.setList(list)
            } else {
                adapterVoiceRoom.setList(list)
            }
            binding?.refreshLayout?.finishRefresh()
        } else {
            if (list.isEmpty()) {
                // An empty later page marks the end of the data, so the footer stops offering
                // load-more.
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                // Non-empty later pages are appended after the rooms already shown.
                adapterVoiceRoom.addData(list)
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }
}
