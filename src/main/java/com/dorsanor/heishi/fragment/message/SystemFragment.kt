/*
 * Shows the current user's "system" notification messages as a paged pull-to-refresh list, opening
 * a message's link and marking it read when tapped. Refresh sets page back to 1 and load-more
 * raises it before getMsg sends the request. handleMessages then replaces the list for page 1 or
 * appends for later pages, and finishFailedRequest undoes the page change when a request fails.
 * lastDateText is shared across pages so that only the first message of each day carries a date
 * label. initViews must set userInfo before any request runs.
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
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentSystemBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.data.DateUtils
import java.text.SimpleDateFormat

/*
* 系统消息
*/
@Page(name = "系统消息", anim = CoreAnim.slide)
class SystemFragment : BaseRequestFragment<FragmentSystemBinding>() {

    private lateinit var systemAdapter: SystemAdapter
    /**
     * Date text of the last message that got a label; kept across load-more pages so a day that
     * spans two pages is labelled only once.
     */
    private val lastDateText = StringBuilder()
    private lateinit var userInfo: UserInfo
    /**
     * One-based page number sent with each request; it is changed before the request and rolled
     * back on failure.
     */
    private var page: Int = 1

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)

        userInfo = UserInfo.getInstance()

        bindTitleBar(binding?.titleBar)

        val adapter = SystemAdapter(null)
        adapter.addChildClickViewIds(R.id.tvAttentionFans)
        adapter.setOnItemClickListener { ba, view, position ->
            onItemClick(
                ba,
                view,
                position
            )
        }
        systemAdapter = adapter
        binding?.listSystem?.applyBorder(baseContext!!, 1f, R.color.transparent)
        binding?.listSystem?.adapter = systemAdapter

        binding?.refreshLayout?.also {
            // 配置刷新
            it.setOnRefreshListener { refreshLayout -> reloadFirstPage(refreshLayout) }
            it.setOnLoadMoreListener { refreshLayout -> loadNextPage(refreshLayout) }
        }
        // The first load uses page 1.
        getMsg()

    }

    private fun getMsg() {
        val userId = userInfo.id
        val callback = ParseJsonCallBack<List<MessageBean>> { listSystem -> handleMessages(listSystem) }
        NewHttpUtils.getNotificationMessages(
            userId,
            page,
            "system",
            object : NewHttpCallBack() {
                @Safe("requestSuccess")
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // Results are used only for code 0, non-null data and a live fragment; data is
                    // turned back into JSON text with toString and parsed as a list of
                    // MessageBean.
                    if (code == 0 && data != null && !destroyed) {
                        callback.onParsed(
                            GsonUtils.fromJson(
                                data.toString(),
                                object : TypeToken<List<MessageBean>>() {}.type
                            )
                        )
                    } else if (!destroyed) {
                        // A non-zero code or null data is handled like a failed request, so the
                        // page counter is rolled back.
                        finishFailedRequest()
                    }
                }

                override fun onNetError() {
                    dismissLoader()
                    finishFailedRequest()
                    XToastUtils.error("请求超时")
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoader()
                    finishFailedRequest()
                    XToastUtils.error(msg)
                }
            })
    }

    /**
     * Page 1 failures just end the refresh; on later pages the increment from loadNextPage is
     * undone, e.g. a failed page 3 sets page to 2 so the next load-more asks for 3 again.
     */
    private fun finishFailedRequest() {
        if (page == 1) {
            binding?.refreshLayout?.finishRefresh(false)
        } else {
            page--
            binding?.refreshLayout?.finishLoadMore(false)
        }
    }

    private fun fillAddTime(list: List<MessageBean>): List<MessageBean> {
        list.forEach {
            // createTime is read as epoch milliseconds and formatted to a day-level string.
            val time = DateUtils.millis2String(it.createTime, SimpleDateFormat("yyyy/MM/dd"))

            // Messages A and B on one day and C on the next give A and C a label, while B gets
            // null.
            if (lastDateText.toString() == time) {
                it.addTime = null
            } else {
                it.addTime = time
                lastDateText.setLength(0)
                lastDateText.append(time)
            }
        }
        return list
    }

    private fun handleMessages(list: List<MessageBean>) {
        if (page == 1) {
            // Cleared so the first item of a fresh first page always gets a label.
            lastDateText.setLength(0)
            if (list.isEmpty()) {
                systemAdapter.setEmptyView(ViewUtils.createEmptyView(baseContext))
                systemAdapter.setList(list)
            } else {
                systemAdapter.setList(fillAddTime(list))
            }
            binding?.refreshLayout?.finishRefresh()
        } else {
            if (list.isEmpty()) {
                // An empty later page marks the end of data, and page keeps its incremented value.
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                systemAdapter.addData(fillAddTime(list))
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }


    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data list.
        val messageBean = systemAdapter.data[position] as MessageBean
        messageBean.extraUrl?.let {
            if (it.isNotEmpty()) {
                WebViewActivity.open(baseContext, messageBean.extraUrl, messageBean.title, false)
            }
        }
        markRead(position, messageBean)
    }

    private fun reloadFirstPage(refreshLayout: RefreshLayout) {
        page = 1
        getMsg()
    }

    private fun loadNextPage(refreshLayout: RefreshLayout) {
        page++
        getMsg()
    }

    /**
     * Runs on every tap, with or without a link; on code 0 the message is set to read and only
     * that row is redrawn.
     */
    private fun markRead(position: Int, messageBean: MessageBean) {
        NewHttpUtils.markNotificationRead(
            userInfo.id,
            messageBean.id,
            object : NewHttpCallBack() {
                override fun onSuccess(resultCode: Int, msg: String, data: Any?) {
                    if (resultCode == 0) {
                        messageBean.readFlag = 1
                        systemAdapter.notifyItemChanged(position)
                    }
                }
            })
    }
}
