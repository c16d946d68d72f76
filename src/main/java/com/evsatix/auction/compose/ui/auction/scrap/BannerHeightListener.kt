/*
 * Each time it is invoked with layout coordinates, stores the element's measured pixel height in
 * the view model's mBannerHeight.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.ui.layout.LayoutCoordinates

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

class BannerHeightListener(
    private val viewModel: ScrapAuctionV2ViewModel
): (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        viewModel.mBannerHeight = coordinates.size.height
    }
}
