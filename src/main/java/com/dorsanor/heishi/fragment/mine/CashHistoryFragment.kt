/*
 * Shows the current user's withdrawal history as a paged list with pull-to-refresh and load-more.
 * initViews fetches the first page at once, and the refresh and load-more listeners change the
 * shared page counter before calling the same loader. The response callback reads that counter to
 * decide whether to replace the list (page 1) or append to it, then ends the matching indicator.
 */
package com.dorsanor.heishi.fragment.mine

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentCashHistoryBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.CashHistoryBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

/**
 * 提现记录
 */
@Page(name = "提现记录", anim = CoreAnim.slide)
class CashHistoryFragment : BaseFragment<FragmentCashHistoryBinding>() {

    private lateinit var userInfo: UserInfo
    private lateinit var adapter: CashHistoryAdapter
    /**
     * Shared by the listeners and the callback, and read again when the response arrives, so its
     * value at that moment picks the branch.
     */
    private var page = 1

    /**
     * 获取提现记录信息
     */
    private fun loadRecordList() {
        NewHttpUtils.getCashRecords(userInfo.id, page.toString(), object : NewHttpCallBack() {
            override fun onSuccess(code: Int, msg: String?, data: Any?) {
                // Any other code, or null data, leaves the list untouched and only ends the indicator.
                if (code == 0 && data != null) {
                    // The TypeToken keeps the List element type, which would otherwise be erased,
                    // so Gson builds CashHistoryBean objects rather than generic maps.
                    val listStr = object : TypeToken<List<CashHistoryBean>>() {}.type
                    val beanList = Gson().fromJson<List<CashHistoryBean>>(data.toString(), listStr)

                    // Page 1 replaces all rows, so after a refresh older rows do not remain.
                    if (page == 1) {
                        if (beanList.isEmpty()) {
                            // An empty first page shows the placeholder view instead of a blank
                            // list.
                            adapter.setEmptyView(ViewUtils.createEmptyView(safeContext))
                            adapter.setList(beanList)
                        } else {
                            adapter.setList(beanList)
                        }
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        if (beanList.isEmpty()) {
                            // An empty later page stops further load-more, and the counter keeps
                            // its incremented value.
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            adapter.addData(beanList)
                            binding?.refreshLayout?.finishLoadMore()
                        }
                    }
                } else if (page == 1) {
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
            }
        })
    }

    override fun initViews() {
        userInfo = UserInfo.getInstance()
        adapter = CashHistoryAdapter(null)
        binding?.listCashHistory?.applyBorder(safeContext!!, 5f, R.color.transparent)
        binding?.listCashHistory?.adapter = adapter
        binding?.refreshLayout?.apply {
            setOnRefreshListener {
                // Reset before the request so the response takes the replace branch.
                page = 1
                loadRecordList()
            }
            setOnLoadMoreListener {
                // Incremented before the request: after the first page this sends 2, and the
                // result is appended.
                page++
                loadRecordList()
            }
        }
        loadRecordList()
    }

}
