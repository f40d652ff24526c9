/*
 * Shows one paged feed of user dynamics, picked by an int `type` argument, with pull-to-refresh
 * and load-more. `initViews` builds the adapter and its click routing, wires the refresh
 * callbacks, and then starts two requests: the report reasons and the first feed page.
 * `loadDynamics` sends one of three feed requests, and each success goes to `parseData`.
 * `parseData` replaces the list when `page` is 1 and appends otherwise. `page` is shared state,
 * read when each response arrives. Like and follow responses change the tapped bean in place and
 * redraw only that row.
 */
package com.dorsanor.heishi.fragment.square

import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.dorsanor.chat.IMManger
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.RouterUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.SquareAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentSquareChildBinding
import com.dorsanor.heishi.dialog.ReportDialog
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.GameOptionsBean
import com.dorsanor.heishi.model.UserDynamicsBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xutil.net.JSONUtils

/**
 * Feed page for one tab. It is built through `newInstance` so that `initViews` can read the tab
 * type from its arguments.
 */
@Page(name = "广场子页面", anim = CoreAnim.slide)
class SquareChildFragment : BaseFragment<FragmentSquareChildBinding>() {
    /**
     * Assigned in `initViews`. Every request sends `userInfo.id`, so no load may run before
     * `initViews`.
     */
    private lateinit var userInfo: UserInfo
    /**
     * Overwritten from the arguments in `initViews`. Any value other than 1, 2 or 3 makes
     * `loadDynamics` send no request.
     */
    private var type = 1 //1关注 2新鲜事 3热门

    /**
     * One-based page number. Refresh resets it to 1 and load-more increments it before the
     * request; `parseData` uses it to choose between replacing and appending.
     */
    private var page = 1
    /**
     * Stays null until `loadReportReasons` succeeds, and is handed to the report dialog as it
     * stands.
     */
    private var reportReasons: ArrayList<GameOptionsBean>? = null
    private lateinit var squareAdapter: SquareAdapter

    companion object {
        @JvmStatic
        fun newInstance(type: Int): SquareChildFragment {
            return SquareChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", type)
                }
            }
        }
    }

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        type = requireArguments().getInt("type", type)
        binding?.listSquare?.applyBorder(getSafeContext()!!, 1f, R.color.color_F8F8F8)

        squareAdapter = SquareAdapter().apply {
            // A tap on a hot label opens the topic page, with the same bundle keys as the label
            // tap inside a row.
            setHotLabelClickListener {
                val bundle = Bundle().apply {
                    putInt("topicId", it.id)
                    putString("topicName", it.name)
                }
                createPageWithArgs(TopicDynamicFragment::class.java, bundle)
            }
            // Only views registered here are delivered to the child click listener below.
            addChildClickViewIds(R.id.ivAvatar, R.id.ivFollow, R.id.ivReport, R.id.tvLabel, R.id.layoutLike, R.id.layoutChat)

            setOnItemChildClickListener { _, view, position ->
                val bean = squareAdapter.data[position]
                when (view.id) {
                    R.id.ivAvatar -> {
                        createPageWithArg(UserDetailFragment::class.java, "userId", bean.uid)
                    }

                    R.id.ivFollow -> {
                        setAttention(position, bean)
                    }

                    R.id.ivReport -> {
                        showReportDialog(bean)
                    }

                    R.id.tvLabel -> {
                        val bundle = Bundle().apply {
                            putInt("topicId", bean.topic_id)
                            putString("topicName", bean.topic_name)
                        }
                        createPageWithArgs(TopicDynamicFragment::class.java, bundle)
                    }

                    R.id.layoutLike -> {
                        addLike(position, bean)
                    }

                    // Opens a one-to-one chat, keyed by the author's uid as a string and labelled
                    // with their nickname.
                    R.id.layoutChat -> {
                        IMManger.openC2CChat(
                            requireActivity(),
                            bean.uid.toString(),
                            bean.user_nickname
                        )
                    }

                }
            }

            setOnItemClickListener { _, _, position ->
                val bean = squareAdapter.data[position]
                // A row with `itemType` 3 opens the video dynamic page; every other item type
                // opens the square detail page.
                if (bean.itemType == 3) {
                    RouterUtil.navigateToVideoDynamic(bean.id)
                } else {
                    RouterUtil.navigateToSquareDetail(bean.id)
                }
            }
        }

        // 绑定 Adapter 到 RecyclerView (使用安全调用)
        binding?.listSquare?.apply {
            adapter = squareAdapter
        }

        // 设置下拉刷新和上拉加载
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                // Resetting to 1 makes `parseData` replace the whole list instead of appending.
                page = 1
                loadDynamics()
            }
            setOnLoadMoreListener {
                // Incremented before the request, so the first load-more asks for page 2. If that
                // page comes back empty, loading is marked as finished with no more data and
                // `page` keeps its new value.
                page++
                loadDynamics()
            }
        }

        // 加载举报原因列表
        loadReportReasons()

        // 首次加载动态
        loadDynamics()
    }

    /**
     * 加载动态数据
     */
    private fun loadDynamics() {
        // Mapping is 1 to follow, 2 to new and 3 to hot. There is no else branch.
        when (type) {
            1 -> loadFollowDynamics()
            2 -> loadNewDynamics()
            3 -> loadHotDynamics()
        }
    }

    private fun loadFollowDynamics() {
        NewHttpUtils.getFollowDynamics(userInfo.id, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // Only code 0 with non-null data reaches `parseData`.
                if (code == 0 && data != null) {
                    parseData(data)
                }
            }
        })
    }

    /**
     * 加载热门动态
     */
    private fun loadHotDynamics() {

        NewHttpUtils.getHotDynamics(userInfo.id, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    parseData(data)
                }
            }
        })
    }

    /**
     * 加载最新动态
     */
    private fun loadNewDynamics() {
        NewHttpUtils.getNewDynamics(
            userInfo.id, page.toString(), "0", object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    if (code == 0 && data != null) {
                        parseData(data)
                    }
                }
            })
    }

    /**
     * 发送举报
     */
    private fun sendReport(dynamicId: String, reasonId: String, reasonName: String, postId: String) {
        NewHttpUtils.reportDynamic(
            userInfo.id,
            dynamicId,
            reasonId,
            reasonName,
            postId,
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // The success toast needs both code 0 and non-null data; otherwise the
                    // server's `msg` is shown.
                    if (code == 0 && data != null) {
                        XToastUtils.toast("举报成功，等待工作人员处理")
                    } else {
                        XToastUtils.toast(msg)
                    }
                }
            })
    }

    /**
     * 加载举报原因列表
     */
    private fun loadReportReasons() {
        NewHttpUtils.getReportReasons(userInfo.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    // Parses the string form of `data` as a JSON array of options.
                    reportReasons = Gson().fromJson(data.toString(),
                        object : TypeToken<List<GameOptionsBean>>() {}.type)
                }
            }
        })
    }

    /**
     * 解析数据并更新UI
     */
    private fun parseData(data: Any) {
        // The string form of `data` is parsed as a JSON array of dynamics.
        val newList: List<UserDynamicsBean> = Gson().fromJson(data.toString(),
            object : TypeToken<List<UserDynamicsBean>>() {}.type)

        // For example, an empty page 1 installs the empty view, clears the list and ends the
        // refresh. An empty page 3 only marks no-more-data and leaves the adapter's items as they
        // are.
        if (page == 1) {
            if (newList.isEmpty()) {
                // The empty view is set before `setList` so that the cleared list shows it.
                val emptyView = ViewUtils.createEmptyView(baseContext)
                squareAdapter.setEmptyView(emptyView)
                squareAdapter.setList(newList)
                binding?.refreshLayout?.finishRefresh()
            } else {
                squareAdapter.setList(newList)
                binding?.refreshLayout?.finishRefresh()
            }
        } else {
            if (newList.isEmpty()) {
                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            } else {
                // A non-empty later page is appended after the existing rows.
                squareAdapter.addData(newList)
                binding?.refreshLayout?.finishLoadMore()
            }
        }
    }

    /**
     * 显示举报对话框
     */
    private fun showReportDialog(bean: UserDynamicsBean) {
        XPopup.Builder(requireActivity()).asCustom(ReportDialog(baseContext).apply {
            title = "请选择举报理由"
            // This can be null if the reasons request has not succeeded yet.
            listGameOptions = reportReasons
            // The chosen option's id and name are sent together with this dynamic's id and
            // `postId`, all converted to strings.
            callBack = { option ->
                sendReport(
                    bean.id.toString(),
                    option.id.toString(),
                    option.name,
                    bean.postId.toString()
                )
            }
        }).show()
    }

    /**
     * 添加点赞
     */
    private fun addLike(position: Int, bean: UserDynamicsBean) {
        NewHttpUtils.addDynamicLike(userInfo.id, bean.id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    // Both values are read from the response JSON and default to 0 when a key is
                    // missing.
                    val islike = JSONUtils.getInt(data.toString(), "islike", 0)
                    val like = JSONUtils.getInt(data.toString(), "likes", 0)

                    // The bean is mutated in place, so the adapter's own item changes and
                    // redrawing the position shows it.
                    bean.islike = islike
                    bean.likes = like
                    squareAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * 设置关注/取关
     */
    private fun setAttention(position: Int, bean: UserDynamicsBean) {
        NewHttpUtils.attentUser(userInfo.id, bean.uid.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                if (code == 0 && data != null) {
                    val attentState = JSONUtils.getInt(data.toString(), "isattent", 0)
                    // For example, an `isattent` of 1 or 3 sets `isfollow` to 1. A value of 0, 2
                    // or any other number sets it to 0.
                    bean.isfollow = if (attentState == 1 || attentState == 3) 1 else 0
                    squareAdapter.notifyItemChanged(position)
                }
            }
        })
    }

    /**
     * 滚动到顶部
     */
    fun scrollToTop() {
        // Scrolls smoothly to the first item. It does nothing if the binding is null.
        binding?.listSquare?.smoothScrollToPosition(0)
    }
}
