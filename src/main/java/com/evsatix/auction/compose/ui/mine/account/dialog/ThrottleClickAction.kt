/*
 * Calls onDismiss(false, -1) only if time milliseconds have elapsed since the last accepted click,
 * then stores the new click time.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState

class ThrottleClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val onDismiss: (isConfirm: Boolean, index: Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With time 1000, a tap 400 ms after the last accepted one is ignored.
        if (currentTime - time >= lastClickTime.longValue) {
            onDismiss(false, -1)
            lastClickTime.longValue = currentTime // 更新最后一次点击时间
        }
    }
}
