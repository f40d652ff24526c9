/*
 * Fills the order detail screen from an OrderDetail passed in the arguments under the key
 * orderDetail, and it wires two taps. Tapping the nickname opens that user's detail page, and
 * tapping the order number copies it to the clipboard.
 */
package com.dorsanor.heishi.fragment.mine

import com.dorsanor.common.bean.UserInfo
import com.dorsanor.common.utils.ClipboardUtils
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentOrderDetailBinding
import com.dorsanor.heishi.fragment.home.UserDetailFragment
import com.dorsanor.heishi.model.OrderDetail
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xutil.data.DateUtils

@Page(name = "订单详情", anim = CoreAnim.slide)
class OrderDetailFragment : BaseFragment<FragmentOrderDetailBinding>() {

    private var orderDetail: OrderDetail? = null

    override fun initViews() {
        bindTitleBar(binding?.titleBar)
        val userInfo = UserInfo.getInstance()

        // requireArguments throws if the fragment was opened without arguments. A missing
        // orderDetail entry gives null, and then no view is filled or wired.
        var orderDetail = requireArguments().getParcelable<OrderDetail>("orderDetail")
        this.orderDetail = orderDetail
        if (orderDetail != null) {
            binding?.tvOrderStatus?.text = orderDetail.orderStatus
            binding?.ivAvatar?.loadAvatar(orderDetail.userinfo?.avatar, null)
            binding?.tvNickName?.text = orderDetail.userinfo?.user_nickname
            binding?.tvNickName?.setOnClickListener {
                // The id is read when the nickname is tapped and passed on as is, even if userinfo
                // is null.
                val userId = orderDetail.userinfo?.id
                openPageWithArg(UserDetailFragment::class.java,"userId", userId)
            }
            binding?.tvOrderNo?.setOnClickListener {
                ClipboardUtils.copyToClipboard(orderDetail.orderNo)
            }
            binding?.tvOrderNo?.text = orderDetail.orderNo
            // orderTime is treated as milliseconds and formatted with DateUtils' yyyyMMddHHmmss
            // pattern.
            binding?.tvOrderTime?.text = DateUtils.millis2String(orderDetail.orderTime,DateUtils.yyyyMMddHHmmss.get()).toString()

        }
    }
}
