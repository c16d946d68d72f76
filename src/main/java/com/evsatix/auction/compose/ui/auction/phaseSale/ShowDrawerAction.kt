/*
 * Suspending action that asks for the drawer by setting the view model's isShowDrawer value to
 * true; calling it again leaves the value true.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

import kotlinx.coroutines.CoroutineScope

class ShowDrawerAction(private val phaseSaleViewModel: PhaseSaleCarListV3ViewModel) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        phaseSaleViewModel.isShowDrawer.value = true
    }
}
