/*
 * Drives the banner's automatic paging: every three seconds it moves the pager forward one page,
 * unless the shared underDragging flag (set by observeDragInteractions) is true, and wraps back
 * once the next page would reach loopingCount.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.CancellationException

internal suspend fun autoScroll(
    pagerState: PagerState,
    startIndex: Int,
    pageCount: Int,
    // 是否是拖拽状态
    underDragging: MutableState<Boolean>,
    loopingCount: Int
) {
    // Catching CancellationException, which coroutine cancellation throws on the JVM, lets the
    // endless loop end quietly when its coroutine is cancelled.
    try {
        while (true) {
            // 延长3 秒 开始滑动
            delay(3000)
            val currentIndex = pagerState.currentPage
            val index = commonBannerPageMapper(startIndex, pageCount, currentIndex)
            val nextIndex = currentIndex + 1
            // While pressed or dragged, this cycle is skipped, but the loop still waits another
            // three seconds.
            if (!underDragging.value) {
                // Example: with loopingCount 10 and currentPage 9, nextIndex is 10, so the target
                // becomes startIndex + index + 1; if startIndex is 3 and the mapper gives 2, that
                // is 6.
                val relActiveIndex = if (nextIndex >= loopingCount) startIndex + index + 1 else nextIndex
                // A forward target is animated over 600 ms; a wrapped target at or below the
                // current page is jumped to without animation.
                if (relActiveIndex > currentIndex) {
                    pagerState.animateScrollToPage(
                        page = relActiveIndex,
                        pageOffsetFraction = 0f,
                        animationSpec = tween(600, easing = FastOutSlowInEasing)
                    )
                } else {
                    pagerState.scrollToPage(
                        page = relActiveIndex,
                        pageOffsetFraction = 0f
                    )
                }
            }
        }
    } catch (e: CancellationException) {
    }
}
