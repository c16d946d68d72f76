package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * The click of one chip in the "筛选条件重置" strip: clears that one criterion, ignoring clicks
 * that come within `time` ms of the last accepted one.
 */
class FilterCriteriaResetAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val recordBean: FilterCriteriaBean
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - time >= lastClickTime.longValue) {
            viewModel.removeFilterOneItem(recordBean)
            lastClickTime.longValue = now
        }
    }
}
