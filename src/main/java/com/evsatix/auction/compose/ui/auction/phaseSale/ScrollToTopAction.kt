/*
 * Suspending action that jumps a lazy grid straight to its first item, index 0, without animating
 * the scroll.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.grid.LazyGridState

import kotlinx.coroutines.CoroutineScope

class ScrollToTopAction(private val lazyGridState: LazyGridState) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        lazyGridState.scrollToItem(0)
    }
}
