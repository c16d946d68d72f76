/*
 * Shows a deposit summary row. One view-binding delegate is added to the base adapter's
 * delegatesManager at construction. It renders CashPledgeMoneyInfoBean items by writing their
 * money and title strings into the inflated layout.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.evsatix.auction.databinding.DelegateCashPledgeMoneyInfoBinding
import com.evsatix.auction.mode.recycle.CashPledgeMoneyInfoBean

/**
 * 保证金概述adapter
 */
class CashPledgeMoneyInfoAdapter constructor(
    mActivity: FragmentActivity,
): BaseAdapter(mActivity) {

    init {
        // Adding the delegate in init registers it once per adapter instance, before any binding
        // takes place.
        delegatesManager.addDelegate(getDelegate())
    }

    /**
     * Binding here sets no background and writes only the money and title text fields.
     */
    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {

        // The on check limits this delegate to CashPledgeMoneyInfoBean items, and getItemId gives
        // -1 for every row.
        return ViewBindingListAdapterDelegate<CashPledgeMoneyInfoBean, DelegateCashPledgeMoneyInfoBinding>(

            binding = { layoutInflater, parent ->
                DelegateCashPledgeMoneyInfoBinding.inflate(layoutInflater, parent, false)
            },

            on = { item, _, _ ->
                item is CashPledgeMoneyInfoBean
            },

            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },

            onBindingViewHolder = {
                    item, _, binding ->
                binding.cashPledgeMoney.text = item.money
                binding.cashPledgeMoneyTitle.text = item.title
            },

            getItemId = {-1},
            spanSizeOne = false,
            isRecyclable = true)
    }
}
