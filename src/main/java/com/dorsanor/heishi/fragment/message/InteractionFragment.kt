/*
 * Shows a paged list of interaction notifications, either likes or follows, chosen by the "type"
 * argument. initView reads that argument, wires the list, item taps and refresh/load-more
 * handlers, and then starts the first load. loadMessages maps the type to a request category, and
 * requestMessages fetches page mPage, passing parsed results to onMessagesLoaded and failures to
 * onMessagesFailed. mPage is shared state: refresh sets it to 1, load-more increments it before
 * the request, and a failed later page steps it back. Tapping an item opens its target and marks
 * it read, while the title-bar action marks all as read and reloads page 1.
 */
package com.dorsanor.heishi.fragment.message

import android.view.View

import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentInteractionBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.net.JSONUtils

@Page(name = "互动", anim = CoreAnim.slide)
class InteractionFragment : BaseRequestFragment<FragmentInteractionBinding>() {

    // 0 点赞  1 关注
    private var type: Int = 0
    /**
     * Current user; its id goes with every request, so it must be set in initView before any load
     * or click handler runs.
     */
    private lateinit var mInfo: UserInfo
    private lateinit var mAdapter: InteractionAdapter
    /**
     * Page sent with each request; 1 means the adapter's list is replaced, any higher value means
     * results are appended.
     */
    private var mPage = 1

    override fun initView() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        mInfo = UserInfo.getInstance()

        val arg = requireArguments()
        // Any value other than 1 gets the likes title, but loadMessages and the click handlers
        // only act on 0 or 1, so another value loads nothing.
        type = arg.getInt("type", 0)

        if (type == 1) {
            binding?.titleBar?.m("关注")
        } else {
            binding?.titleBar?.m("点赞")
        }
        binding?.titleBar?.k(View.OnClickListener {
            popToBack()
        })
        binding?.titleBar?.a(object : TitleBar.ImageAction(R.drawable.ic_broom) {
            override fun a(view: View?) {
                when (type) {
                    0 -> {
                        clearAll("dynamic_like")
                    }
                    1 -> {
                        clearAll("user_attention")
                    }
                }
            }
        })

        // Starts with no data; the first successful load fills it through setList.
        mAdapter = InteractionAdapter(type, null)
        // Registering this id is what lets the child click listener below receive taps on that
        // view.
        mAdapter.addChildClickViewIds(R.id.tvAttentionFans)
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position] as MessageBean
            when (type) {
                0 -> {
                    RouterUtil.navigateToSquareDetail(item.postsBO.threadId)
                }
                1 -> {
                    createPageWithArg(UserDetailFragment::class.java, "userId", item.userIdFrom)
                }
            }
            // Runs after navigation whatever the type; the position is kept so only that row is
            // redrawn once the server confirms.
            markRead(position, item)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.data[position] as MessageBean

            when (view.id) {
                R.id.tvAttentionFans -> {
                    toggleFollow(item, item.userIdFrom)
                }
            }
        }
        binding?.listInteraction?.applyBorder(safeContext!!, 1.0f, R.color.color_F2F2F2)
        binding?.listInteraction?.adapter = mAdapter

        binding?.refreshLayout?.apply {
            setOnRefreshListener { // 刷新
                // Going back to page 1 makes onMessagesLoaded replace the list instead of
                // appending to it.
                mPage = 1
                loadMessages()
            }
            setOnLoadMoreListener { // 加载
                // Incremented before the request, so if page 3 fails onMessagesFailed sets it back
                // to 2 and the next load-more asks for page 3 again.
                mPage++
                loadMessages()
            }
        }

        // First load, with mPage still 1.
        loadMessages()
    }

    private fun loadMessages() {
        when (type) {
            0 -> {
                requestMessages("like")
            }
            1 -> {
                requestMessages("attention")
            }
        }
    }

    private fun onMessagesLoaded(list: List<MessageBean>) {
        // On page 1, the result goes to setList, and an empty one also shows the empty view. On later
        // pages, an empty result ends loading with no more data and a non-empty one is appended.
        if (mPage == 1) {
            if (list.isEmpty()) {
                val empty = ViewUtils.createEmptyView(safeContext)
                mAdapter.setEmptyView(empty)
                mAdapter.setList(list)
            } else {
                mAdapter.setList(list)
            }

            binding?.refreshLayout?.finishRefresh()
        } else {
            if (list.isEmpty()) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                mAdapter.addData(list)
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 消息列表
     */
    private fun requestMessages(category: String) {
        // Gives the success callback a way to hand the parsed list to onMessagesLoaded.
        val back = ParseJsonCallBack<List<MessageBean>> { onMessagesLoaded(it) }
        NewHttpUtils.getNotificationMessages(
            mInfo.id,
            mPage,
            category,
            object : NewHttpCallBack() {
                @Safe("requestSuccess")
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // results arriving after the page is closed are dropped
                    if (code == 0 && data != null && !isPageClosed()) {
                        // The TypeToken keeps the List<MessageBean> element type, so Gson builds
                        // MessageBean items rather than generic maps.
                        val listType = object : TypeToken<List<MessageBean>>() {}.type
                        back.onParsed(GsonUtils.fromJson(data.toString(), listType))
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // Errors leave the list as it was, stop the spinner and step a later page back.
                    dismissLoader()
                    onMessagesFailed()
                    XToastUtils.error(msg)
                }

                override fun onNetError() {
                    dismissLoader()
                    onMessagesFailed()
                    XToastUtils.error("请求超时")
                }
            })
    }

    private fun onMessagesFailed() {
        // A failed refresh leaves mPage at 1; only a failed later page is stepped back.
        if (mPage == 1) {
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            mPage--
            binding?.refreshLayout?.finishLoadMore(false)
        }
    }

    // 已读消息
    private fun markRead(position: Int, messageBean: MessageBean) {
        NewHttpUtils.markNotificationRead(
            mInfo.id,
            messageBean.id,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // Only code 0 changes the item; on any other result the row stays unread.
                    if (code == 0) {
                        // 成功
                        messageBean.readFlag = 1
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
        )
    }


    // 已读所有
    private fun clearAll(type: String) {
        // The type parameter shadows the field here: it is the server subtype string from the
        // broom action, not 0 or 1, and the category is fixed to interaction.
        NewHttpUtils.markAllNotificationsRead(
            mInfo.id,
            "interaction",
            type,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0) {
                        // 成功
                        mPage = 1
                        loadMessages()
                    }
                }
            }
        )
    }

    // 关注 || 取消关注
    private fun toggleFollow(item: MessageBean, userId: Int) {
        NewHttpUtils.attentUser(
            mInfo.id,
            userId.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    if (code == 0 && data != null) {
                        // Falls back to 0 when the response has no isattent key.
                        val result = JSONUtils.getInt(data.toString(), "isattent", 0)
                        when (type) {
                            0 -> {
                                // In the likes list a follow change removes the row, and once the
                                // last row is gone the empty view is set.
                                mAdapter.remove(item)
                                if (mAdapter.data.size <= 0) {
                                    val empty = ViewUtils.createEmptyView(
                                        safeContext)
                                    mAdapter.setEmptyView(empty)
                                }
                            }
                            1 -> {
                                // In the follows list the row stays and takes the server's value,
                                // then the whole list is redrawn rather than one row.
                                item.isMutual = result
                                mAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        )
    }
}
