/*
 * Stores the height in pixels of a laid-out element into the view model's banner height field.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.ui.layout.LayoutCoordinates

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

internal class BannerHeightAction(private val viewModel: PhaseSaleAuctionV3ViewModel) : (LayoutCoordinates)->Unit {
    override fun invoke(layoutCoordinates:LayoutCoordinates){
        // Overwritten on each call, so the latest layout pass wins.
        viewModel.mBannerHeight = layoutCoordinates.size.height
    }

}
