/*
 * Animates a lazy list forward by a pixel offset.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState

/**按偏移量动画滚动（仅正向）*/
suspend fun scrollByDelta(lazyListState: LazyListState,delta:Float){
    // Zero or negative deltas do nothing.
    if (delta > 0){
        lazyListState.animateScrollBy(delta)
    }
}
