/*
 * Function object that asks the view model to initialise the page data when invoked.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

internal class InitPageAction(private val viewModel: PhaseSaleAuctionV3ViewModel) : () -> Unit  {
    override fun invoke() {
        viewModel.initPageData()
    }

}
