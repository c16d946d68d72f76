/*
 * Click handler that passes one filter option to setFilterItem at most once per time milliseconds,
 * keeping the last accepted click time in Compose long state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

class FilterItemThrottledClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleCarListV3ViewModel,
    private val bean: FilterCriteriaBean
) : () -> Unit {
    override fun invoke() {
        val curTime = System.currentTimeMillis()
        // The test is equivalent to curTime - last >= time; with time=100, a click 60 ms after an
        // accepted one is dropped and the stamp stays put.
        if (curTime - time >= lastClickTime.longValue) {
            viewModel.setFilterItem(bean)
            lastClickTime.longValue = curTime
        }
    }
}
