package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

/**
 * Throttles multiple rapid clicks on an item into a single “selection” action,
 * by ignoring any click within [throttleTime] ms of the last accepted click.
 *
 * @param throttleTime      Throttle interval in milliseconds; clicks more frequent
 *                          than this interval are dropped.
 * @param lastClickTime     Shared timestamp of the last processed click.
 * @param data              The item being clicked (a Pair of its text strings).
 * @param selectedItem      Mutable state of the currently selected item.
 */
class ThrottledClickAction(
    private val throttleTime: Long,
    private val lastClickTime: MutableLongState,
    private val data: Pair<String, String>,
    private val selectedItem: MutableState<Pair<String, String>>,
) : () -> Unit {

    /**
     * A click counts only when at least throttleTime ms have passed since the last accepted one.
     * For example, with 500 ms and a last click at 1000, a click at 1400 is dropped and one at
     * 1500 is accepted.
     */
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Only accept if we're past the throttle interval
        if (currentTime - throttleTime >= lastClickTime.longValue) {
            selectedItem.value = data
            // Only accepted clicks move the timestamp, so dropped taps never extend the window.
            lastClickTime.longValue = currentTime
        }
    }
}
