// Stands in for the ViewPager2 support of the FlycoTabLayout fork the app was built with: the served
// io.github.h07000223:flycoTabLayout binds a SlidingTabLayout to a ViewPager only. These extensions bind it
// to a ViewPager2 through a detached ViewPager that carries the tab count and the selection both ways.
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

/** Tabs titled [titles] for the pages of [viewPager2], which already has its adapter. */
fun SlidingTabLayout.setViewPager(viewPager2: ViewPager2, titles: Array<String>) {
    val pager = ViewPager(context)
    pager.adapter = object : PagerAdapter() {
        override fun getCount() = titles.size
        override fun isViewFromObject(view: View, obj: Any) = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any = View(container.context)
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {}
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
    pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (viewPager2.currentItem != position) viewPager2.currentItem = position
        }
    })
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (pager.currentItem != position) pager.currentItem = position
        }
    })
    setViewPager(pager, titles)
}

/** Tabs titled [titles] for [fragments], shown in [viewPager2]. */
fun SlidingTabLayout.setViewPager(viewPager2: ViewPager2, titles: Array<String>, activity: FragmentActivity, fragments: ArrayList<Fragment>) {
    viewPager2.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount() = fragments.size
        override fun createFragment(position: Int) = fragments[position]
    }
    setViewPager(viewPager2, titles)
}
