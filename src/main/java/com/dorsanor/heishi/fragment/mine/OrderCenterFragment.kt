/*
 * Shows the order center as five tabs in a ViewPager2, each an OrderFragment built with its own
 * filter argument, and refreshes the visible tab when this page is shown again. initViews creates
 * the five fragments and keeps each in its own field and in the fragments list in tab order. It
 * then hands the list to the pager adapter and the titles to the indicator. onHiddenChanged maps
 * the pager's current index back to the matching field.
 */
package com.dorsanor.heishi.fragment.mine

import androidx.fragment.app.Fragment
import com.dorsanor.heishi.adapter.FragmentPagerAdapter
import com.dorsanor.heishi.core.BaseFragment
import com.dorsanor.heishi.databinding.FragmentOrderCenterBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim

@Page(name = "订单中心", anim = CoreAnim.slide)
class OrderCenterFragment : BaseFragment<FragmentOrderCenterBinding>() {
    private var allOrdersFragment: OrderFragment? = null
    private var pendingFragment: OrderFragment? = null
    private var acceptedFragment: OrderFragment? = null
    private var rejectedFragment: OrderFragment? = null
    private var completedFragment: OrderFragment? = null

    private lateinit var pageAdapter: FragmentPagerAdapter
    private val fragments = mutableListOf<Fragment>()

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            val currentPosition = binding?.viewPager?.currentItem
            // This index-to-field mapping must match the order in which the fragments are added in
            // initViews. If currentItem is null because there is no binding, no branch matches and
            // nothing is refreshed.
            when (currentPosition) {
                0 -> allOrdersFragment?.refreshOrders()
                1 -> pendingFragment?.refreshOrders()
                2 -> acceptedFragment?.refreshOrders()
                3 -> rejectedFragment?.refreshOrders()
                4 -> completedFragment?.refreshOrders()
            }
        }
    }

    override fun initViews() {
        bindTitleBar(binding?.titleBar)
        val tabTitle = arrayOf("全部", "待接单", "已接单", "已拒绝", "已完成")

        // 创建各个订单类型的 Fragment
        allOrdersFragment = OrderFragment.newInstance("")
        // The empty argument for the first tab and the codes passed here are handed to
        // OrderFragment unchanged. Each one pairs with a title by its position in the tabTitle
        // array.
        pendingFragment = OrderFragment.newInstance("1")
        acceptedFragment = OrderFragment.newInstance("2")
        rejectedFragment = OrderFragment.newInstance("-3")
        completedFragment = OrderFragment.newInstance("-2")

        fragments.add(allOrdersFragment!!)
        fragments.add(pendingFragment!!)
        fragments.add(acceptedFragment!!)
        fragments.add(rejectedFragment!!)
        fragments.add(completedFragment!!)

        pageAdapter = FragmentPagerAdapter(requireActivity(), fragments)
        binding?.easyIndicator?.setTabTitles(tabTitle)
        binding?.easyIndicator?.setViewPager2(binding?.viewPager,pageAdapter)
    }
}
