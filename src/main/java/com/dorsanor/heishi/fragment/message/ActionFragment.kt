/*
 * Shows the paged "activity" notifications in a pull-to-refresh list. Refresh sets pageIndex to 1
 * and load-more increments it, and both then call getMsg, which replaces the list for page 1 and
 * appends to it otherwise. Each non-empty page passes through fillAddTimes, whose dateBuffer keeps
 * the last day label between pages so each day's header appears once. Tapping a row opens its link
 * if it has one and asks the server to mark the row read.
 */
package com.dorsanor.heishi.fragment.message

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentActionBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

@Page(name = "活动助手", anim = CoreAnim.slide)
class ActionFragment : BaseRequestFragment<FragmentActionBinding> (){

    private lateinit var userInfo: UserInfo
    /**
     * 1-based page number sent with each request.
     */
    private var pageIndex = 1
    private lateinit var adapterAction : ActionAdapter

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        adapterAction = ActionAdapter(null)
        adapterAction.addChildClickViewIds(R.id.tvAttentionFans)
        // i indexes the adapter's current data, and markRead keeps that position so it can redraw
        // the row later. Marking a row read happens on every tap, with or without a link.
        adapterAction.setOnItemClickListener { adapter, view, i ->
            val item = adapterAction.data[i]
            if (!item.extraUrl.isNullOrEmpty()) {
                WebViewActivity.open(baseContext, item.extraUrl, item.title, false)
            }
            markRead(i, item)
        }
        binding?.apply {
            listAction.applyBorder(baseContext!!, 1f, R.color.transparent)
            listAction.adapter = adapterAction
            refreshLayout.setOnRefreshListener {
                onRefresh(it)
            }
            refreshLayout.setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
        getMsg()
    }

    /**
     * Label of the most recent day seen, shared by successive fillAddTimes calls.
     */
    private val dateBuffer = StringBuilder()
    /**
     * Changes the items in place and returns the same list. Example: items dated A, A, B, with the
     * buffer already holding A, get addTime null, null, B.
     */
    private fun fillAddTimes(list: List<MessageBean>):List<MessageBean> {
        list.forEach {
            val date = DateUtils.millis2String(
                it.createTime,
                SimpleDateFormat("yyyy/MM/dd")
            )
            // Comparing with the buffer rather than the previous element lets the first item of a
            // loaded page join the last day of the page before it.
            if (dateBuffer.toString() == date) {
                it.addTime = null
            } else {
                it.addTime = date
                dateBuffer.setLength(0)
                dateBuffer.append(date)
            }
        }
        return list
    }


    private fun getMsg() {
        NewHttpUtils.getNotificationMessages(
            userInfo.id,
            pageIndex,
            "activity",
            getCleverCallBack<MutableList<MessageBean>> { listCommentUser ->
                if (pageIndex == 1) {//下拉
                    if (listCommentUser.isEmpty()) {//为空的话-需要设置空view
                        val emptyView = ViewUtils.createEmptyView(baseContext)
                        adapterAction.setEmptyView(emptyView)
                    } else {
                        // a fresh first page starts its date grouping anew
                        dateBuffer.setLength(0)
                        fillAddTimes(listCommentUser)
                        adapterAction.setNewData(listCommentUser)
                    }
                    binding?.refreshLayout?.finishRefresh()
                } else {//加载
                    // An empty later page ends paging, and pageIndex keeps the value that returned
                    // nothing.
                    if (listCommentUser.isEmpty()) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        fillAddTimes(listCommentUser)
                        adapterAction.addData(listCommentUser)
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }
            })
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        getMsg()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, so getMsg asks for the next page.
        pageIndex++
        getMsg()
    }

    private fun markRead(i: Int, item: MessageBean) {
        NewHttpUtils.markNotificationRead(
            userInfo.id,
            item.id,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // Only code 0 counts as success. The local item is then flagged and row i is
                    // rebound, which hides its red dot through the adapter's readFlag check.
                    if (code == 0) {
                        item.readFlag = 1
                        adapterAction.notifyItemChanged(i)
                    }
                }
            }
        )
    }


}
