/*
 * Zero-argument callback that calls initPageData on the held view model each time it is invoked.
 */
package com.evsatix.auction.compose.ui.saleCar

import com.evsatix.auction.compose.ui.saleCar.viewModel.PublishedDetailViewModel

internal class InitPageDataAction(private val viewModel: PublishedDetailViewModel) : Function0<Unit> {

    override fun invoke() {
        viewModel.initPageData()
    }
}
