/*
 * Suspend action that jumps a lazy grid straight to its first item at zero scroll offset, with no
 * animation.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope

class ScrollToTopAction(private val lazyGridState: LazyGridState): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lazyGridState.scrollToItem(0, 0)
    }
}
