/*
 * Applies a filter bean to the view model at most once per throttle window, using a shared
 * last-click time to drop rapid repeats.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

internal class AccidentTypeClickAction(
    val time: Long,
    val lastClickTime: MutableLongState,
    val viewModel: PhaseSaleCarListV3ViewModel,
    val bean: FilterCriteriaBean
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last handled one
        if (currentTime - time < lastClickTime.longValue) {
            // With time 100 and a last click at 1000, a click at 1050 gives 950 < 1000 and returns
            // here, while a click at 1100 gives 1000 and passes.
            return
        }
        viewModel.setFilterItem(bean)
        lastClickTime.longValue = currentTime
    }
}
