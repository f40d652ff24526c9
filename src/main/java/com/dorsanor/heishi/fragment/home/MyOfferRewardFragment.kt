/*
 * Shows the current user's rewards as a paged list with pull-to-refresh and load-more, fetched
 * through NewHttpUtils.getMyRewardList and parsed with Gson. pageIndex is the shared state here:
 * onResume and refresh reset it to 1, load-more increments it, and loadRewardList reads it twice,
 * once to build the request and again in the callback to choose between replacing and appending.
 * Tapping a child view on a row either opens a cancel dialog, which marks the reward locally as
 * status 3 on success, or opens ChooseGodFragment with the reward's fields as arguments.
 * loadRewardList relies on userInfo and offerRewardAdapter, both lateinit, being set in initViews.
 */
package com.dorsanor.heishi.fragment.home

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.dialog.TipsDialog
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.adapter.OfferRewardAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentMyOfferRewardBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.OfferRewardBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(anim = CoreAnim.slide, name = "我的悬赏")
class MyOfferRewardFragment : BaseFragment<FragmentMyOfferRewardBinding>() {

    /**
     * One-based page number sent to the server; a value of 1 in the callback means the adapter's
     * list is replaced rather than extended.
     */
    private var pageIndex: Int = 1
    private lateinit var userInfo: UserInfo
    private lateinit var offerRewardAdapter: OfferRewardAdapter

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        userInfo = UserInfo.getInstance()
        bindTitleBar(binding?.titleBar)
        offerRewardAdapter = OfferRewardAdapter(null).apply {
            addChildClickViewIds(R.id.tvCancelOffer, R.id.tvCheckGrabOrder)
            setOnItemChildClickListener { adapter, view, position ->
                onItemChildClick(adapter, view, position)
            }
        }
        binding?.listOfferReward?.applyBorder(baseContext!!, 10F, R.color.transparent)
        binding?.listOfferReward?.adapter = offerRewardAdapter
        binding?.refreshLayout?.run {
            setOnRefreshListener { onRefreshRewards(it) }
            setOnLoadMoreListener { onLoadMoreRewards(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, so coming back to this screen replaces the list
        // instead of appending to it.
        pageIndex = 1
        loadRewardList()
    }

    /**
     * 刷新悬赏列表
     */
    private fun onRefreshRewards(refresh: RefreshLayout) {
        pageIndex = 1
        loadRewardList()
    }

    /**
     * 加载更多悬赏数据
     */
    private fun onLoadMoreRewards(refresh: RefreshLayout) {
        // For example, after the first page has loaded this becomes 2; if page 2 comes back empty,
        // the footer switches to the no-more-data state.
        pageIndex += 1
        loadRewardList()
    }

    /**
     * 获取我的悬赏列表数据
     */
    private fun loadRewardList() {
        NewHttpUtils.getMyRewardList(userInfo.id, pageIndex, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, obj: Any?) {
                if (code == 0 && obj != null) {
                    // obj is treated as JSON text of a reward array, and the TypeToken keeps the
                    // element type so Gson builds OfferRewardBean objects.
                    val list: List<OfferRewardBean> = Gson().fromJson(obj.toString(),
                        object : TypeToken<List<OfferRewardBean>>() {}.type)
                    if (pageIndex == 1) {
                        // The empty view is installed before the list is cleared with setList, so
                        // the placeholder shows when the user has no rewards.
                        if (list.isEmpty()) {
                            val emptyView = ViewUtils.createEmptyView(baseContext)
                            offerRewardAdapter.setEmptyView(emptyView)
                            offerRewardAdapter.setList(list)
                        } else {
                            offerRewardAdapter.setList(list)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // On a later page, an empty result ends paging instead of adding rows.
                        if (list.isEmpty()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            offerRewardAdapter.addData(list)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                }
            }
        })
    }

    /**
     * 列表项内部点击事件监听
     */
    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int) {
        // position indexes the adapter's current data list directly, so it must match the row that
        // was tapped.
        val bean = offerRewardAdapter.data[position]
        when (view.id) {
            R.id.tvCancelOffer -> {       // 取消悬赏
                // The callback given to TipsDialog passes this row's bean and position on to
                // cancelReward.
                val dialog = TipsDialog(requireActivity()) {
                    cancelReward(bean, position)
                }
                dialog.show()
                dialog.setTitleText("温馨提示")
                dialog.setMessageText("确定要取消该悬赏吗？")
            }
            R.id.tvCheckGrabOrder -> {    // 查看抢单
                // The reward's own id goes in as rewardId, and skillName and skillThumb are null
                // when skillInfo is missing.
                val args = Bundle().apply {
                    putInt("type", bean.type)
                    putInt("skillId", bean.skill_id)
                    putString("skillName", bean.skillInfo?.name)
                    putString("skillThumb", bean.skillInfo?.thumb)
                    putLong("serviceTime", bean.serviceTime)
                    putInt("nums", bean.nums)
                    putInt("unitPrice", bean.unitPrice)
                    putInt("limitCount", bean.limitCount)
                    putInt("rewardId", bean.id)
                }
                createPageWithArgs(ChooseGodFragment::class.java, args)
            }
        }
    }

    /**
     * 取消悬赏操作
     */
    private fun cancelReward(bean: OfferRewardBean, position: Int) {
        NewHttpUtils.cancelReward(userInfo.id, bean.id, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, obj: Any?) {
                if (code == 0) {
                    XToastUtils.toast(msg)
                    // On success, only the local bean is updated and its row redrawn, so the list
                    // is not fetched again.
                    bean.status = 3
                    offerRewardAdapter.notifyItemChanged(position)
                } else {
                    // The server message is shown in both branches, so a failure reason reaches
                    // the user as well.
                    XToastUtils.toast(msg)
                }
            }
        })
    }

}
