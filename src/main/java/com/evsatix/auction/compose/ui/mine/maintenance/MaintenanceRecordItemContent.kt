/*
 * Draws the record at a given index of the view model's list inside a lazy item scope and routes
 * its action click by status. Paid or checking records request the report path, refunding records
 * check the refund, and other statuses do nothing.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordBean
import com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel

/**
 * items 的条目内容：按下标取出条目并显示，
 * 点击时按条目状态获取报告路径或查看退款。
 */
internal class MaintenanceRecordItemContent(
    private val items: MutableList<MaintenanceRecordBean>,
    private val viewModel: MaintenanceRecordViewModel
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope, index: Int) {
        with(itemScope) {
            // The index comes from the items count built on this same list, so it stays within the
            // list's current size.
            val item = items[index]
            MaintenanceRecordItemComponent(item) {
                when (item.status) {
                    MaintenanceRecordBean.STATUS_PAY_SUCCESS, MaintenanceRecordBean.STATUS_CHECKING -> {
                        viewModel.getReportPath(item)
                    }

                    MaintenanceRecordBean.STATUS_REFUND -> {
                        viewModel.checkRefund(item)
                    }

                    else -> {
                    }
                }
            }
        }
    }
}
