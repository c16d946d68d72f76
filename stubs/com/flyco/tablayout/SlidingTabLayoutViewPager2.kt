// Stands in for the ViewPager2 form of SlidingTabLayout.setViewPager of the FlycoTabLayout build the app was written
// against (the served io.github.h07000223:flycoTabLayout:3.0.0 binds a ViewPager only): the tabs follow the
// ViewPager2 and a tab click turns its page, through a page-less ViewPager that the tab layout binds to.
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun SlidingTabLayout.setViewPager(vp: ViewPager2, titles: Array<String>) {
    val tabs = this
    val shim = ViewPager(context)
    shim.adapter = object : PagerAdapter() {
        override fun getCount(): Int = titles.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = false
        override fun instantiateItem(container: ViewGroup, position: Int): Any = position
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
    shim.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (vp.currentItem != position) vp.currentItem = position
        }
    })
    setViewPager(shim, titles)
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabs.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            if (shim.currentItem != position) shim.currentItem = position
        }
    })
}

fun SlidingTabLayout.setViewPager(vp: ViewPager2, titles: Array<String>, fa: FragmentActivity, fragments: ArrayList<Fragment>) {
    vp.adapter = object : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    setViewPager(vp, titles)
}
