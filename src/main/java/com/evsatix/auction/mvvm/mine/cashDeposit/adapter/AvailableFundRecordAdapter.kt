/*
 * Lists available-balance records, prefixes each amount with a sign taken from its kind, and shows
 * a cancel control whose tap reports the row position to the caller. One delegate, registered at
 * construction, handles every AvailableFundRecordBean. The constructor's cancel callback is passed
 * straight into that delegate's click handler, so the adapter keeps no cancellation state of its
 * own.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateAvailableFundRecordBinding
import com.evsatix.auction.mode.recycle.AvailableFundRecordBean
import com.evsatix.auction.util.BalanceDrawable

/**
 * description:可用余额记录
 */
class AvailableFundRecordAdapter(mActivity: FragmentActivity,onCancelClick:(Int) -> Unit) :
    BaseAdapter(mActivity) {
    init {
        // onCancelClick is a plain constructor parameter, not a property, so it is handed in here
        // for the click handler to capture.
        delegatesManager.addDelegate(getDelegate(onCancelClick))
    }

    private fun getDelegate(onCancelClick:(Int) -> Unit):
            AdapterDelegate<List<DisplayableItem>> {
        // The row background is reassigned on every bind from BalanceDrawable.itemBg().
        return ViewBindingListAdapterDelegate<AvailableFundRecordBean, DelegateAvailableFundRecordBinding>(
            binding = {layoutInflater: LayoutInflater, viewGroup: ViewGroup ->
                DelegateAvailableFundRecordBinding.inflate(layoutInflater,
                    viewGroup,false)
            },
            on = {item, _, _ ->
                item is AvailableFundRecordBean
            },
            layoutInflater = { parent -> LayoutInflater.from(parent.context) },
            onBindingViewHolder = {item, position , binding ->
                binding.root.background = BalanceDrawable.itemBg()
                binding.availableFundTime.text = item.createTime ?: ""

                if (item.kind == "1") {
                    // Kind "1" is an inflow and null money shows as 0, so money "50" displays
                    // "+50".
                    binding.availableFundMoney.text = "+${item.money ?: "0"}"
                } else if (item.kind == "2") {
                    // Kind "2" is an outflow, so "50" displays "-50". Any other kind leaves the
                    // amount text untouched in this bind.
                    binding.availableFundMoney.text = "-${item.money ?: "0"}"
                }

                binding.availableFundTitle.text = item.data1 ?: ""

                //是否显示取消按钮
                binding.availableFundStatus.setVisible(item.isShowCancel())
                //取消按钮点击事件
                binding.availableFundStatus.clickDelay {
                    // The callback receives the position this row had when it was bound.
                    onCancelClick(position)
                }
            })
    }
}
