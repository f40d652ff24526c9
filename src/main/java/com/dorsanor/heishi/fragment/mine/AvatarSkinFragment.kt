/*
 * Loads the user's skins from the server one page at a time into an AvatarSkinAdapter, and lets a
 * row's btnUse button apply a skin. initView sets userInfo, wires up the adapter and the refresh
 * layout, then requests page 1. Refresh resets page to 1 and load-more increments it, and both
 * then call getSkinList, which replaces the list on page 1 and appends to it on later pages. page
 * is the only paging state, shared by the listeners, getSkinList and useSkin, which resets it to 1
 * after a skin is applied.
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
import com.dorsanor.heishi.databinding.FragmentAvatarSkinBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.AvatarSkinBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.XToastUtils

@Page(name = "我的头像框", anim = CoreAnim.slide)
class AvatarSkinFragment : BaseFragment<FragmentAvatarSkinBinding>() {

    /**
     * A 1-based page number, sent as a string; it is set before each getSkinList call, so the
     * response handler reads the page that was requested.
     */
    private var page = 1
    /**
     * Set in initView before the first request, since every request reads userInfo.id.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var adapterAvatarSkin: AvatarSkinAdapter

    private fun getSkinList() {
        NewHttpUtils.getSkinList(userInfo.id, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // A non-zero code or null data leaves the list as it was; the refresh layout is
                // finished and a load-more page number is given back.
                if (code == 0 && data != null) {
                    val listAvatarSkin: List<AvatarSkinBean> = Gson().fromJson(
                            data.toString(), object : TypeToken<List<AvatarSkinBean>>() {}.type
                    )
                    // Page 1 replaces the whole list, which is how both a refresh and a reload
                    // after useSkin discard old rows.
                    if (page == 1) {
                        if (listAvatarSkin.isEmpty()) {
                            // The empty view is registered before setList, so the adapter can show
                            // it when the list it is given is empty.
                            adapterAvatarSkin.setEmptyView(ViewUtils.createEmptyView(baseContext))
                            adapterAvatarSkin.setList(listAvatarSkin)
                        } else {
                            adapterAvatarSkin.setList(listAvatarSkin)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        if (listAvatarSkin.isEmpty()) {
                            // An empty later page tells the layout there is no more data, so
                            // further load-more is stopped.
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapterAvatarSkin.addData(listAvatarSkin)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else if (page == 1) {
                    binding?.refreshLayout?.finishRefresh(false)
                } else {
                    // This undoes the increment made by the load-more listener. For example, a
                    // failed request for page 3 sets page back to 2, so the next load-more asks
                    // for page 3 again.
                    page--
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }
        })
    }

    /**
     * On success, paging restarts at 1 and the list is fetched again. msg is shown on both
     * outcomes when the server sends one.
     */
    private fun useSkin(id: Int) {
        showLoader("正在设置头像框...").show()
        NewHttpUtils.useSkin(userInfo.id, id.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                loader.dismiss()
                if (code == 0) {
                    msg?.let { XToastUtils.toast(it) }
                    page = 1
                    getSkinList()
                } else {
                    msg?.let { XToastUtils.toast(it) }
                }
            }
        })
    }

    override fun initView() {
        userInfo = UserInfo.getInstance()

        bindTitleBar(binding?.titleBar)

        // The adapter starts with no data; rows arrive only through getSkinList.
        adapterAvatarSkin = AvatarSkinAdapter(null)
        adapterAvatarSkin.addChildClickViewIds(R.id.btnUse)
        adapterAvatarSkin.setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            val data = adapterAvatarSkin.data[position] as AvatarSkinBean
            if (view.id == R.id.btnUse) {
                // A skin is applied only when neither valid_status nor status equals 1; otherwise
                // the tap does nothing.
                if (data.valid_status != 1 && data.status != 1) {
                    useSkin(data.id)
                }
            }
        }
        binding?.listAvatarSkin?.applyBorder(
                baseContext!!, 1F, R.color.transparent
        )
        binding?.listAvatarSkin?.adapter = adapterAvatarSkin

        binding?.refreshLayout?.let { refreshLayout ->
            refreshLayout.setOnRefreshListener { refresh: RefreshLayout? ->
                page = 1
                getSkinList()
            }
            refreshLayout.setOnLoadMoreListener { refresh: RefreshLayout? ->
                page++
                getSkinList()
            }
        }
        // The initial load, which runs with page still at its starting value of 1.
        getSkinList()
    }
}
