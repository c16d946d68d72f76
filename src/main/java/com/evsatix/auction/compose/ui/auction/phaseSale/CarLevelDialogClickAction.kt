/*
 * Toggles a car-level code in the view model's dialog selection when a click falls outside the
 * throttle window, then records that click's time.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

internal class CarLevelDialogClickAction(
    val time: Long,
    val lastClickTime: MutableLongState,
    val viewModel: PhaseSaleCarListV3ViewModel,
    val bean: FilterCriteriaBean
) : Function0<Unit> {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last handled one
        if (currentTime - time < lastClickTime.longValue) {
            return
        }
        // A code that is present is removed and an absent one is added, so accepted clicks
        // alternate between selected and unselected without adding the same code twice.
        if (viewModel.mCarLevelDialogSelected.contains(bean.filterCode)) {
            viewModel.mCarLevelDialogSelected.remove(bean.filterCode)
        } else {
            viewModel.mCarLevelDialogSelected.add(bean.filterCode)
        }
        // Only accepted clicks move the timestamp, so dropped clicks do not extend the window.
        lastClickTime.longValue = currentTime
    }
}
