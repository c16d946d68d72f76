/*
 * Suspend effect that only sets the view model's isShowDrawer flag to false when run, leaving all
 * other view model state untouched.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

import kotlinx.coroutines.CoroutineScope

private class HideDrawerEffect(
    private val viewModel: MinePreferenceFilterViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.isShowDrawer.value = false
    }
}
