/*
 * Turns each true signal from a Boolean flow into the view model's next-page load, unless
 * auto-loading or a load-more is already in progress.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceListViewModel
import kotlinx.coroutines.flow.FlowCollector

internal class MinePreferenceListLoadMoreCollector<T>(
    private val viewModel: MinePreferenceListViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(
        shouldLoadMore: Boolean
    ) {
        if (!viewModel.mmAutoLoading.value && !viewModel.mIsLoadMore.value && shouldLoadMore) {
            // The flag is set before loadMoreData, so repeated true emissions do not start
            // overlapping loads.
            viewModel.mmAutoLoading.value = true
            viewModel.loadMoreData()
        }
    }
}
