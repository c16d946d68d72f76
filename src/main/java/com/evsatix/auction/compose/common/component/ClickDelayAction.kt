/*
 * Throttles a callback so it fires only when at least time milliseconds have passed since the last
 * accepted call.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.runtime.MutableLongState

// 距上次点击不少于 time 毫秒才响应
internal class ClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onRetryLoadMore: () -> Unit
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        // With time 500 and a last click at 1000, a call at 1400 is dropped and one at 1500 runs.
        if (now - time >= lastClickTime.longValue) {
            onRetryLoadMore()
            lastClickTime.longValue = now
        }
    }
}
