/*
 * Reacts to each at-end flag by requesting the next page only when loading more is idle, the
 * initial load holds items, and no refresh is in progress.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.runtime.State
import kotlinx.coroutines.flow.FlowCollector

// 滚动到底部、加载更多空闲、已有数据且未在刷新时触发加载更多
private class PageLoadMoreTrigger<T>(
    private val onLoadMore: () -> Unit,
    private val uiState: State<ListUiSate<T>>
) : FlowCollector<Boolean> {
    override suspend fun emit(atEnd: Boolean) {
        val isIdle = uiState.value.loadMore is LoadMoreDataState.Idle
        // Non-Success initial states and empty lists both give false.
        val hasData =
            (uiState.value.initial as? InitialLoadState.Success<*>)?.items?.isNotEmpty()
                ?: false
        if (atEnd && isIdle && hasData && !uiState.value.isRefreshing) {
            onLoadMore()
        }
    }
}
