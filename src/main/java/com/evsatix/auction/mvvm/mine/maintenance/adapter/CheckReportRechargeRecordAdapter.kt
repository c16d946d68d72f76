/*
 * Shows a list of recharge-record rows, each bound from a
 * MaintenanceCheckReportRechargeRecordBean, and reports taps back to the owner by row position.
 * The constructor registers one delegate with the base adapter's delegatesManager. That delegate
 * accepts only items of the bean type, inflates its view binding, and fills the title, amounts,
 * time, status text and status colour from the bean on every bind. The caller's onClick runs only
 * for rows whose bean reports isCanPay().
 */
package com.evsatix.auction.mvvm.mine.maintenance.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.evsatix.auction.databinding.DelegateCheckReportRechargeRecordBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRechargeRecordBean
import com.evsatix.auction.util.MaintenanceDrawable

class CheckReportRechargeRecordAdapter constructor(
    mActivity: FragmentActivity,
    onClick: (position: Int) -> Unit
) : BaseAdapter(mActivity) {
    init {
        // The delegate is registered in init so that it is in place before the adapter binds any
        // rows.
        delegatesManager.addDelegate(getDelegate(onClick))
    }

    private fun getDelegate(
        onClick: (position: Int) -> Unit
    ): AdapterDelegate<List<DisplayableItem>> {
        // A null amount or time shows as empty text. For example, realPayMoney null and payMoney
        // 50 gives "支付：  实得：50". getItemId returns -1L for every row, so rows carry no distinct
        // ids.
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateCheckReportRechargeRecordBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, items, position ->
                item is MaintenanceCheckReportRechargeRecordBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item: MaintenanceCheckReportRechargeRecordBean, position: Int, binding: DelegateCheckReportRechargeRecordBinding ->
                binding.payRecordTitle.text = item.getKindText()
                binding.payRecordMoney.text = "支付：${item.realPayMoney ?: ""}  实得：${item.payMoney ?: ""}"
                binding.payRecordTime.text = item.createTime ?: ""
                binding.payRecordStatus.text = item.getStatusText()
                binding.payRecordStatus.settingTextColor(item.getStatusTextColor())
                binding.root.background = MaintenanceDrawable.checkRecordItemBg()
                binding.root.clickDelay {
                    // Taps on rows that cannot be paid are ignored. Otherwise only the position is
                    // passed out, so the caller must look up the item in its own list.
                    if (item.isCanPay()) {
                        onClick(position)
                    }
                }
            },
            getItemId = { -1L },
            false,
            true
        )
    }
}
