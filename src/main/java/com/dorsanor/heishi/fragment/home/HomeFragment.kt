/*
 * Drives the home screen, which has a scrolling barrage of every open offer card, a horizontal
 * hall of featured rooms, links and users, a floating button for the user's own cards, and a
 * broadcast notice strip. Each list is fetched through a NewHttpUtils callback that parses the
 * JSON with Gson and drops the result if the fragment is already destroyed. The parsed list then
 * goes to an on...Loaded method that updates the fields and views. Pushed messages reach
 * onBarrageMessage, which switches on the command string to patch barrageList, the hall adapter or
 * selectedOfferId, or to refetch. selectedOfferId links the user's card list to the card dialog,
 * because showOfferReward always fetches the card it names.
 */
package com.dorsanor.heishi.fragment.home

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.dorsanor.chat.bean.ReplyWordsInfo
import com.dorsanor.common.bean.BarrageViewBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.NoticeDialog
import com.dorsanor.common.dialog.RoomKeyDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.adapter.HomeUpViewAdapter
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentHomeBinding
import com.dorsanor.heishi.dialog.JoinOfferRewardDialog
import com.dorsanor.heishi.dialog.OfferRewardCardDialog
import com.dorsanor.heishi.dialog.PayeeDetailDialog
import com.dorsanor.heishi.ext.gone
import com.dorsanor.heishi.ext.visible
import com.dorsanor.heishi.model.HallBean
import com.dorsanor.voiceroom.trtcvoiceroom.model.VoiceRoomManager
import com.dorsanor.voiceroom.trtcvoiceroom.ui.floatwindow.FloatWindowService
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xaop.annotation.SingleClick
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.common.StringUtils
import com.xuexiang.xutil.net.JSONUtils

/*
*主页
* */

@Page(name = "首页", anim = CoreAnim.none)
class HomeFragment : BaseRequestFragment<FragmentHomeBinding>(), View.OnClickListener {

    /**
     * Assigned first in initViews. Every request reads it, so any call made before initViews
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var userInfo: UserInfo

    /**
     * Holds the cards that are passed to barrageView. Every add or remove here is paired with the
     * matching addItem or removeItem on the view, so the two stay in step.
     */
    private val barrageList: MutableList<BarrageViewBean> = ArrayList()
    /**
     * Zero means no card is selected. It is set to the first of the user's cards, changed by the
     * card dialog's callback, and reset to 0 when the selected card expires, is cancelled or gets
     * a reply.
     */
    private var selectedOfferId = 0
    /**
     * Becomes true only after a non-empty full list arrives. The offerReward.create handler uses
     * it to decide between refetching and appending.
     */
    private var offerListLoaded = false // 标记全量卡片列表是否已经加载过

    /**
     * userInfo must be set before loadFastReplyWords and the other requests, because each of them
     * reads userInfo.id.
     */
    override fun initViews() {
        userInfo = UserInfo.getInstance()
        loadFastReplyWords()
        binding?.btnNotice?.setOnClickListener(this)
        binding?.btnCard?.setOnClickListener(this)
        binding?.btnBeginnerGuide?.setOnClickListener(this)

        binding?.noticeView?.setCallback { v -> openUserDetail(v) }
        //喊单大厅
        initUpView()
        loadOfferRewards()
    }

    /*
    *
    * 加载全量卡片列表
    * 功能：
    * 1、接口返回卡片列表，处理成弹幕展示在首页
    * 2、收到卡片相关消息，处理列表并更新弹幕
    * */
    private fun loadOfferRewards() {
        // On a network error or an error code, both error callbacks dismiss any loader and show a
        // toast. The barrage keeps whatever it showed before.
        NewHttpUtils.getOfferRewardList(object : NewHttpCallBack() {
            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                // The destroyed check stops a late response from touching the views of a fragment
                // that has already gone.
                if (code == 0 && t != null && !this@HomeFragment.destroyed) {
                    onOfferRewardsLoaded(GsonUtils.fromJson(
                        t.toString(),
                        object : TypeToken<MutableList<BarrageViewBean>>() {}.type
                    ))
                }
            }
        })
    }

    /**
     * An empty response leaves the current barrage and offerListLoaded unchanged. A later
     * offerReward.create will therefore trigger another full fetch.
     */
    private fun onOfferRewardsLoaded(list: MutableList<BarrageViewBean>) {
        if (list.size > 0) {
            barrageList.clear()
            barrageList.addAll(list)
            showBarrages()
            offerListLoaded = true
        }
    }



    /*
    * 用户卡片
    * 功能：
    * 1、页面重新显示时，从接口获取用户卡片列表，展示首页卡牌按钮
    * 2、相关消息，同步处理该列表：更新选中ID（如果被删除，就赋0），弹框数据源，首页悬浮按钮状态
    * 3、在首页点击悬浮按钮，弹框展示选中的卡片
    * */
    private fun loadMyOfferRewards() {
        // Runs each time the fragment is unhidden and after several offerReward messages.
        // initViews does not call it, so the card button keeps its layout state until then.
        NewHttpUtils.getMyOfferRewards(this.userInfo.id, object : NewHttpCallBack() {
            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                if (code == 0 && t != null && !this@HomeFragment.destroyed) {
                    onMyOfferRewardsLoaded(GsonUtils.fromJson(
                        t.toString(),
                        object : TypeToken<MutableList<BarrageViewBean>>() {}.type
                    ))
                }
            }
        })
    }

    /**
     * Example with cards [7, 9]. If selectedOfferId is 9 and the dialog is showing, the detail of
     * card 9 is refetched and the selection stays 9. If the dialog is hidden, the selection
     * becomes 7. If the selection was 5, which is no longer in the list, it drops to 0 and then
     * becomes 7.
     */
    private fun onMyOfferRewardsLoaded(list: MutableList<BarrageViewBean>) {
        if (list.size > 0) {
            binding?.btnCard?.let { it.visible() }
            myCards = list
            // The dialog is null until it has been shown once. myCards is kept so that
            // showOfferRewardCard can pass the list in when it creates the dialog.
            offerRewardCardDialog?.setMyCards(list)
            // A plain membership test with no early exit. Duplicate ids do not change the result.
            var isInList = false
            for (v in list) {
                if (v.id == selectedOfferId) {
                    isInList = true
                }
            }
            //如果当前选中的卡片被删除了,则清零
            selectedOfferId = if (isInList) selectedOfferId else 0
            if (selectedOfferId != 0) {
                //如果是卡片弹窗正在显示. 则重新刷新卡片详情.
                if (offerRewardCardDialog?.isShow() == true) {
                    // Passing false refreshes the open dialog's content without opening a second
                    // popup. The return keeps the surviving selection instead of resetting it to
                    // the first card.
                    showOfferReward(false)
                    return
                }
            }
            //否则默认使用列表第一个
            selectedOfferId = list[0].id
        } else {
            // With no cards only the button is hidden. myCards, selectedOfferId and the dialog's
            // list are left as they were.
            binding?.btnCard?.let { it.gone() }
        }
    }

    /**
     * Text submitted in the notice dialog is sent as a paid broadcast through buyTrumpet.
     */
    private fun onNoticeContentSubmitted(content: String) {
        sendTrumpet(content)
    }

    /*
    * 根据房间消息更新精彩房间列表中对应房间的状态
    */
    private fun updateHallRoomStatus(barrageViewBean: BarrageViewBean) {
        // This is a linear search for the row whose room number matches the message's roomNum. If
        // no row matches, the whole hall is refetched instead of patched.
        val adapter: HomeUpViewAdapter = upViewAdapter ?: return
        val data = adapter.data ?: return
        var i = 0
        val length = data.size
        while (i < length) {
            if (data[i].chatRoom?.roomNumber == barrageViewBean.roomNum) {
                break
            }
            i++
        }

        // When no row matched, the loop ends with i equal to length, and that is mapped to -1.
        if (i >= length) {
            i = -1
        }
        if (i == -1) {
            //默认列表中找不到，则重新从接口获取
            initUpView()
            return
        }
        // Example: for "chatRoom.join" with totalMembers 12, the matched row's totalMembers
        // becomes 12. Any other command changes no field, but the row is still redrawn.
        when (barrageViewBean.command) {
            "chatRoom.create", "chatRoom.close" -> data[i].chatRoom?.onlineStatus =
                barrageViewBean.status

            "chatRoom.join", "chatRoom.out" -> data[i].chatRoom?.totalMembers =
                barrageViewBean.totalMembers
        }
        adapter.notifyItemChanged(i)
    }

    /**
     * Does nothing without a binding. Each call hands over the whole barrageList and restarts the
     * view, so it also serves as a refresh.
     */
    private fun showBarrages() {
        val barrageView = binding?.barrageView
        if (barrageView != null) {
            barrageView.setData(barrageList) { context: Context, o: Any, i: Int ->
                this.createBarrageView(
                    context,
                    o,
                    i
                )
            }
            barrageView.start()
        }
    }

    /**
     * Item factory for the barrage view. The item is cast to BarrageViewBean, so any other type
     * throws ClassCastException.
     */
    private fun createBarrageView(
        context: Context,
        o: Any,
        i: Int,
    ): View {
        return ViewUtils.createBarrageView(
            context,
            o as BarrageViewBean
        ) { v: BarrageViewBean -> this.onBarrageViewClicked(v) }
    }

    /**
     * uid is compared as a string with userInfo.id. For the user's own card, showOfferReward(true)
     * fetches the card named by selectedOfferId, not necessarily the card that was tapped.
     */
    private fun onBarrageViewClicked(barrageViewBean: BarrageViewBean) {
        if (barrageViewBean.uid.toString() == userInfo.id) {
            //点击了我的卡片.显示我的卡片的详情
            showOfferReward(true)
        } else {
            //点击了别人的卡片.显示加入卡片.并提供文字和音频2种方式提交抢单信息
            showJoinOfferDialog(barrageViewBean)
        }
    }

    /**
     * The notice dialog cannot be closed by an outside touch and is destroyed on dismiss, so every
     * tap builds a fresh one.
     */
    private fun handleClick(view: View?) {
        when (view?.id) {
            R.id.btnNotice -> XPopup.Builder(
                this@HomeFragment.baseContext
            ).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .autoFocusEditText(false)
                .asCustom(NoticeDialog(this@HomeFragment.baseContext) { content: String ->
                    this@HomeFragment.onNoticeContentSubmitted(content)
                }).show()

            R.id.btnCard -> showOfferReward(true)
            // Opens the card guide in WebViewActivity with a fixed title.
            R.id.btnBeginnerGuide -> WebViewActivity.open(
                this.activity,
                "https://cms.example/index/details/id/64/cid/15",
                "卡片玩法介绍",
                true
            )
        }
    }

    /**
     * Clicks first pass through the XAOP SingleClick aspect, which filters rapid repeated taps
     * before handleClick runs.
     */
    @SingleClick
    override fun onClick(view: View?) {
        this.handleClick(view)
    }


    //页面重新显示时刷新自己的卡片列表
    override fun onHiddenChanged(hidden: Boolean) {
        // Refreshes the user's cards only when the fragment becomes visible again, not when it is
        // hidden.
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadMyOfferRewards()
        }
    }

    /*
    *
    * 加载置顶的精彩房间列表
    * 功能：
    * 1、开启页面时加载此列表
    * 2、相关消息，更新此列表
    * */
    /* upView ======================================================================================*/

    private var upViewAdapter: HomeUpViewAdapter? = null

    /**
     * The adapter, layout manager and divider are set up only on the first call. Later calls, from
     * initViews or from updateHallRoomStatus, only refetch.
     */
    private fun initUpView() {
        if (upViewAdapter == null) {
            upViewAdapter = HomeUpViewAdapter(null)
            upViewAdapter?.setOnItemClickListener { adapter, view, i ->
                onUpViewItemClick(adapter, view, i)
            }

            val listUpView = binding?.listUpView
            if (listUpView != null) {
                val layoutManager = LinearLayoutManager(this.baseContext)
                // A horizontal list with a 25-unit divider spacing between items.
                layoutManager.orientation = RecyclerView.HORIZONTAL
                listUpView.layoutManager = layoutManager
            }
            binding?.listUpView?.addItemDecoration(
                DividerItemDecoration(
                    this.baseContext, RecyclerView.HORIZONTAL, 25, 0
                )
            )
            binding?.listUpView?.adapter = upViewAdapter
        }

        //网络请求
        NewHttpUtils.getOfferRewardHallList(object : NewHttpCallBack() {
            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                // Parses the response as HallBean rows and hands them to onUpViewLoaded.
                if (code == 0 && t != null && !this@HomeFragment.destroyed) {
                    onUpViewLoaded(GsonUtils.fromJson(
                        t.toString(),
                        object : TypeToken<MutableList<HallBean>>() {}.type
                    ))
                }
            }
        })
    }

    /**
     * item.type picks the action: 0 enters a room, 1 opens item.url, and 2 opens a user page whose
     * userId is read from the item's param JSON. Any other type does nothing.
     */
    private fun onUpViewItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        val item: HallBean = upViewAdapter!!.data[position]
        when (item.type) {
            0 -> {
                // Only one voice room can be open at a time. While FloatWindowService reports the
                // user as in a room, entering is refused.
                if (FloatWindowService.isInRoom) {
                    XToastUtils.toast("当前已在房间内,无法进入其他房间!")
                    return
                }
                // A room can be entered only when its onlineStatus is exactly "online". roomNumber
                // and roomIcon are then asserted to be non-null.
                if (item.chatRoom?.onlineStatus != null && item.chatRoom
                        .onlineStatus == "online"
                ) {
                    val roomNum =
                        item.chatRoom.roomNumber
                    val roomImg =
                        item.chatRoom.roomIcon
                    val roomTitle =
                        item.chatRoom.roomTag
                    checkChatRoomHasKey(roomNum!!, roomImg!!, roomTitle)
                } else {
                    XToastUtils.toast("房间已关闭,暂无法进入!")
                }
            }

            1 -> {
                WebViewActivity.open(this.activity, item.url, "活动", true)
            }

            2 -> {
                createPageWithArg(
                    UserDetailFragment::class.java,
                    "userId",
                    StringUtils.toInt(JSONUtils.getString(item.param, "userId", ""))
                )
            }
        }
    }

    /**
     * A null or empty result keeps the rows already shown instead of clearing them.
     */
    private fun onUpViewLoaded(list: MutableList<HallBean>?) {
        if (list != null && !list.isEmpty()) {
            upViewAdapter?.setList(list)
        }
    }

    /**
     * Called by the notice strip with the id of the user it shows.
     */
    private fun openUserDetail(userId: Int) {
        createPageWithArg(
            UserDetailFragment::class.java,
            "userId",
            userId
        )
    }
    /* 加入卡片 =====================================================================================*/
    private var joinCardDialog: JoinOfferRewardDialog? = null

    /**
     * The dialog is built once. The first call sets barrageViewBean directly, and later calls pass
     * the new card through setData.
     */
    private fun showJoinOfferDialog(barrageViewBean: BarrageViewBean) {
        if (joinCardDialog == null) {
            joinCardDialog = JoinOfferRewardDialog(this.baseContext)
            joinCardDialog!!.barrageViewBean = barrageViewBean
            // The callback asserts offerId is non-null, starts the join request, and dismisses the
            // dialog at once without waiting for the result.
            joinCardDialog!!.callBack = { offerId: Int?, remark: String, voiceOssPath: String, voiceRemarkL: String ->
                requestJoinOffer(
                    offerId!!,
                    remark,
                    voiceOssPath,
                    voiceRemarkL
                )
                joinCardDialog?.dismiss()
            }
        } else if (joinCardDialog != null) {
            joinCardDialog!!.setData(barrageViewBean)
        }
        // A local copy lets the nullable field be passed to asCustom without another assertion.
        val joinCardDialog = joinCardDialog ?: return

        XPopup.Builder(this.requireActivity()).autoFocusEditText(false).asCustom(joinCardDialog).show()
    }

    /**
     * Shows a blocking loader that only onSuccess dismisses. The user id is converted to Int for
     * this endpoint.
     */
    private fun requestJoinOffer(offerId: Int, content: String, filePath: String, addition: String) {
        showLoader("正在申请加入...").show()
        NewHttpUtils.joinOfferReward(
            StringUtils.toInt(
                userInfo.id
            ), offerId, content, filePath, addition, object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, t: Any?) {
                    this@HomeFragment.getLoader().dismiss()
                    when (code) {
                        0 -> {
                            XToastUtils.toast("加入成功!")
                        }

                        // For code 1 the server message is shown and the offer is removed from
                        // both the barrage view and barrageList. If several entries share the id,
                        // the last one found is removed.
                        1 -> {
                            msg?.let { XToastUtils.toast(it) }
                            //从列表中移除该条
                            var item: BarrageViewBean? = null
                            for (v in barrageList) {
                                if (v.id == offerId) {
                                    item = v
                                }
                            }
                            binding?.barrageView?.removeItem(item)
                            item?.let { barrageList.remove(it) }
                        }

                        else -> {
                            msg?.let { XToastUtils.toast(it) }
                        }
                    }
                }
            })
    }

    /* 卡片 ========================================================================================*/

    private var offerRewardCardDialog: OfferRewardCardDialog? = null
    /**
     * Kept so that a card dialog created later still receives the user's card list.
     */
    private var myCards: MutableList<BarrageViewBean>? = null
    /**
     * The dialog is built once, with barrageViewBean set on creation and setData afterwards.
     * Switching cards from inside it refetches the detail with isShow false, so no second popup is
     * opened.
     */
    private fun showOfferRewardCard(isShow: Boolean, barrageViewBean: BarrageViewBean) {
        if (offerRewardCardDialog == null) {
            offerRewardCardDialog = OfferRewardCardDialog(this.baseContext)
            offerRewardCardDialog!!.barrageViewBean = barrageViewBean
            myCards?.let { offerRewardCardDialog!!.setMyCards(it) }
            offerRewardCardDialog!!.callBack = { cardId: Int ->
                selectedOfferId = cardId
                //切换卡片后重新请求卡片详情
                showOfferReward(false)
            }
            // Each payee tap builds a new PayeeDetailDialog and shows it over the card dialog.
            offerRewardCardDialog!!.callBackShowPayee = { bean: BarrageViewBean.PayeeBean ->
                val dialog = PayeeDetailDialog(
                    this@HomeFragment.baseContext
                )
                dialog.payeeBean = bean
                XPopup.Builder(
                    this@HomeFragment.requireActivity()
                ).asCustom(dialog).show()
            }
        } else if (offerRewardCardDialog != null) {
            offerRewardCardDialog!!.setData(barrageViewBean)
        }

        // With false, only the dialog's data is updated. With true, it slides in from the right.
        if (isShow) {
            if (offerRewardCardDialog != null) {
                XPopup.Builder(context).popupPosition(PopupPosition.Right).hasStatusBarShadow(true)
                    .asCustom(offerRewardCardDialog)
                    .show()
            }
        }
    }

    /** 请求卡片  */
    fun showOfferReward(isShow: Boolean) {
        // Fetches whichever card selectedOfferId names at the moment of the call, so callers set
        // the selection first. The Boolean is passed on to decide whether the dialog is opened or
        // only refreshed.
        NewHttpUtils.getOfferReward(
            this.userInfo.id, selectedOfferId, object : NewHttpCallBack() {
                override fun onNetError() {
                    dismissLoader()
                    XToastUtils.error("请求超时")
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoader()
                    XToastUtils.error(msg)
                }

                @Safe("requestSuccess")
                override fun onSuccess(code: Int, msg: String, t: Any?) {
                    if (code == 0 && t != null && !this@HomeFragment.destroyed) {
                        showOfferRewardCard(isShow, GsonUtils.fromJson(t.toString(),
                            object : com.google.gson.reflect.TypeToken<BarrageViewBean?>() {}.type
                        ))
                    }
                }
            })
    }

    /* 其他 ========================================================================================*/

    //检查房间是否需要口令
    private fun checkChatRoomHasKey(roomNum: String, roomImg: String, roomTitle: String) {
        // Asks the server whether the room needs a key, and reads the response as an Int.
        NewHttpUtils.checkChatRoomHasKey(roomNum, object : NewHttpCallBack() {
            override fun onNetError() {
                dismissLoader()
                XToastUtils.error("请求超时")
            }

            override fun onError(code: Int, msg: String) {
                dismissLoader()
                XToastUtils.error(msg)
            }

            @Safe("requestSuccess")
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                if (code == 0 && t != null && !this@HomeFragment.destroyed) {
                    onChatRoomKeyChecked(
                        roomNum, roomImg, roomTitle,
                        GsonUtils.fromJson(
                            t.toString(),
                            object : TypeToken<Int?>() {}.type
                        )
                    )
                }
            }
        })
    }

    private fun onChatRoomKeyChecked(
        roomNum: String,
        roomImg: String,
        roomTitle: String,
        isLock: Int?,
    ) {
        // Only a value of 1 asks for a key. null or any other value enters the room directly.
        if (isLock != null && isLock == 1) {
            XPopup.Builder(
                this@HomeFragment.baseContext
            ).dismissOnTouchOutside(false).isDestroyOnDismiss(true)
                .autoFocusEditText(false).asCustom(RoomKeyDialog(
                    this@HomeFragment.baseContext
                ) { content: String ->
                    this@HomeFragment.validateRoomKey(
                        roomNum,
                        roomTitle,
                        roomImg,
                        content
                    )
                }).show()
        } else {
            VoiceRoomManager.getInstance().enterVoiceRoom(roomNum, roomImg, roomTitle)
        }
    }

    private fun validateRoomKey(
        roomNum: String,
        roomTitle: String,
        roomImg: String,
        key: String,
    ) {
        // Code 0 enters the room. Any other code is treated as a wrong key.
        NewHttpUtils.validateChatRoomKey(roomNum, key, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, t: Any?) {
                if (code == 0) {
                    VoiceRoomManager.getInstance().enterVoiceRoom(roomNum, roomImg, roomTitle)
                } else {
                    XToastUtils.toast("口令不正确")
                }
            }
        })
    }

    /**
     * The shared reply words are cleared before the request, so a failed request leaves the list
     * empty rather than stale. The response is parsed with fastjson into a JSON array.
     */
    private fun loadFastReplyWords() {
        // 在新的请求开始前，清空当前数据
        ReplyWordsInfo.getInstance().setList(null)
        NewHttpUtils.getFastReplyWords(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, t: Any?) {
                if (code == 0 && t != null) {
                    val ja = JSON.parseArray(t.toString())
                    ReplyWordsInfo.getInstance().setList(ja)
                }
            }
        })
    }

    /* 喊单 =========================================================================================*/
    //发布喊单
    private fun sendTrumpet(noticeContent: String) {
        // Publishes the broadcast for the current user. On failure, the server's message is shown
        // if there is one.
        NewHttpUtils.buyTrumpet(this.userInfo.id, noticeContent, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, t: Any?) {
                if (code == 0) {
                    XToastUtils.toast("发布广播成功")
                } else {
                    msg?.let { XToastUtils.toast(it) }
                }
            }
        })
    }


    /* 全部消息监听 =====================================================================================*/
    fun onBarrageMessage(barrageViewBean: BarrageViewBean) {
        // Entry point for pushed messages. The four chatRoom commands patch the hall, and each
        // offerReward command updates the barrage, the selection or the user's cards.
        when (barrageViewBean.command) {
            "chatRoom.join", "chatRoom.out", "chatRoom.close", "chatRoom.create" -> {
                updateHallRoomStatus(barrageViewBean)
            }

            "offerReward.join" -> {
                // Someone joined an offer, so the user's own cards are refreshed.
                loadMyOfferRewards()
            }

            "offerReward.buyTrumpet" -> {
                // The notice strip shows the broadcast that was just bought.
                binding?.noticeView?.setData(barrageViewBean)
            }

            "offerReward.selectUser" -> {
                // If the dialog is open, reloading the user's cards also refreshes the selected
                // card's detail through onMyOfferRewardsLoaded. Otherwise only the selected card
                // is refetched, silently.
                if (offerRewardCardDialog?.isShow() == true) {
                    loadMyOfferRewards()
                } else {
                    showOfferReward(false)
                }
            }

            "offerReward.expired", "offerReward.cancel" -> {
                //从列表中移除该条
                var item: BarrageViewBean? = null
                // Finds the matching entry so the same object can be removed from both the view
                // and barrageList.
                for (v in barrageList) {
                    if (v.id == barrageViewBean.id) {
                        item = v
                    }
                }
                binding?.barrageView?.removeItem(item)
                item?.let { barrageList.remove(it) }

                //重置选中的卡片
                if (barrageViewBean.id == selectedOfferId) {
                    // A selection of 0 means the next card-list load chooses the first remaining
                    // card.
                    selectedOfferId = 0
                }
                var join = false

                //我发布的卡片
                val uid = barrageViewBean.uid
                // The user's cards are reloaded only if the user owns this card or is one of its
                // payees. Example: a uid of 42 with userInfo.id "42" sets join to true.
                if (uid == StringUtils.toInt(userInfo.id)) {
                    join = true
                } else {
                    //我在该卡片的收款人列表中
                    val payeeList = barrageViewBean.payeeList
                    if (!payeeList.isNullOrEmpty()) {
                        for (v in payeeList) {
                            if (v.id == StringUtils.toInt(userInfo.id)) {
                                join = true
                            }
                        }
                    }
                }
                if (join) {
                    loadMyOfferRewards()
                }
            }

            "offerReward.reply" -> {
                // A reply clears the selection if it was this card and closes any open dialog
                // before the cards are reloaded.
                if (barrageViewBean.id == selectedOfferId) {
                    selectedOfferId = 0
                }
                if (offerRewardCardDialog?.isShow() == true) {
                    offerRewardCardDialog?.dismiss()
                }
                //重新加载自己的卡片列表
                loadMyOfferRewards()
            }

            "offerReward.reset" -> {
                //移除所有
                binding?.barrageView?.clearItems()

                //重新加载自己的列表
                loadMyOfferRewards()

                //重新加载全量卡片列表
                loadOfferRewards()
            }

            "offerReward.create" -> {
                // If no full list has ever arrived, it is fetched and will include the new card.
                // Otherwise the card is appended and added to the running barrage, or the barrage
                // is restarted.
                if (barrageList.size == 0 && !offerListLoaded) {
                    loadOfferRewards()
                } else {
                    barrageList.add(barrageViewBean)

                    //卡片开始展示, 操作弹幕中
                    if (binding?.barrageView?.isRunning()!!) {
                        binding?.barrageView?.addItem(barrageViewBean)
                    } else {
                        showBarrages()
                    }
                }
                // When the new card is the user's own, reloading the card list shows the floating
                // card button.
                val uid = barrageViewBean.uid
                if (uid == StringUtils.toInt(userInfo.id)) {
                    //我的卡片显示出来
                    loadMyOfferRewards()
                }
            }
        }
    }
}
