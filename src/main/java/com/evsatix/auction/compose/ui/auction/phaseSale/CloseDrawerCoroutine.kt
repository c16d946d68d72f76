package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine block that hides the drawer by setting isShowDrawer to false. It never suspends, so it
 * finishes on its first run; each launch runs it again.
 */
internal class CloseDrawerCoroutine constructor(
    private val phaseSaleViewModel: PhaseSaleCarListV3ViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        phaseSaleViewModel.isShowDrawer.value = false
    }
}
