/*
 * Shows a list of vehicle history report options, each with a title, a price label and a check
 * button. One delegate, registered at construction, binds CheckReportTypePriceBean entries. The
 * price label reads free when the item already has a report path. Otherwise it shows the price and
 * the unit in two text sizes. Tapping the check button passes the row position to the caller's
 * onItemClick, so the caller decides what happens.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.adapter

import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateSpecialOfferHistoricalReportQueryBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean

/**
 * onItemClick is used only to build the delegate in init and is not kept as a field.
 */
class SpecialOfferDetailHistoricalReportQueryAdapter(
    activity: FragmentActivity, onItemClick: (position: Int) -> Unit
) : BaseAdapter(activity) {

    private fun getDelegate(onItemClick: (position: Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CheckReportTypePriceBean, DelegateSpecialOfferHistoricalReportQueryBinding>(
            binding = { inflater, parent ->
                DelegateSpecialOfferHistoricalReportQueryBinding.inflate(
                    inflater, parent, false
                )
            },
            on = { item, _, _ ->
                item is CheckReportTypePriceBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item, position, binding ->
                // 绑定数据到视图
                binding.reportQueryTitle.text = "车辆历史报告${item.desc ?: ""}"
                // 已有报告路径时显示免费，否则显示价格
                if (!item.reportPath.isNullOrEmpty()) {
                    binding.reportQueryPrice.text = spannable {
                        "免费".textAppearance(
                            size = mActivity.resources.getDimensionPixelSize(R.dimen.text_size_14),
                            color = ContextCompat.getColor(mActivity, R.color.color_E33342)
                        )
                    }
                } else {
                    // With price "30", this draws "30" in red at text_size_18, then "元" at
                    // text_size_9 in color_12151A. A null price leaves only "元".
                    binding.reportQueryPrice.text = spannable {
                        (item.price ?: "").textAppearance(
                            size = mActivity.resources.getDimensionPixelSize(R.dimen.text_size_18),
                            color = ContextCompat.getColor(mActivity, R.color.color_E33342)
                        )
                        "元".textAppearance(
                            size = mActivity.resources.getDimensionPixelSize(R.dimen.text_size_9),
                            color = ContextCompat.getColor(mActivity, R.color.color_12151A)
                        )
                    }
                }
                binding.reportQueryCheck.clickDelay {
                    // Sends the adapter position captured when this row was last bound, not the
                    // item itself.
                    onItemClick.invoke(position)
                }
            },
        )
    }

    init {
        delegatesManager.addDelegate(getDelegate(onItemClick))
    }
}
