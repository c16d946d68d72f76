/*
 * Shows CashPledgeCarCountBean entries as DelegateCashPledgeCarCountBinding rows. The init block
 * registers one delegate that accepts only that bean type and gives each row a title, a car count
 * and a background from MineCashPledgeDrawable.commonBg().
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateCashPledgeCarCountBinding
import com.evsatix.auction.mode.recycle.CashPledgeCarCountBean
import com.evsatix.auction.util.MineCashPledgeDrawable

/**
 * 保证金车辆统计 adapter
 */
class CashPledgeCarCountAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * Takes the same arguments in the same order as the active-activity delegate: a binding
     * inflater, a type test, a LayoutInflater from the parent's context, the bind lambda, and then
     * -1L, false and true.
     */
    private fun getDelegate() : AdapterDelegate<List<DisplayableItem>>  =

        ViewBindingListAdapterDelegate<CashPledgeCarCountBean, DelegateCashPledgeCarCountBinding>(
            {layoutInflater, parent ->
                DelegateCashPledgeCarCountBinding.inflate(layoutInflater, parent , false)
            },
            {item, _, _ -> item is CashPledgeCarCountBean},
            {parent -> LayoutInflater.from(parent.context)},
            {item: CashPledgeCarCountBean, position: Int, binding: DelegateCashPledgeCarCountBinding ->
                binding.root.background = MineCashPledgeDrawable.commonBg()
                // title and carCount are assigned as they are, with none of the ?: "" fallbacks
                // used in the active adapter.
                binding.cashPledgeCarCountTitle.text = item.title
                binding.cashPledgeCarCount.text = item.carCount
            },
            { -1L },
            false,
            true
        )
}
