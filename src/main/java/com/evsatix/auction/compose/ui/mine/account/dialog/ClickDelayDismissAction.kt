/*
 * Throttled click: onDismiss(true, -1) runs only when time milliseconds have passed since the last
 * accepted click.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState

class ClickDelayDismissAction(
    private val time: Long,
    private val clickTimeLong: MutableLongState,
    private val onDismiss: (Boolean, Int) -> Unit,
):()->Unit {

    override fun invoke() {
        val newClickTime = System.currentTimeMillis()
        // With time 500 and last accepted click at 1000, a click at 1400 is dropped because 900 <
        // 1000.
        if (newClickTime - time >= clickTimeLong.longValue){
            onDismiss(true,-1)
            clickTimeLong.longValue = newClickTime
        }
    }

}
