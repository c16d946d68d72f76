/*
 * Throttled click handler: once at least time ms have passed since the last accepted click, it
 * reports 3 to onDismiss if isCanUpdateState is true and 2 otherwise, then records the click time.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

class ThrottledDismissAction(
    private val time: Long,
    private val lastClickTimeState: MutableLongState,
    private val onDismiss: (Int) -> Unit,
    private val isCanUpdateState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTimeState.longValue) {
            // The flag is read when the click happens, not when the action is built, so changes
            // made between clicks are seen.
            var isCanUpdate = isCanUpdateState.value
            if (isCanUpdate) {
                onDismiss(3)
            } else {
                onDismiss(2)
            }
            lastClickTimeState.longValue = currentTime
        }
    }
}
