/*
 * Shows a fixed list of fragments in a ViewPager2, one page per entry, with the page count taken
 * from the list size.
 */
package com.evsatix.auction.base

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fragmentActivity: FragmentActivity,
    private val mFragments: ArrayList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {

    override fun getItemCount(): Int {
        return mFragments.size
    }

    /**
     * Returns the stored instance, so position must lie in 0 until mFragments.size or the list
     * lookup throws.
     */
    override fun createFragment(position: Int): Fragment {
        return mFragments[position]
    }
}
