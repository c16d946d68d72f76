/*
 * Feeds a ViewPager2 from a list of fragments that the caller builds, one page per entry.
 */
package com.evsatix.auction.mvvm.common.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommonFragmentAdapter(
    fragmentActivity: FragmentActivity,
    val fragmentList: ArrayList<Fragment>
) : FragmentStateAdapter(
    fragmentActivity
) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the stored instance instead of creating a new one.
        return fragmentList[position]
    }
}
