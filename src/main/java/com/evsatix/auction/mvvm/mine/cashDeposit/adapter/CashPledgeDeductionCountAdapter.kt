/*
 * Shows one deposit deduction count row in a list. A single view-binding delegate is added to the
 * base adapter's delegatesManager when the adapter is built. It inflates the row layout and fills
 * the title and car count from a CashPledgeDeductionCountBean.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateCashPledgeDeductionCountBinding
import com.evsatix.auction.mode.recycle.CashPledgeDeductionCountBean
import com.evsatix.auction.util.MineCashPledgeDrawable

/**
 * 保证金数量appter
 */
class CashPledgeDeductionCountAdapter constructor(
    mActivity: FragmentActivity
) : BaseAdapter(mActivity) {

    /**
     * The delegate is registered in init, so it is in place before any item is bound; this adapter
     * registers no delegate for any other item type.
     */
    init {

        // 保证金数
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * Builds the delegate from lambdas. The binding is inflated with attachToParent false, so the
     * parent only supplies layout params. Binding sets the shared common background first, then
     * the title and car count text.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {

        // The on check accepts only CashPledgeDeductionCountBean items, getItemId returns -1 for
        // every row, spanSizeOne is false and views stay recyclable.
        return ViewBindingListAdapterDelegate<CashPledgeDeductionCountBean, DelegateCashPledgeDeductionCountBinding>(

            binding = { layoutInflater, parent ->
                DelegateCashPledgeDeductionCountBinding.inflate(layoutInflater, parent, false)
            },

            on = { item, _, _ ->
                item is CashPledgeDeductionCountBean
            },

            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },

            onBindingViewHolder = {
                    item, _, binding ->
                binding.root.background = MineCashPledgeDrawable.commonBg()
                binding.cashPledgeCarCountTitle.text = item.title
                binding.cashPledgeCarCount.text = item.carCount
            },

            getItemId = {-1},
            spanSizeOne = false,
            isRecyclable = true)
    }

}
