/*
 * Throttles banner clicks: onClick receives the mapped banner index only when at least time
 * milliseconds have passed since the last accepted click, which is kept in the shared
 * lastClickTime state.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableLongState

class CommonBannerClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val pagerState: PagerState,
    private val onClick: (Int) -> Unit,
    private val startIndex: Int,
    private val pageCount: Int,
) : () -> Unit {
    override fun invoke() {
        val millis = System.currentTimeMillis()
        // Example: with time 500 and lastClickTime 1000, a click at 1400 gives 900 and is dropped,
        // while a click at 1500 gives 1000 and passes.
        if (millis - time >= lastClickTime.longValue) {
            val index = commonBannerPageMapper(
                startIndex = startIndex,
                pageCount = pageCount,
                index = pagerState.currentPage
            )
            onClick(index)
            lastClickTime.longValue = millis
        }
    }
}
