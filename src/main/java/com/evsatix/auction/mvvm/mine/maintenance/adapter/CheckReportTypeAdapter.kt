/*
 * Shows a list of CheckReportTypePriceBean rows, each a text label built from the item's
 * description and price plus an image chosen by its isSelect flag. The one delegate added at
 * construction claims only CheckReportTypePriceBean items. Taps on the label go to onClick with
 * the row position, and the adapter never changes isSelect itself, so the caller updates it and
 * rebinds the row to move the selected image.
 */
package com.evsatix.auction.mvvm.mine.maintenance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.R
import com.evsatix.auction.databinding.DelegateCheckReportTypeBinding
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean

class CheckReportTypeAdapter(mActivity: FragmentActivity, onClick: (Int) -> Unit) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(onClick: (Int) -> Unit): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate(
            { layoutInflater: LayoutInflater, parent: ViewGroup ->
                DelegateCheckReportTypeBinding.inflate(layoutInflater, parent, false)
            },
            { item: DisplayableItem, _: List<DisplayableItem>, _: Int ->
                item is CheckReportTypePriceBean
            },
            { parent: ViewGroup -> LayoutInflater.from(parent.context) },
            { item: CheckReportTypePriceBean, position: Int, binding: DelegateCheckReportTypeBinding ->
                binding.checkReportTypeText.text = (item.desc ?: "") + "(" + (item.price ?: "") + "元)"
                // With desc "Basic" and price "50" the label reads "Basic(50元)"; a null desc or
                // price becomes empty text, giving "(元)" when both are null.
                binding.checkReportTypeImage.setImageResource(if (item.isSelect) R.drawable.icon_recycle_selected else R.mipmap.icon_unchecked)
                binding.checkReportTypeText.setOnClickListener { onClick(position) }
            },
            { _: DisplayableItem -> -1L },
            false,
            true,
        )
    }
}
