// Stands in for SlidingTabLayout.setViewPagerForFragment of the FlycoTabLayout fork the app was written
// against (tabs over a ViewPager2 of a fragment's pages). The served io.github.h07000223:flycoTabLayout 3.0.0
// binds its tabs to a ViewPager only, so the tabs follow an empty ViewPager of as many pages, kept in step
// with the ViewPager2 both ways. setViewPager(ViewPager2, titles[, activity, fragments]) is the same binding for an
// activity's pages (the ViewPager2 form of setViewPager).
package com.flyco.tablayout

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

fun SlidingTabLayout.setViewPagerForFragment(
    viewPager2: ViewPager2,
    titles: Array<String>,
    fragment: Fragment,
    fragments: ArrayList<Fragment>
) {
    viewPager2.adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    // the tabs' currentTab follows the pages (onPageScrolled, onPageSelected), which only the ViewPager2 reports
    setViewPager(viewPager2, titles)
}

fun SlidingTabLayout.setViewPager(viewPager2: ViewPager2, titles: Array<String>) {
    val tabs = this
    val tabPager = ViewPager(context)
    tabPager.adapter = object : PagerAdapter() {
        override fun getCount(): Int = titles.size
        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
        override fun instantiateItem(container: ViewGroup, position: Int): Any =
            View(container.context).also { container.addView(it) }
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
    setViewPager(tabPager, titles)
    tabPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            if (viewPager2.currentItem != position) viewPager2.currentItem = position
        }
    })
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            tabs.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            if (tabPager.currentItem != position) tabPager.currentItem = position
            // the tabs set currentTab only in onPageScrolled, which a page not laid out yet never reports
            tabs.currentTab = position
        }
    })
}

fun SlidingTabLayout.setViewPager(
    viewPager2: ViewPager2,
    titles: Array<String>,
    activity: FragmentActivity,
    fragments: ArrayList<Fragment>
) {
    viewPager2.adapter = object : FragmentStateAdapter(activity) {
        override fun getItemCount(): Int = fragments.size
        override fun createFragment(position: Int): Fragment = fragments[position]
    }
    setViewPager(viewPager2, titles)
}
