/*
 * Shows the user's crystal history as a paged list with pull to refresh and load more. Both
 * gestures and the first load call getUserWalletLog, which requests the page held in the shared
 * page field for the current user. Its callback parses the JSON with Gson, replaces the rows on
 * page 1, appends them on later pages, and ends the refresh or load-more state. A failed later
 * page rolls page back so that the next load more asks for it again.
 */
package com.dorsanor.heishi.fragment.mine

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.StatusBarUtil
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentCrystalDetailsBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.CrystalDetailsBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(name = "水晶明细",anim = CoreAnim.slide)
class CrystalDetailsFragment : BaseFragment<FragmentCrystalDetailsBinding>() {
    /**
     * Set in initViews before the first request, which reads its id.
     */
    private lateinit var userInfo: UserInfo
    private lateinit var adapterCrystalDetails: CrystalDetailsAdapter
    /**
     * 1-based number of the page being requested; it is changed before each request and read again
     * in the callback.
     */
    private var page = 1

    override fun initViews() {
        StatusBarUtil.setStatusBarDarkMode(requireActivity(), false)
        userInfo = UserInfo.getInstance()

        bindTitleBar(binding?.titleBar)

        adapterCrystalDetails = CrystalDetailsAdapter(null)

        binding?.listCrystalDetails?.let { v -> v.applyBorder(baseContext!!, 8f, R.color.transparent) }
        binding?.listCrystalDetails?.adapter = adapterCrystalDetails

        binding?.refreshLayout?.let {
            // Pull to refresh: reload from the first page
            it.setOnRefreshListener {
                page = 1
                getUserWalletLog()
            }
            // Load more: request the next page
            it.setOnLoadMoreListener {
                page++
                getUserWalletLog()
            }
        }

        // Initial load of page 1, without a pull gesture.
        getUserWalletLog()
    }

    private fun getUserWalletLog(){
        NewHttpUtils.getWalletLog(
            userInfo.id, page.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String?, data: Any?) {
                    // A non-zero code or null data leaves the list as it was and only ends the
                    // refresh or load more.
                    if (code == 0 && data != null) {

                        // The anonymous TypeToken subclass keeps the generic List element type for
                        // Gson at runtime.
                        val type = object : TypeToken<List<CrystalDetailsBean>>() {}.type
                        // data.toString() must be JSON array text; if it is not, Gson throws
                        // inside the callback.
                        val listCrystalDetails = Gson().fromJson<List<CrystalDetailsBean>>(data.toString(), type)

                        // On page 1 an empty result swaps in the view from ViewUtils.createEmptyView
                        // instead of rows.
                        if (page == 1) {
                            if (listCrystalDetails.isEmpty()) {
                                adapterCrystalDetails.setEmptyView(ViewUtils.createEmptyView(baseContext))
                                // Passing the empty list still clears rows from an earlier load,
                                // so the empty view becomes visible.
                                adapterCrystalDetails.setList(listCrystalDetails)
                            } else {
                                adapterCrystalDetails.setList(listCrystalDetails)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            if (listCrystalDetails.isEmpty()) {
                                // page stays advanced here, and the layout is told there is no
                                // more data instead of retrying.
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                adapterCrystalDetails.addData(listCrystalDetails)
                                binding?.refreshLayout?.finishLoadMore()
                            }
                        }
                    } else {
                        if (page == 1) {
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            // For example, if page 3 fails, page drops back to 2, so the next load
                            // more increments it to 3 and retries.
                            page--
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                }
            }
        )
    }
}
