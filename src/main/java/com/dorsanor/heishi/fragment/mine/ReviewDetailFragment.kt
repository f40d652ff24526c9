/*
 * Shows the user's coin income and spending records as a paged list with pull-to-refresh and
 * load-more. The page field is shared state: refresh resets it to 1 and load-more increments it
 * before issuing the same request. The response handler reads page to decide whether to replace
 * the list or append to it. Each request sends the user id, the page and a fixed array of record
 * type codes. Tapping a row's order number copies that record's id to the clipboard.
 */
package com.dorsanor.heishi.fragment.mine

import com.alibaba.fastjson.JSONArray
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.common.utils.ClipboardUtils
import com.dorsanor.common.utils.ViewUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentReviewDetailBinding
import com.dorsanor.heishi.ext.applyBorder
import com.dorsanor.heishi.model.CoinRecordBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(name = "收支明细", anim = CoreAnim.slide)
class ReviewDetailFragment : BaseFragment<FragmentReviewDetailBinding>() {

    private lateinit var userInfo: UserInfo
    private lateinit var adapterCoinRecord: CoinRecordAdapter
    /**
     * One-based page counter; a response that arrives while it is 1 replaces the list instead of
     * appending.
     */
    private var page = 1

    override fun initData() {
        userInfo = UserInfo.getInstance()

        // Starts with no data; rows arrive only through setList or addData in the response
        // handler.
        adapterCoinRecord = CoinRecordAdapter(null).apply {
            addChildClickViewIds(R.id.tvOrderNo)
            setOnItemChildClickListener { adapter, view, position ->
                val reviewBean = adapterCoinRecord.data[position] as CoinRecordBean
                if (view.id == R.id.tvOrderNo) {
                    // Copies the record's id as text.
                    ClipboardUtils.copyToClipboard(reviewBean.id.toString())
                }
            }
        }
        binding?.listReviewDetail?.applyBorder(baseContext!!, 5f, R.color.transparent)
        binding?.listReviewDetail?.adapter = adapterCoinRecord

        binding?.refreshLayout?.setOnRefreshListener {
            page = 1
            getCoinRecordArray()
        }
        binding?.refreshLayout?.setOnLoadMoreListener {
            // Incremented before the request, so the callback sees the page it asked for.
            page++
            getCoinRecordArray()
        }
        getCoinRecordArray()
    }

    private fun getCoinRecordArray() {
        // Record type codes included in the listing
        val types = JSONArray().apply {
            add(0)
            add(1)
            add(21)
            add(22)
            add(3)
            add(4)
            add(5)
            add(6)
            add(7)
            add(8)
            add(9)
            add(100)
            add(101)
            add(102)
            add(103)
            add(110)
            add(111)
            add(112)
            add(113)
            add(12)
            add(13)
            add(14)
            add(151)
            add(16)
            add(17)
            add(18)
            add(19)
            add(24)
            add(25)
            add(29)
            add(240)
            add(290)
        }
        NewHttpUtils.getCoinRecords(
            userInfo.getId(),
            page.toString(), types, object : NewHttpCallBack() {
                override fun onSuccess(code: Int, mess: String?, data: Any?) {
                    if (code == 0 && data != null) {
                        val listCoinRecord = Gson().fromJson<List<CoinRecordBean>>(
                            data.toString(),
                            object : TypeToken<List<CoinRecordBean>>() {}.type
                        )
                        // page is read when the response arrives, so a refresh that resets it to 1
                        // makes this branch replace the list.
                        if (page == 1) {
                            if (listCoinRecord.isEmpty()) {
                                // The empty view appears only when the first page has no records;
                                // setList still runs so that old rows are cleared.
                                adapterCoinRecord.setEmptyView(ViewUtils.createEmptyView(baseContext))
                                adapterCoinRecord.setList(listCoinRecord)
                            } else {
                                adapterCoinRecord.setList(listCoinRecord)
                            }
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            if (listCoinRecord.size == 0) {
                                // An empty later page stops paging and marks that there is no more
                                // data.
                                binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                            } else {
                                adapterCoinRecord.addData(listCoinRecord)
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
}
