/*
 * Throttled click handler for a price option that passes its prebuilt FilterCriteriaBean unchanged
 * to the view model and stamps the accepted click time.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

class PriceFilterOnClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val priceBean: FilterCriteriaBean,
): Function0<Unit> {

    override fun invoke() {
        // The shared state starts at 0, so the first click passes. Each later click needs nowTime
        // to be at least time ms past the last accepted click.
        val nowTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if ((nowTime - time) >= lastClickTime.longValue) {
            viewModel.setFilterItem(priceBean)
            // The time is recorded only after an accepted click, so a rejected click does not
            // extend the wait.
            lastClickTime.longValue = nowTime
        }
    }

}
