/*
 * Shows each CheckReportTypePriceBean as one title line in a dialog: a fixed prefix, the item's
 * description, and then either its price or a free marker. The one delegate added at construction
 * accepts only CheckReportTypePriceBean items. Tapping the title passes the row position to
 * onClick through clickDelay. Unlike the list adapter, this one draws no selection image and never
 * reads isSelect.
 */
package com.evsatix.auction.mvvm.mine.maintenance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateCheckReportTypeDialogBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean

class CheckReportTypeDialogAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        // With desc "A" and price "99", a null or empty reportPath gives the prefix plus "A(99元)",
        // while any non-empty path gives the prefix plus "A(免费)" and the price is ignored.
        return ViewBindingListAdapterDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateCheckReportTypeDialogBinding.inflate(layoutInflater, parent, false)
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is CheckReportTypePriceBean
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            { item: CheckReportTypePriceBean, position: Int, binding: DelegateCheckReportTypeDialogBinding ->
                // A report that already has a path is shown as free
                if (item.reportPath.isNullOrEmpty()) binding.reportTitle.text = "车辆历史报告" + (item.desc ?: "") + "(" + (item.price ?: "") + "元)"
                else binding.reportTitle.text = "车辆历史报告" + (item.desc ?: "") + "(免费)"
                binding.reportTitle.clickDelay { onClick(position) }
            },
            { _: DisplayableItem -> -1L },
            false,
            true,
        )
    }
}
