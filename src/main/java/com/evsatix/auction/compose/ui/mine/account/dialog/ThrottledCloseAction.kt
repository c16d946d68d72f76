/*
 * Throttles a close click using wall-clock milliseconds and a shared timestamp of the last
 * accepted click.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState

// 节流的关闭点击：距上次点击足够久时以 1 回调 onDismiss
class ThrottledCloseAction(
    private val time: Long,
    private val lastClickTimeState: MutableLongState,
    private val onDismiss: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With time 1000 and a last click at 5000, a click at 5800 is ignored, while one at 6000
        // passes and becomes the new last click.
        if (currentTime - time >= lastClickTimeState.longValue) {
            onDismiss(1)
            lastClickTimeState.longValue = currentTime
        }
    }
}
