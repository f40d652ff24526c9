/*
 * Shows a two-tab square screen: each tab is a SquareChildFragment paged by a ViewPager2 that the
 * indicator drives, and a button opens the publish page. initViews builds both children, keeps
 * references to them and hands the list to the pager adapter. It then opens on the second tab.
 * refreshCurrentChild uses those references to scroll the visible tab to the top.
 */
package com.dorsanor.heishi.fragment.square

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dorsanor.heishi.adapter.FragmentPagerAdapter
import com.dorsanor.heishi.core.BaseRequestFragment
import com.dorsanor.heishi.databinding.FragmentSquareBinding
import com.xuexiang.xpage.annotation.Page
import com.xuexiang.xpage.enums.CoreAnim
import com.xuexiang.xui.utils.StatusBarUtils

@Page(name = "广场", anim = CoreAnim.none)
class SquareFragment : BaseRequestFragment<FragmentSquareBinding>() {

    private lateinit var pageAdapter: FragmentPagerAdapter

    private val fragments = ArrayList<Fragment>()

    /**
     * Both stay null until initViews runs, so an earlier refreshCurrentChild call does nothing.
     */
    private var followFragment: SquareChildFragment? = null
    private var plazaFragment: SquareChildFragment? = null

    fun refreshCurrentChild() {
        // Pager index follows the order the children are added to fragments: 0 is followFragment
        // and 1 is plazaFragment. A null binding gives null, which matches no branch.
        when (binding?.viewPager?.currentItem) {
            0 -> {
                followFragment?.scrollToTop()
            }
            1 -> {
                plazaFragment?.scrollToTop()
            }
        }
    }

    override fun initViews() {
        // Keep the tab indicator below the status bar
        val layoutParams =
            binding?.easyIndicator?.layoutParams as? ViewGroup.MarginLayoutParams
        layoutParams?.topMargin = StatusBarUtils.getStatusBarHeight(getHostContext()) + 20
        val tabFollow = "关注"
        val tabPlaza = "广场"
        val categories = arrayOf(tabFollow, tabPlaza)
        // The titles array and the fragments list must stay in the same order, or tab titles will
        // label the wrong pages.
        followFragment = SquareChildFragment.newInstance(1)
        plazaFragment = SquareChildFragment.newInstance(2)

        fragments.add(followFragment!!)
        fragments.add(plazaFragment!!)

        pageAdapter =
            FragmentPagerAdapter(requireActivity(), fragments)

        binding?.easyIndicator?.setTabTitles(categories)
        binding?.easyIndicator?.setViewPager2(binding?.viewPager, pageAdapter)

        // This runs after setViewPager2 so the adapter is attached, and it opens on the plaza tab
        // without a scroll animation.
        binding?.viewPager?.setCurrentItem(1, false)

        binding?.btnPublish?.setOnClickListener {
            openPage(PublishDynamicFragment::class.java)
        }
    }
}
