/*
 * A suspend function object that only calls the view model's handleAllPrice when invoked, and does
 * nothing with the coroutine scope it receives.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import kotlinx.coroutines.CoroutineScope

class HandleAllPriceAction(private val viewModel: PhaseSaleAuctionV3ViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.handleAllPrice()
    }
}
