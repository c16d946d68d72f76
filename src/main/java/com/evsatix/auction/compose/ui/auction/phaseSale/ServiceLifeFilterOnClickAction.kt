/*
 * Throttled click handler for a service-life option. An accepted click forwards its
 * FilterCriteriaBean to the view model and then stores the current time in the shared state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

class ServiceLifeFilterOnClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val serviceLifeBean: FilterCriteriaBean,
): Function0<Unit> {

    override fun invoke() {
        // For example, with time = 1000 and a last accepted click at 5000, a click at 5999 is
        // dropped (4999 < 5000) and one at 6000 passes.
        val nowTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if ((nowTime - time) >= lastClickTime.longValue) {
            viewModel.setFilterItem(serviceLifeBean)
            // The timestamp is written after the filter item is set, and only for accepted clicks.
            lastClickTime.longValue = nowTime
        }
    }

}
