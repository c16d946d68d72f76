/*
 * Animates the lazy grid by the given pixel offset, and only when the offset is positive.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

internal suspend fun carListScroll(
    lazyListState: LazyGridState,
    offset: Float,
) {
    if (offset > 0f) {
        lazyListState.animateScrollBy(offset)
    }
}
