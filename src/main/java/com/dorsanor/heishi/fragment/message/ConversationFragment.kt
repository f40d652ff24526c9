package com.dorsanor.heishi.fragment.message

import android.view.View
import com.dorsanor.chat.IMManger
import com.dorsanor.common.bean.UnreadMessageBean
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.conversation.bean.ConversationInfo
import com.dorsanor.conversation.ui.view.ConversationLayout
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentConversationBinding
import com.google.gson.Gson
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

/**
 * The message tab: the comment / follow / like entries with their unread counts, then the
 * conversation list (system, official and activity notices on top, then the IM chats). Tapping a
 * chat opens it; the notice and interaction entries open their pages. The counts are fetched
 * each time the tab shows.
 */
@Page(name = "消息", anim = CoreAnim.none)
class ConversationFragment : BaseFragment<FragmentConversationBinding>() {

    override fun initViews() {
        binding?.tvTitle?.text = "消息"
        binding?.layoutMessageHead?.apply {
            ivComment.setOnClickListener { createPage(CommentUserFragment::class.java) }
            ivFollow.setOnClickListener { createPageWithArg(InteractionFragment::class.java, "type", 1) }
            ivLike.setOnClickListener { createPageWithArg(InteractionFragment::class.java, "type", 0) }
        }
        binding?.conversationLayout?.setOnConversationListener(object : ConversationLayout.OnConversationListener {
            override fun onConversationClick(conversationInfo: ConversationInfo) {
                IMManger.openC2CChat(requireActivity(), conversationInfo.id, conversationInfo.title)
            }

            override fun onNoticeClick(type: Int) {
                when (type) {
                    ConversationLayout.NOTICE_SYSTEM -> createPage(SystemFragment::class.java)
                    ConversationLayout.NOTICE_OFFICIAL -> createPage(OfficialFragment::class.java)
                    else -> createPage(ActionFragment::class.java)
                }
            }

            override fun onConversationCountChanged(count: Int) {
                binding?.conversationEmpty?.visibility = if (count == 0) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        loadUnreadCounts()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            loadUnreadCounts()
        }
    }

    private fun loadUnreadCounts() {
        NewHttpUtils.getUnreadNotificationCount(UserInfo.getInstance().id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code != 0 || data == null || isPageClosed) {
                    return
                }
                val unread = Gson().fromJson(data.toString(), UnreadMessageBean::class.java) ?: return
                binding?.layoutMessageHead?.apply {
                    showCount(tvCommentCount, unread.dynamic_comment?.unreadCount ?: 0)
                    showCount(tvFollowCount, unread.attention?.unreadCount ?: 0)
                    showCount(tvLikeCount, unread.dynamic_like?.unreadCount ?: 0)
                }
                binding?.conversationLayout?.setNotices(unread)
            }
        })
    }

    /**
     * A count of 0 hides its badge; more than 99 shows "99+".
     */
    private fun showCount(view: android.widget.TextView, count: Int) {
        view.visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
    }
}
