/*
 * Acts on the near-end flow: a true value starts loadMoreRecord only if more data exists and
 * neither an automatic nor a footer load is already running.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import com.evsatix.auction.compose.ui.mine.maintenance.viewModel.MaintenanceRecordViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * 加载监听
 */
internal class MaintenanceRecordLoadMoreCollector<T>(private val viewModel: MaintenanceRecordViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!viewModel.mAutoLoading.value && !viewModel.mIsLoadMore.value && value && viewModel.mHasData.value) {
            // Set before the request, so repeated true emissions are ignored until the record
            // count changes.
            viewModel.mAutoLoading.value = true
            viewModel.loadMoreRecord()
        }
    }
}
