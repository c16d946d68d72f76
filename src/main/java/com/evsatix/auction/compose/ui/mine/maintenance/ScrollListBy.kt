/*
 * Turns the refresh layout's collapse distance into an animated list scroll, ignoring zero and
 * negative distances.
 */
package com.evsatix.auction.compose.ui.mine.maintenance

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * [LazyListState] 尝试滚动[distance]像素
 */
internal suspend fun scrollListBy(lazyListState: LazyListState, distance: Float) {
    if (distance > 0) {
        lazyListState.animateScrollBy(distance)
    }
}
