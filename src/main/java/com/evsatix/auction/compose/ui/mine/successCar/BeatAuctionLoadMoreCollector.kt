/*
 * Collects connectivity values and starts a load-more on the view model only when connected and no
 * auto-load or load-more is already running.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel
import kotlinx.coroutines.flow.FlowCollector

class BeatAuctionLoadMoreCollector<T: Boolean>(private val viewModel:     BeatAuctionViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(isConnected: Boolean) {
        if (!viewModel.mmAutoLoading.value && !viewModel.mIsLoadMore.value){
            if (isConnected){
                // Raised before loading so later emissions are skipped.
                viewModel.mmAutoLoading.value = true
                viewModel.loadMoreData()
            }
        }
    }
}
