/*
 * Pages a ViewPager2 from a fixed fragment list sized by the list, tied to a parent fragment whose
 * child fragment manager holds the pages.
 */
package com.dorsanor.heishi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter protected constructor(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
