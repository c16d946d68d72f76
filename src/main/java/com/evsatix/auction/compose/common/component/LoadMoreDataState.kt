/*
 * Tracks loading further pages: idle, in progress, succeeded, nothing more to load, or failed with
 * a message.
 */
package com.evsatix.auction.compose.common.component

sealed interface LoadMoreDataState {
    data object Idle : LoadMoreDataState
    data object Loading : LoadMoreDataState
    data object Success : LoadMoreDataState
    data object NoMore : LoadMoreDataState
    data class Error(val message: String) : LoadMoreDataState
}
