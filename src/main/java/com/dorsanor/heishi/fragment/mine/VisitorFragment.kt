/*
 * Shows a paged list of one of two histories for the current user, chosen by the "type" argument:
 * 0 loads from getViewHistory and 1 from getVisitHistory. initView reads the user and type, sets
 * up the title bar and adapter, and ties pull-to-refresh and load-more to the shared page counter
 * before it makes the first loadData call. Each loader requests ten entries, parses the JSON list
 * with Gson, and either replaces or appends the adapter data depending on whether page is 1. The
 * clear action calls the matching clear endpoint and empties the list when the server returns code
 * 0.
 */
package com.dorsanor.heishi.fragment.mine

import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentVisitorBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.VisitorBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.actionbar.TitleBar

@Page(name = "足迹", anim = CoreAnim.slide)
class VisitorFragment : BaseFragment<FragmentVisitorBinding>() {


    /**
     * Set in initView, and every request sends its id, so no loader or clear call may run before
     * initView.
     */
    private lateinit var userInfo : UserInfo

    /**
     * Only 0 and 1 select a loader and a clear call; any other value loads and clears nothing.
     */
    private var type = 0

    private lateinit var adapterVisitor : VisitorAdapter

    /**
     * Holds a 1-based page number shared by both loaders. Refresh sets it to 1, load-more adds one
     * before the request, and a failed load-more subtracts one again: if page 3 fails it drops
     * back to 2, so the next load-more asks for page 3 again.
     */
    private var page = 1

    /**
     * When the code is not 0, nothing happens: no toast is shown and the list is kept.
     */
    private fun clearFootprint(){
        NewHttpUtils.clearViewHistory(userInfo.id, object : NewHttpCallBack(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if(code == 0){
                    XToastUtils.toast("清除成功")
                    adapterVisitor.setList(null)
                    adapterVisitor.setEmptyView(ViewUtils.createEmptyView(baseContext))
                }
            }
        })
    }

    /**
     * Does the same as clearFootprint, but for the visit history.
     */
    private fun clearVisit(){
        NewHttpUtils.clearVisitHistory(userInfo.id, object : NewHttpCallBack(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if(code == 0){
                    XToastUtils.toast("清除成功")
                    adapterVisitor.setList(null)
                    adapterVisitor.setEmptyView(ViewUtils.createEmptyView(baseContext))
                }
            }
        })
    }

    /**
     * Picks the loader for the current type; the page value must already be set by the caller.
     */
    private fun loadData(){
        if(type == 0){
            loadFootprint()
        }else if(type == 1){
            loadVisit()
        }
    }

    private fun loadFootprint(){
        NewHttpUtils.getViewHistory(userInfo.id, page.toString(), "10", object : NewHttpCallBack(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // A code of 0 with null data is handled as a failure, the same as a non-zero code.
                if(code == 0 && data != null){
                    val visitors = Gson().fromJson<List<VisitorBean>>(data.toString(), object : TypeToken<List<VisitorBean>>(){}.type)
                    // Page 1 comes from refresh or the first load and replaces the list; later
                    // pages are appended.
                    if(page == 1){
                        if(visitors.isEmpty()){
                            adapterVisitor.setEmptyView(ViewUtils.createEmptyView(baseContext))
                            adapterVisitor.setList(visitors)
                        } else {
                            adapterVisitor.setList(visitors)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        // An empty later page ends paging, and page keeps that empty page's
                        // number.
                        if(visitors.isEmpty()){
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }else {
                            adapterVisitor.addData(visitors)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else if(page == 1){
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    // Undoes the increment made by the load-more listener.
                    page--
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        })
    }

    /**
     * Copy of loadFootprint for the visit endpoint; a paging change has to be made in both.
     */
    private fun loadVisit(){
        NewHttpUtils.getVisitHistory(userInfo.id, page.toString(), "10", object : NewHttpCallBack(){
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                if(code == 0 && data != null){
                    val visitors = Gson().fromJson<List<VisitorBean>>(data.toString(), object : TypeToken<List<VisitorBean>>(){}.type)
                    if(page == 1){
                        if(visitors.isEmpty()){
                            adapterVisitor.setEmptyView(ViewUtils.createEmptyView(baseContext))
                            adapterVisitor.setList(visitors)
                        } else {
                            adapterVisitor.setList(visitors)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        if(visitors.isEmpty()){
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        }else {
                            adapterVisitor.addData(visitors)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else if(page == 1){
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    page--
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        })
    }

    override fun initView() {
        userInfo = UserInfo.getInstance()
        // getInt returns 0 when the key is missing, so a missing type shows the footprint list.
        type = requireArguments().getInt("type")
        binding?.titleBar?.m(if(type == 0) "浏览足迹" else "最近来访")
        binding?.titleBar?.k { popToBack() }
        binding?.titleBar?.a(object : TitleBar.TextAction("清除"){
            // Picks the clear call by type, in the same way loadData picks a loader.
            override fun a(view: View?) {
                if(type == 0){
                    clearFootprint()
                } else if(type == 1){
                    clearVisit()
                }
            }
        })

        val adapter = VisitorAdapter(type, null)
        // Opens UserDetailFragment with the clicked entry's userinfo.id; adapterVisitor is
        // assigned below, before any click can reach this point.
        adapter.setOnItemClickListener { _, _, position ->
            createPageWithArg(UserDetailFragment::class.java,"userId", adapterVisitor.data[position].userinfo.id)
        }
        adapterVisitor = adapter
        // Throws if baseContext is null.
        binding?.listVisitor?.applyBorder(baseContext!!, 2f, R.color.color_F8F8F8)
        binding?.listVisitor?.adapter = adapterVisitor

        // Sets page back to 1 first, so the callback replaces the list instead of appending to it.
        binding?.refreshLayout?.setOnRefreshListener { layout ->
            page = 1
            loadData()
        }
        binding?.refreshLayout?.setOnLoadMoreListener { layout ->
            page++
            loadData()
        }

        // First load, with page still at its starting value of 1.
        loadData()
    }
}
