package com.dorsanor.heishi.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomePagerAdapter protected constructor() :
    FragmentStateAdapter(null as Fragment) {
    private lateinit var fragments: List<Fragment>

    /**
     * fragments must be assigned before the pager asks for a count, since reading an unassigned
     * lateinit throws.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
