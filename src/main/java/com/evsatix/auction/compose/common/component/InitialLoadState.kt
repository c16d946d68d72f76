/*
 * Describes a list's first load: not started, in progress, loaded items, a failure message, or
 * loaded with nothing.
 */
package com.evsatix.auction.compose.common.component

sealed interface InitialLoadState<out T> {
    data object Idle : InitialLoadState<Nothing>
    data object Loading : InitialLoadState<Nothing>
    data class Success<T>(val items: List<T>) : InitialLoadState<T>
    data class Error(val message: String) : InitialLoadState<Nothing>
    data object Empty : InitialLoadState<Nothing>
}
