/*
 * Shows cash deposit detail rows in a list. At construction the adapter registers one view-binding
 * delegate, which claims only AuctionCashDepositDetailBean items, inflates a row binding, fills
 * its name, money, date and status text, and passes a row tap to the bean's own toActivity with
 * the hosting activity.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateAuctionCashDepositDetailBinding
import com.evsatix.auction.mode.recycle.AuctionCashDepositDetailBean

class CashDepositDetailAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // The delegate is added during construction, so the manager can already match and bind
        // bean items when the first list arrives.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        // The row is inflated without attaching to the parent, because the RecyclerView attaches
        // each row itself.
        return ViewBindingListAdapterDelegate<AuctionCashDepositDetailBean, DelegateAuctionCashDepositDetailBinding>(
            binding = { layoutInflater, viewGroup ->
                DelegateAuctionCashDepositDetailBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            },
            onBindingViewHolder = { mData, position, mBinding ->
                mBinding.apply {
                    detailName.text = mData.name
                    detailMoney.text = mData.money
                    detailTime.text = mData.date
                    // Status text comes from a method on the bean, not from a raw field.
                    detailStatus.text = mData.getStatusText()

                    root.clickDelay {
                        // The bean picks the screen to open, so this adapter holds no navigation
                        // target of its own.
                        mData.toActivity(mActivity)
                    }
                }
            },
            on = { item, _, _ ->
                item is AuctionCashDepositDetailBean
            })
    }
}
