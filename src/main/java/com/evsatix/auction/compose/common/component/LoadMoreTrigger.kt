/*
 * Collects at-end flags and calls onLoadMore on any true emission while load-more is idle, initial
 * items exist and no refresh is running.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// 滚动到底部、加载更多空闲、已有数据且未在刷新时触发加载更多
private class LoadMoreTrigger<T>(
    private val onLoadMore: () -> Unit,
    private val uiState: State<ListUiSate<T>>
) : FlowCollector<Boolean> {
    override suspend fun emit(atEnd: Boolean) {
        val isIdle = uiState.value.loadMore is LoadMoreDataState.Idle
        // Any non-Success initial state, or an empty item list, yields false.
        val hasData =
            (uiState.value.initial as? InitialLoadState.Success<*>)?.items?.isNotEmpty() ?: false
        if (atEnd && isIdle && hasData && !uiState.value.isRefreshing) {
            onLoadMore()
        }
    }
}
