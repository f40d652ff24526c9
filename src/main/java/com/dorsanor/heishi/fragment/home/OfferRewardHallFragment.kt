/*
 * Shows a paged list of reward offers fetched from the server, with a title-bar action that opens
 * the user's own offers, a publish button, and a grab button on each row. A single page counter
 * drives loading. It is reset to 1 when the fragment resumes, becomes visible again or is pulled
 * to refresh, and raised by one on load-more. The loadRewardList callback then either replaces the
 * list (page 1) or appends to it. Tapping grab on a row sends that row's id through grabReward,
 * and the server's message is toasted.
 */
package com.dorsanor.heishi.fragment.home

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentOfferRewardHallBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.OfferRewardHallBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar
import com.xuexiang.xutil.resource.ResUtils

@Page(anim = CoreAnim.slide, name = "悬赏大厅")
class OfferRewardHallFragment : BaseFragment<FragmentOfferRewardHallBinding>() {

    private lateinit var adapterOfferRewardHall: OfferRewardHallAdapter
    private lateinit var userInfo: UserInfo
    /**
     * Page requested by the next loadRewardList. It starts at 1, and the callback rolls it back
     * when a later page fails.
     */
    private var page = 1

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only on becoming visible: reloads from the first page, which replaces any pages appended
        // earlier.
        if (!hidden) {
            page = 1
            loadRewardList()
        }
    }

    override fun onResume() {
        super.onResume()
        page = 1
        loadRewardList()
    }

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(),true)
        // Must be assigned before any loadRewardList or grabReward call, since both read
        // userInfo.id.
        userInfo = UserInfo.getInstance()
        binding?.titleBar
            ?.k { popPage() }
            ?.a(object : TitleBar.TextAction("我的") {
                override fun a(view: View?) {
                    openNewPage(MyOfferRewardFragment::class.java)
                }
            })

        binding?.btnPublish?.setOnClickListener {
            openPage(PublishOfferRewardFragment::class.java)
        }

        adapterOfferRewardHall = OfferRewardHallAdapter(null).apply {
            addChildClickViewIds(R.id.btnGrabOrder)
            // Only btnGrabOrder is registered as a child click view, so the id check just guards
            // that case. Position indexes the adapter's current data.
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapterOfferRewardHall.data[position]
                if (view.id == R.id.btnGrabOrder) {
                    grabReward(item.id)
                }
            }
        }

        // safeContext is dereferenced with !! here, so it must be non-null when the views are
        // built.
        binding?.listOfferRewardHall?.applyBorder(safeContext!!, 10f, R.color.transparent)
        binding?.listOfferRewardHall?.adapter = adapterOfferRewardHall

        binding?.refreshLayout?.run {
            setOnRefreshListener {
                page = 1
                loadRewardList()
            }
            setOnLoadMoreListener {
                // Raised before the request. For example, with pages 1 and 2 shown this asks for
                // page 3, and a failed response sets it back to 2.
                page++
                loadRewardList()
            }
        }
    }

    private fun loadRewardList() {
        NewHttpUtils.getRewardList(userInfo.id, page, object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // A non-zero code or null data leaves the list as it was, finishes the refresh
                // layout and steps a later page back.
                if (code == 0 && data != null) {
                    val list = Gson().fromJson<List<OfferRewardHallBean>>(
                        data.toString(),
                        object : TypeToken<List<OfferRewardHallBean>>() {}.type
                    )
                    // Page 1 replaces the whole list. An empty result also installs a white empty
                    // view.
                    if (page == 1) {
                        if (list.isEmpty()) {
                            adapterOfferRewardHall.setList(list)
                            adapterOfferRewardHall.setEmptyView(ViewUtils.createEmptyViewWithColor(safeContext,ResUtils.getColor(R.color.white)))
                        } else {
                            adapterOfferRewardHall.setList(list)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // An empty later page marks the end of data, and page is not stepped back
                        // here.
                        if (list.isEmpty()) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapterOfferRewardHall.addData(list)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else if (page == 1) {
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    page--
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        })
    }

    private fun grabReward(rewardId: Int) {
        NewHttpUtils.addOfferRewardCount(userInfo.id, rewardId.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String, data: Any?) {
                // Both branches only toast the server message, and the list is not reloaded after
                // a grab.
                if (code == 0) {
                    XToastUtils.toast(msg)
                } else {
                    XToastUtils.toast(msg)
                }
            }
        })
    }
}
