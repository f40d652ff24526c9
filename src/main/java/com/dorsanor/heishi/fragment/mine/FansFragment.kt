/*
 * Shows a paged list of follow relations for either the current user or another user, chosen by
 * the "type" argument, and lets each row open that user's detail page or toggle following them.
 * initViews maps the argument onto a list kind of 0 or 1 plus a userId, wires the adapter and
 * refresh layout, then makes the first request. Pull-to-refresh resets page to 1 and load-more
 * increments it, and requestFansList uses the current page to decide between replacing and
 * appending rows. The click handlers and response handlers all branch on type, so the mapping in
 * initViews must run before any of them.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentFansBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.FansBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.net.JSONUtils

@Page(name = "粉丝", anim = CoreAnim.slide)
class FansFragment : BaseFragment<FragmentFansBinding>() {

    /**
     * List kind, 0 or 1 once initViews has run; it picks both the request parameter and which id
     * of a FansBean the row actions use.
     */
    private var type: Int = 0
    // type as passed in, before 2 and other values are mapped to 0 and 1
    private var initialType: Int = 0
    private lateinit var userInfo: UserInfo
    private lateinit var fansAdapter: FansAdapter
    /**
     * 1-based page number sent with each list request; onRefresh resets it and onLoadMore advances
     * it before requesting.
     */
    private var page: Int = 1
    private var userId: String = ""

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        // requireArguments throws if the fragment was opened without arguments; a missing "type"
        // key reads as 0.
        type = requireArguments().getInt("type")
        initialType = type
        when (type) {
            0 -> {
                userId = userInfo.id
                binding?.titleBar?.m("我的关注")
            }
            1 -> {
                userId = userInfo.id
                binding?.titleBar?.m("我的粉丝")
            }
            // Example: type 2 shows another user's list of kind 0, so type becomes 0 and userId
            // comes from the "userId" argument, keeping the field's current value when that
            // argument is absent.
            2 -> {
                type = 0
                userId = requireArguments().getString("userId") ?: userId
                binding?.titleBar?.m("TA的关注")
            }
            else -> {
                // Any value other than 0, 1 or 2 (for example 3) is treated as another user's list
                // of kind 1.
                type = 1
                userId = requireArguments().getString("userId") ?: userId
                binding?.titleBar?.m("TA的粉丝")
            }
        }
        bindTitleBar(binding?.titleBar)

        // The adapter gets the unmapped initialType rather than type, and starts with no rows.
        fansAdapter = FansAdapter(initialType, null)
        // Registering the id is required for the child click listener below to fire for that view.
        fansAdapter.addChildClickViewIds(R.id.tvAttentionFans)
        fansAdapter.setOnItemClickListener { adapter, _, position -> onItemClick(adapter, position) }
        fansAdapter.setOnItemChildClickListener { adapter, view, position -> onItemChildClick(adapter, view, position) }

        binding?.listFans?.let {
            it.applyBorder(baseContext!!, 2f, R.color.color_F8F8F8)
            it.adapter = fansAdapter
        }
        binding?.refreshLayout?.apply {
            setOnRefreshListener { onRefresh(it) }
            setOnLoadMoreListener { onLoadMore(it) }
        }

        loadData()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // The cast expects every adapter row to be a FansBean; position comes from the adapter's
        // click callback.
        val item = fansAdapter.data[position] as FansBean
        when (type) {
            // In list kind 0 the target is the row's toUserId, in kind 1 its fromUserId; the
            // attention button makes the same choice.
            0 -> createPageWithArg(UserDetailFragment::class.java, "userId", item.toUserId)
            1 -> createPageWithArg(UserDetailFragment::class.java, "userId", item.fromUserId)
        }
    }

    private fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = fansAdapter.data[position] as FansBean
        if (view.id == R.id.tvAttentionFans) {
            when (type) {
                0 -> toggleAttention(item, item.toUserId)
                1 -> toggleAttention(item, item.fromUserId)
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        loadData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so the response handler sees a page above 1 and
        // appends.
        page++
        loadData()
    }

    private fun loadData() {
        // Both branches issue the same request; type can only hold these two values here.
        when (type) {
            0 -> requestFansList()
            1 -> requestFansList()
        }
    }

    private fun toggleAttention(data: FansBean, attentedUserId: Int) {
        // Follows or unfollows as the current user, whichever user's list is shown.
        NewHttpUtils.attentUser(userInfo.id, attentedUserId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data2: Any?) {
                // A non-zero code or null payload leaves the row unchanged.
                if (code != 0 || data2 == null) {
                    return
                }
                // Reads the new follow state from the response JSON, defaulting to 0 if the field
                // is absent.
                val isAttent = JSONUtils.getInt(data2.toString(), "isattent", 0)
                when (type) {
                    0 -> {
                        // In list kind 0 the row is removed on a successful response, and removing
                        // the last one shows the empty view.
                        fansAdapter.remove(data)
                        if (fansAdapter.data.size <= 0) {
                            fansAdapter.setEmptyView(ViewUtils.createEmptyView(baseContext))
                        }
                    }
                    1 -> {
                        // In list kind 1 the row stays, its mutual flag takes the returned state,
                        // and the whole list redraws.
                        data.isMutual = isAttent
                        fansAdapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    private fun requestFansList() {
        NewHttpUtils.getUserFollowList(userId, type.toString(), page, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if (code != 0 || data == null) {
                    return
                }
                // TypeToken keeps the generic element type so Gson builds FansBean objects.
                val objectType = object : TypeToken<List<FansBean>?>() {}.type
                val list = Gson().fromJson<List<FansBean>>(data.toString(), objectType)
                // Page 1 replaces all rows and ends the refresh; later pages either append or end
                // load-more.
                if (page == 1) {
                    if (list.isEmpty()) {
                        fansAdapter.setEmptyView(ViewUtils.createEmptyView(baseContext))
                        fansAdapter.setList(list)
                    } else {
                        fansAdapter.setList(list)
                    }
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    if (list.isEmpty()) {
                        // An empty later page marks the end of the list, so further load-more is
                        // stopped.
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        fansAdapter.addData(list)
                        binding?.refreshLayout?.finishLoadMore()
                    }
                }
            }
        })
    }
}
