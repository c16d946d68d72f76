/*
 * Wraps the view model's initPageData call so it can be passed as a no-argument lambda.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

class InitPageDataAction(
    private val viewModel: ScrapAuctionV2ViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.initPageData()
    }
}
