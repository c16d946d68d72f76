/*
 * Suspend effect that stores the chosen parking-area pairs in the view model, then runs
 * parkingAreaFilter, then closes the drawer by clearing isShowDrawer.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

import kotlinx.coroutines.CoroutineScope

private class ApplyParkingAreaEffect(
    private val viewModel: MinePreferenceFilterViewModel,
    private val resultSet: Set<Pair<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mParkingAreaSelected.value = resultSet
        viewModel.parkingAreaFilter()
        viewModel.isShowDrawer.value = false
    }
}
