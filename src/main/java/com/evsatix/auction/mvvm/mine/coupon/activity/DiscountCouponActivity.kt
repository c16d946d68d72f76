/*
 * Hosts a tabbed coupon screen: one DiscountCouponFragment is built for each status code and
 * placed in a ViewPager2. The pager is tied to a tab layout that shows the matching labels. Only
 * initData does work, and addSubscriptions observes nothing.
 */
package com.evsatix.auction.mvvm.mine.coupon.activity

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.evsatix.auction.base.BaseAuctionActivity
import com.evsatix.auction.base.ViewPager2Adapter
import com.evsatix.auction.databinding.ActivityDiscountCouponBinding
import com.evsatix.auction.mvvm.mine.coupon.fragment.DiscountCouponFragment
import com.evsatix.auction.mvvm.mine.coupon.viewmodel.DiscountCouponViewModel
import com.flyco.tablayout.setViewPager

class DiscountCouponActivity :
    BaseAuctionActivity<DiscountCouponViewModel, ActivityDiscountCouponBinding>() {

    companion object {
        fun newInstance(mActivity: FragmentActivity): Intent {
            return Intent(mActivity, DiscountCouponActivity::class.java)
        }
    }

    lateinit var mAdapter: ViewPager2Adapter

    /**
     * Status codes pair by index with the tab labels below, so both arrays must keep the same
     * length and order. The order also sets the order of the tabs.
     */
    private val couponStatus = arrayOf("1", "2", "3")
    private val couponStatusText = arrayOf("未使用", "已使用", "已过期")

    private var mFragments = ArrayList<Fragment>()

    override fun getViewBinding() = ActivityDiscountCouponBinding.inflate(layoutInflater)

    override fun getViewModel() = DiscountCouponViewModel()

    override fun initData(savedInstanceState: Bundle?) {
        binding.titleBarView.setTitleText("优惠券")
        binding.titleBarView.setOnBackClick {
            killMyself()
        }
        couponStatus.forEach {
            mFragments.add(DiscountCouponFragment.newInstance(it))
        }
        mAdapter = ViewPager2Adapter(this, mFragments)
        binding.viewPager.adapter = mAdapter
        // The limit equals the page count (3), so with three pages every fragment stays alive
        // while the user switches tabs.
        binding.viewPager.offscreenPageLimit = mFragments.size

        // The tab titles come from couponStatusText, so the label count has to match the number of
        // fragments in the pager.
        binding.tabLayout.setViewPager(binding.viewPager, couponStatusText)
        binding.tabLayout.setCurrentTab(0)
    }

    override fun addSubscriptions() {

    }

}
