/*
 * Shows a paged list of the current user's "official" notification messages: pull-to-refresh
 * resets to page 1 and load-more moves to the next page. loadMessages requests the current page.
 * On success, showMessages replaces or appends the list. On any failure, loadFailed rolls back the
 * page counter and stops the refresh indicators. Each batch first goes through formatAddTimes,
 * which uses the shared lastDateText so only the first item of each day carries a date, even
 * across page boundaries. Tapping an item opens its link, if any, and asks the server to mark it
 * read.
 */
package com.dorsanor.heishi.fragment.message

import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.activity.WebViewActivity
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentOfficialBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.MessageBean
import com.xuexiang.xaop.annotation.Safe
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xpage.utils.GsonUtils
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.data.DateUtils

import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat

@Page(name = "官方公告", anim = CoreAnim.slide)
class OfficialFragment : BaseRequestFragment<FragmentOfficialBinding>() {

    // 页码 从1开始的
    private var page = 1

    // 用户信息
    private lateinit var userInfo: UserInfo

    // 适配器
    private lateinit var adapterOfficial: OfficialAdapter

    // 上一期显示的日期文字描述
    private val lastDateText = StringBuilder()

    /**
     * userInfo and adapterOfficial are lateinit, and loadMessages and its callbacks read them, so
     * both must be assigned before the first loadMessages call at the end.
     */
    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)

        userInfo = UserInfo.getInstance()

        bindTitleBar(binding?.titleBar)

        adapterOfficial = OfficialAdapter(null).apply {
            addChildClickViewIds(R.id.tvAttentionFans)

            // The web page opens only when extraUrl is non-empty, but markRead runs on every tap.
            setOnItemClickListener { _, _, position ->
                val itemData = data[position]
                if (!itemData.extraUrl.isNullOrEmpty()) WebViewActivity.open(baseContext, itemData.extraUrl, itemData.title, false)
                markRead(position = position, itemData)
            }
        }

        binding?.listOfficial?.applyBorder(baseContext!!, 1.0f, R.color.transparent)

        binding?.listOfficial?.adapter = adapterOfficial

        binding?.refreshLayout?.apply {
            // The page counter changes before the request. If a load-more fails, loadFailed undoes
            // the increment.
            setOnRefreshListener { page = 1; loadMessages() }
            setOnLoadMoreListener { page++; loadMessages() }
        }

        loadMessages()
    }

    private fun loadMessages() {
        // 发送请求
        NewHttpUtils.getNotificationMessages(
            userInfo.id,
            page,
            "official",
            object : NewHttpCallBack() {
                override fun onError(errorNo: Int, msg: String) {
                    dismissLoader()
                    loadFailed()

                    XToastUtils.error(msg)
                }

                @Safe("requestSuccess")
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // The destroyed check keeps late callbacks away from the views. A non-zero
                    // code or null data counts as a failure.
                    if (code == 0 && data != null && !destroyed) showMessages(
                        GsonUtils.fromJson(data.toString(), object : TypeToken<List<MessageBean>>() {}.type)
                    ) else if (!destroyed) loadFailed()
                }

                override fun onNetError() {
                    dismissLoader()
                    loadFailed()

                    XToastUtils.error("请求超时")
                }
            }
        )
    }

    private fun loadFailed() {
        // Going back one page makes the next load-more retry the same page. Page 1 never drops
        // below 1.
        if (page > 1) page--
        binding?.refreshLayout?.finishRefresh()
        binding?.refreshLayout?.finishLoadMore()
    }

    private fun showMessages(list: MutableList<MessageBean>) {
        // lastDateText is cleared here so the first item of a fresh list always shows its date. On
        // later pages it keeps the last date of the previous page.
        if (page == 1) { // 第1页
            lastDateText.clear()
            adapterOfficial.setList(list.formatAddTimes())
            if (list.isEmpty()) adapterOfficial.setEmptyView(ViewUtils.createEmptyView(baseContext))

            binding?.refreshLayout?.finishRefresh()
        } else { // 不是第1页
            // An empty later page means no more data, so the layout stops offering load-more.
            if (list.isEmpty()) binding?.refreshLayout?.finishLoadMoreWithNoMoreData() else {
                adapterOfficial.addData(list.formatAddTimes())

                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    /*
    * 加上正确的添加时间
    * */
    private fun MutableList<MessageBean>.formatAddTimes() = this.apply {
        // Example: items from day A, day A, day B get addTime A, null, B. If the next page starts
        // with day B, that item gets null.
        forEach { bean ->
            val curDateText = DateUtils.millis2String(bean.createTime, SimpleDateFormat("yyyy/MM/dd"))
            if (lastDateText.toString() == curDateText) bean.addTime = null else {
                bean.addTime = curDateText

                lastDateText.apply {
                    clear()

                    append(curDateText)
                }
            }
        }
    }

    private fun markRead(position: Int, messageBean: MessageBean) {
        NewHttpUtils.markNotificationRead(userInfo.id, messageBean.id, object : NewHttpCallBack() {
            // Only a code of 0 sets readFlag locally and redraws the row. Any other result leaves
            // the item unread.
            override fun onSuccess(code: Int, msg: String, args: Any?) {
                if (code == 0) {
                    messageBean.readFlag = 1

                    adapterOfficial.notifyItemChanged(position)
                }
            }
        })
    }
}
