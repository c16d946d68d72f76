/*
 * Lists cash deposit records with one view-binding delegate that claims only CashDepositRecordBean
 * items. On each bind, a null text field shows as empty text, and the refund view's visibility
 * follows the bean's isShowRefund. Tapping the detail view starts CashDepositDetailActivity with
 * the record's receipt id and type.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateAuctionCashDepositRecordBinding
import com.evsatix.auction.mode.recycle.CashDepositRecordBean
import com.evsatix.auction.mvvm.mine.cashDeposit.activity.CashDepositDetailActivity

class CashDepositRecordAdapter(mActivity: FragmentActivity) : BaseAdapter(mActivity) {

    init {
        // Registering here, during construction, means record items can be matched from the first
        // list onward.
        delegatesManager.addDelegate(getDelegate())
    }

    private fun getDelegate(): AdapterDelegate<List<DisplayableItem>> {
        return ViewBindingListAdapterDelegate<CashDepositRecordBean, DelegateAuctionCashDepositRecordBinding>(
            binding = { layoutInflater, viewGroup ->
                DelegateAuctionCashDepositRecordBinding.inflate(
                    layoutInflater,
                    viewGroup,
                    false
                )
            },
            onBindingViewHolder = { mData, position, mBinding ->
                mBinding.apply {
                    // A null field is written as "" rather than skipped, so a recycled row never
                    // keeps text from a record it showed before.
                    recordStatus.text = mData.status ?: ""
                    recordDate.text = mData.date ?: ""
                    recordMoney.text = mData.money ?: ""
                    recordName.text = mData.name ?: ""
                    // Visibility is set again on every bind from isShowRefund, so a reused row
                    // follows the current record's refund state.
                    recordRefund.setVisible(mData.isShowRefund())
                    recordDetail.clickDelay {
                        // A null receiptId is passed as "" and a null mType as -1; for example, a
                        // record with no type opens the detail screen with type -1.
                        mActivity.startActivity(
                            CashDepositDetailActivity.newInstance(
                                mActivity,
                                mData.receiptId ?: "",
                                mData.mType ?: -1
                            )
                        )
                    }
                }
            },
            on = { item, _, _ ->
                item is CashDepositRecordBean
            })
    }
}
