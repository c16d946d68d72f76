/*
 * Suspending action that ignores the coroutine scope it is given and calls handleAllPrice on the
 * view model it holds.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

import kotlinx.coroutines.CoroutineScope

internal class HandleAllPriceAction(private val viewModel: ScrapAuctionV2ViewModel): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.handleAllPrice()
    }
}
