/*
 * Shows a paged list of "comment" notification messages for the current user, fetched through
 * NewHttpUtils and shown by a CommentUserAdapter. initViews wires the title bar, list and refresh
 * layout, then starts the first load. Pull-to-refresh resets pageIndex to 1 and load-more
 * increments it before each loadMsg call, and onMsgLoaded and onMsgFailed read that shared
 * pageIndex to decide whether to replace or append. MsgCallBack parses each response and routes
 * results or failures back to the fragment. Tapping an item opens the post detail and marks that
 * message read on the server.
 */
package com.dorsanor.heishi.fragment.message

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.interfaces.ParseJsonCallBack
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentCommentUserBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

@Page(anim = CoreAnim.slide, name = "评论")
class CommentUserFragment : BaseRequestFragment<FragmentCommentUserBinding>() {
    private lateinit var userInfo: UserInfo
    private lateinit var adapterCommentUser: CommentUserAdapter

    /**
     * Page 1 means results replace the adapter contents; any higher page appends to them.
     */
    private var pageIndex = 1
    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        // userInfo must be assigned before the loadMsg call at the end of initViews, because
        // loadMsg reads userInfo.id.
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        binding?.titleBar?.apply {
            this.k { onBackClick(it) }
            this.a(object : TitleBar.ImageAction(R.drawable.ic_broom) {
                override fun a(view: View?) {
                    // Marks every "dynamic_comment" interaction read on the server, then reloads
                    // from page 1 on success.
                    clearInteractions("dynamic_comment")
                }
            })
        }

        adapterCommentUser = CommentUserAdapter(null).apply {
            // Registering tvAttentionFans sends taps on that view to onItemChildClick instead of
            // onItemClick.
            this.addChildClickViewIds(R.id.tvAttentionFans)
            this.setOnItemClickListener(::onItemClick)
            this.setOnItemChildClickListener(::onItemChildClick)
        }
        binding?.listCommentUser?.applyBorder(
            context = safeContext!!,
            widthDp = 1f,
            borderColorRes = R.color.color_F2F2F2
        )
        binding?.listCommentUser?.adapter = adapterCommentUser

        binding?.refreshLayout?.setOnRefreshListener(::onRefresh)
        binding?.refreshLayout?.setOnLoadMoreListener(::onLoadMore)
        loadMsg()
    }

    private fun loadMsg(
    ) {
        NewHttpUtils.getNotificationMessages(
            userInfo.id,
            pageIndex,
            "comment",
            MsgCallBack(this, ParseJsonCallBack<List<MessageBean>> { onMsgLoaded(it) })
        )
    }

    private fun onMsgLoaded(list: List<MessageBean>) {
        // Example: after a refresh, pageIndex is 1, so results replace the list, and an empty
        // result also installs the empty view. On page 3, an empty result ends load-more with
        // no-more-data and keeps the existing rows.
        if (pageIndex == 1) {
            if (list.isEmpty()) {
                adapterCommentUser.setEmptyView(ViewUtils.createEmptyView(safeContext))
                adapterCommentUser.setList(list)
            } else {
                adapterCommentUser.setList(list)
            }
            binding?.refreshLayout?.finishRefresh()
        } else {
            if (list.isEmpty()) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                adapterCommentUser.addData(list)
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    private fun onMsgFailed() {
        if (pageIndex == 1) {
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            // Stepping pageIndex back undoes the increment from onLoadMore, so the next load-more
            // asks for the same page again; a failed page 3 retries page 3.
            pageIndex--
            binding?.refreshLayout?.finishLoadMore(false)
        }
    }

    private fun onBackClick(view: View) {
        this@CommentUserFragment.popToBack()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast relies on every adapter entry being a MessageBean; i is the adapter position
        // supplied by the click listener.
        val messageBean: MessageBean = adapterCommentUser.data[i] as MessageBean
        RouterUtil.navigateToSquareDetail(messageBean.postsBO.threadId)
        markRead(i, messageBean)
    }

    private fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val messageBean: MessageBean = adapterCommentUser.data[i] as MessageBean
        when (view.id) {
            R.id.tvAttentionFans -> {
            }
        }


    }

    private fun onRefresh(it: RefreshLayout) {
        pageIndex = 1
        this@CommentUserFragment.loadMsg()
    }

    private fun onLoadMore(it: RefreshLayout) {
        pageIndex++
        this@CommentUserFragment.loadMsg()
    }

    private fun markRead(
        i: Int,
        bean: MessageBean
    ) {
        NewHttpUtils.markNotificationRead(
            userInfo.id,
            bean.id,
            object : NewHttpCallBack() {
                override fun onSuccess(type: Int, msg: String, o: Any?) {
                    if (type == 0) {
                        // The bean is updated in place and only position i is redrawn, and this
                        // happens only when the server answers with type 0.
                        bean.readFlag = 1
                        adapterCommentUser.notifyItemChanged(i)
                    }
                }
            })
    }

    private fun clearInteractions(
        type: String,
    ) {
        NewHttpUtils.markAllNotificationsRead(
            userInfo.id,
            "interaction",
            type,
            object : NewHttpCallBack() {
                override fun onSuccess(type: Int, msg: String, o: Any?) {
                    if (type == 0) {
                        // Resetting to page 1 makes the reload replace the whole list, so rows
                        // show their new read state.
                        pageIndex = 1
                        this@CommentUserFragment.loadMsg()
                    }
                }

            }

        )
    }

    // Parses the returned message list and hands it to [back]; failures reset the fragment's request state and show a toast.
    private class MsgCallBack(
        private val fragment: BaseRequestFragment<*>,
        private val back: ParseJsonCallBack<List<MessageBean>>
    ) :
        NewHttpCallBack() {
        @Safe("requestSuccess")
        override fun onSuccess(code: Int, msg: String, data: Any?) {
            // Responses that arrive after the fragment is destroyed are dropped, so onParsed never
            // touches a dead view. Non-zero codes and null data are also ignored here.
            if (code == 0 && data != null && !fragment.destroyed) {
                // The anonymous TypeToken subclass keeps the generic List<MessageBean> type so
                // that Gson can build the list.
                val type = object : TypeToken<List<MessageBean>>() {}.type
                back.onParsed(GsonUtils.fromJson(data.toString(), type))
            }
        }

        override fun onError(code: Int, msg: String) {
            // Only a CommentUserFragment owner gets onMsgFailed; any other BaseRequestFragment
            // just has its loader dismissed and a toast shown.
            fragment.dismissLoader()
            (fragment as? CommentUserFragment)?.onMsgFailed()
            XToastUtils.error(msg)
        }

        override fun onNetError() {
            fragment.dismissLoader()
            (fragment as? CommentUserFragment)?.onMsgFailed()
            XToastUtils.error("请求超时")
        }
    }


}
