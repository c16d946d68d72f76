/*
 * Filters clicks so that onRetryLoadMore runs only when `time` ms have passed since the last
 * accepted click.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.runtime.MutableLongState

class RefreshableLazyColumnWithPageStateClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onRetryLoadMore: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        val currentTimeMillis = System.currentTimeMillis()
        // With time 500 and the last click at 1000, a click at 1300 is dropped and one at 1500
        // runs.
        if (currentTimeMillis - time >= lastClickTime.longValue) {
            onRetryLoadMore()
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
