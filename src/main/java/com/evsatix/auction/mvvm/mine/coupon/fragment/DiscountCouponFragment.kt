/*
 * Coupon list page for one status. newInstance stores the status in arguments, and initData reads
 * it back, sets up three collapsible groups and requests the data through DiscountCouponViewModel.
 * The DiscountCouponResponse observer then fills each group's count and list, or shows the empty
 * or error state, and stops the swipe-refresh spinner. Pull-to-refresh and retry repeat the same
 * request with the saved status.
 */
package com.evsatix.auction.mvvm.mine.coupon.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.base.BaseAuctionFragment
import com.evsatix.auction.databinding.FragmentDiscountCouponBinding
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mode.response.DiscountCouponResponse
import com.evsatix.auction.mvvm.mine.coupon.adapter.DiscountCouponAdapter
import com.evsatix.auction.mvvm.mine.coupon.viewmodel.DiscountCouponViewModel

/**
 * 优惠券列表（一种状态）：三类优惠券各一组（标题、张数、列表），点击标题行展开/收起该组
 */
class DiscountCouponFragment : BaseAuctionFragment<DiscountCouponViewModel, FragmentDiscountCouponBinding>() {

    companion object {
        private const val BUNDLE_STATUS = "status"

        fun newInstance(status: String): DiscountCouponFragment {
            return DiscountCouponFragment().apply {
                // The status travels in the arguments Bundle, which the framework restores when it
                // recreates the fragment.
                arguments = Bundle().apply { putString(BUNDLE_STATUS, status) }
            }
        }
    }

    private var mStatus = DiscountCouponBean.STATUS_USABLE

    override fun getViewBinding(container: ViewGroup?): FragmentDiscountCouponBinding {
        return FragmentDiscountCouponBinding.inflate(layoutInflater, container, false)
    }

    override fun getViewModel(): DiscountCouponViewModel = DiscountCouponViewModel()

    override fun addSubscriptions() {
        // Success and failure both stop the refresh spinner. The loading callback shows the
        // full-page loader only when the request did not come from a pull, so a pull keeps its own
        // spinner instead of blanking the page.
        observe(DiscountCouponResponse::class.java, success = {
            binding?.swipeRefreshLayout?.isRefreshing = false
            val data = it.data
            if (data == null || (data.carCostList.isEmpty() && data.maintenanceList.isEmpty() && data.delayList.isEmpty())) {
                // The empty state appears only when data is null or all three lists are empty; if
                // any one list has items, all three groups are rebound, empty ones included.
                binding?.statusView?.showEmpty()
            } else {
                binding?.apply {
                    // Counts come from the response's count fields, not from list sizes, so they
                    // can differ from the rows shown: carCostCount 5 with three items shows "5张"
                    // above three rows.
                    couponOneCount.text = "${data.carCostCount}张"
                    couponTwoCount.text = "${data.maintenanceCount}张"
                    couponThreeCount.text = "${data.delayCount}张"
                    showGroup(couponOneRecycler, data.carCostList)
                    showGroup(couponTwoRecycler, data.maintenanceList)
                    showGroup(couponThreeRecycler, data.delayList)
                    statusView.showContent()
                }
            }
        }, fail = {
            binding?.swipeRefreshLayout?.isRefreshing = false
            binding?.statusView?.showError(it.msg)
        }, loading = {
            if (binding?.swipeRefreshLayout?.isRefreshing != true) binding?.statusView?.showLoading()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a status argument, for example when the fragment was built without newInstance,
        // it falls back to STATUS_USABLE.
        mStatus = arguments?.getString(BUNDLE_STATUS) ?: DiscountCouponBean.STATUS_USABLE
        binding?.apply {
            couponOneTitle.text = "盲盒优惠券"
            couponTwoTitle.text = "大病优惠券"
            couponThreeTitle.text = "省内拍优惠券"
            // Each recycler gets its own adapter instance. showGroup later casts the adapter back
            // to DiscountCouponAdapter, so any other adapter type would fail there.
            listOf(couponOneRecycler, couponTwoRecycler, couponThreeRecycler).forEach {
                it.layoutManager = LinearLayoutManager(requireContext())
                it.adapter = DiscountCouponAdapter(requireActivity())
            }
            toggleOnClick(couponOneTitle, couponOneArrow, couponOneRecycler)
            toggleOnClick(couponTwoTitle, couponTwoArrow, couponTwoRecycler)
            toggleOnClick(couponThreeTitle, couponThreeArrow, couponThreeRecycler)
            // Refresh and retry read mStatus when they fire, so they repeat the request for this
            // page's status.
            swipeRefreshLayout.setOnRefreshListener { vm?.getDiscountCoupon(mStatus) }
            statusView.setOnRetryClickListener { vm?.getDiscountCoupon(mStatus) }
        }
        // The first request runs after the listeners are attached; no pull is active yet, so its
        // loading state shows the full-page loader.
        vm?.getDiscountCoupon(mStatus)
    }

    private fun showGroup(recycler: RecyclerView, list: List<DiscountCouponBean>) {
        (recycler.adapter as DiscountCouponAdapter).setItems(list)
        // After setItems the whole group is redrawn in one pass.
        recycler.adapter?.notifyDataSetChanged()
    }

    private fun toggleOnClick(title: android.view.View, arrow: AppCompatImageView, recycler: RecyclerView) {
        // toggle reads the current visibility each time. A visible group collapses and its arrow
        // turns to -90°, while a hidden one expands with the arrow back at 0°.
        val toggle = {
            val show = recycler.visibility != android.view.View.VISIBLE
            recycler.setVisible(show)
            arrow.rotation = if (show) 0f else -90f
        }
        // Title and arrow share one lambda, so tapping either flips the same group.
        title.clickDelay(toggle)
        arrow.clickDelay(toggle)
    }
}
