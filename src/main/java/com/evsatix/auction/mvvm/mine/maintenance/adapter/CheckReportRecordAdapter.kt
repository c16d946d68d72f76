/*
 * Shows check-report records, each bound from a MaintenanceCheckReportRecordBean, with one action
 * button whose tap is routed by the record's status. The constructor registers a single delegate
 * that accepts only that bean type. On each bind, the delegate fills the number, status text and
 * colour, type, time, VIN and amount. It also shows or hides the pay-type views and the action
 * button from the bean's flags. Button taps go to checkDetail for statuses 2 and 8 and to
 * onCheckRefund for status 4, and do nothing otherwise. Both callbacks receive only the row
 * position.
 */
package com.evsatix.auction.mvvm.mine.maintenance.adapter

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import com.renmetor.base.base.BaseAdapter
import com.renmetor.base.delegate.AdapterDelegate
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.delegate.ViewBindingListAdapterDelegate
import com.renmetor.base.extend.clickDelay
import com.renmetor.base.extend.setVisible
import com.evsatix.auction.databinding.DelegateCheckReportRecordBinding
import com.evsatix.auction.extend.settingTextColor
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRecordBean
import com.evsatix.auction.util.MaintenanceDrawable

class CheckReportRecordAdapter constructor(
    mActivity: FragmentActivity,
    onCheckRefund: (position: Int) -> Unit,
    checkDetail: (position: Int) -> Unit
) : BaseAdapter(mActivity) {
    init {
        // Both callbacks are captured once here and shared by every row the delegate binds.
        delegatesManager.addDelegate(getDelegate(onCheckRefund, checkDetail))
    }

    private fun getDelegate(
        onCheckRefund: (position: Int) -> Unit,
        checkDetail: (position: Int) -> Unit
    ): AdapterDelegate<List<DisplayableItem>> {
        // The pay-type value and its note are both toggled by isShowPayType, so they appear or
        // hide together. A null payno or payMoney leaves only the fixed label, e.g. "元". A
        // payMoney of 120 shows "120元". getItemId returns -1L for every row.
        return ViewBindingListAdapterDelegate(
            binding = { layoutInflater, parent ->
                DelegateCheckReportRecordBinding.inflate(layoutInflater, parent, false)
            },
            on = { item, items, position ->
                item is MaintenanceCheckReportRecordBean
            },
            layoutInflater = { parent ->
                LayoutInflater.from(parent.context)
            },
            onBindingViewHolder = { item: MaintenanceCheckReportRecordBean, position: Int, binding: DelegateCheckReportRecordBinding ->
                binding.recordNumber.text = "报告编号:${item.payno ?: ""}"
                binding.recordStatus.text = item.statusText
                binding.recordStatus.settingTextColor(item.statusTextColor)
                binding.recordType.text = item.checkType
                binding.recordTime.text = item.createTime ?: ""
                binding.recordVin.text = item.vin ?: ""
                binding.recordMoney.text = "${item.payMoney ?: ""}元"
                binding.recordPayType.text = item.payTypeText
                binding.recordPayType.setVisible(item.isShowPayType)
                binding.recordPayTypeNote.setVisible(item.isShowPayType)
                binding.root.background = MaintenanceDrawable.checkRecordItemBg()
                binding.recordAction.background = MaintenanceDrawable.checkRecordItemActionBg()
                binding.recordAction.text = item.actionText
                binding.recordAction.setVisible(item.isShowAction)
                binding.recordAction.clickDelay {
                    // Routing reads item.status, not isShowAction or actionText. A visible button
                    // whose status is not 2, 4 or 8 therefore does nothing when tapped.
                    when(item.status) {
                        2, 8 -> {
                            checkDetail(position)
                        }
                        4 -> {
                            // Status 4 is the only case that reaches the refund callback.
                            onCheckRefund(position)
                        }
                        else -> {}
                    }
                }
            },
            getItemId = { -1L },
            false,
            true
        )
    }
}
