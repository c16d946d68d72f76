package com.evsatix.auction.compose.ui.auction.scrap

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * Closes the filter drawer without storing any selection or running a filter.
 */
private suspend fun hideDrawer(viewModel: ScrapCarTotalFilterViewModel){
    viewModel.isShowDrawer().setValue(false)
}
