/*
 * Combines a list's first-load state, load-more state and a refresh flag.
 */
package com.evsatix.auction.compose.common.component

data class ListUiSate<T>(
    val initial: InitialLoadState<T> = InitialLoadState.Idle,
    val loadMore: LoadMoreDataState = LoadMoreDataState.Idle,
    val isRefreshing: Boolean = false
)
