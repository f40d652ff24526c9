/*
 * Shows the gifts listed for one user in a three-column grid. initData reads the userId argument,
 * sets up the grid and adapter, then calls loadGifts once; there is no paging or refresh.
 * loadGifts parses the server's JSON into UserGiftBean objects and either fills the adapter or
 * shows an empty view.
 */
package com.dorsanor.heishi.fragment.home

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.http.NewHttpCallBack
import com.dorsanor.common.http.NewHttpUtils
import com.dorsanor.heishi.R
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentUserGiftBinding
import com.dorsanor.heishi.model.UserGiftBean
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.DensityUtils
import com.xuexiang.xui.utils.WidgetUtils

/**
 * 用户礼物
 */
@Page(name = "用户礼物", anim = CoreAnim.slide)
class UserGiftFragment : BaseFragment<FragmentUserGiftBinding>() {

    companion object {

        @JvmStatic
        fun newInstance(userId: Int): UserGiftFragment {
            val fragment = UserGiftFragment()
            val args = Bundle()
            args.putInt("userId", userId)
            fragment.setArguments(args)
            return fragment
        }

    }

    private var userId = 0
    private lateinit var adapter: GiftAdapter

    override fun initData() {
        // Falls back to 0 only when the "userId" key is missing; requireArguments throws if no
        // arguments were set at all.
        userId = requireArguments().getInt("userId", userId)

        adapter =
            GiftAdapter(null)
        // Sets up the grid with 3 columns, 5dp converted to pixels and a white color; the listGift
        // binding must already exist because of the not-null assertion.
        WidgetUtils.initGridRecyclerView(
            binding?.listGift!!,
            3,
            DensityUtils.dp2px(
                getPageContext(),
                5f
            ),
            ContextCompat.getColor(
                getPageContext()!!,
                R.color.white
            )
        )
        binding?.listGift?.adapter = adapter
        loadGifts()
    }

    private fun loadGifts() {
        NewHttpUtils.getUserGiftList(
            UserInfo.getInstance().id,
            userId.toString(),
            object : NewHttpCallBack() {
                override fun onSuccess(code: Int, msg: String, data: Any?) {
                    // A non-zero code or missing payload ends the call silently, with no toast.
                    if (0 != code || null == data) {
                        return
                    }
                    val list = Gson().fromJson<List<UserGiftBean>>(
                        data.toString(),
                        object : TypeToken<List<UserGiftBean?>?>() {}.type
                    )
                    // An empty list only sets the empty view and never calls setList, so any
                    // previous items would stay.
                    if (list.isEmpty()) {
                        adapter.setEmptyView(R.layout.item_halfway_empty_view)
                    } else {
                        adapter.setList(list)
                    }
                }
            }
        )
    }


}
