/*
 * Throttled click like the dismiss action, but it passes getLevelIndex(name) to onDismiss as the
 * second argument.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.runtime.MutableLongState

class ClickDelayNamedAction(
    private val time: Long,
    private val clickTimeLong: MutableLongState,
    private val onDismiss: (Boolean, Int) -> Unit,
    private val name: String,
):()->Unit {

    override fun invoke() {
        val newClickTime = System.currentTimeMillis()
        if (newClickTime - time >= clickTimeLong.longValue){
            onDismiss(true, getLevelIndex(name))
            // If onDismiss throws, this store is skipped and the next click is not throttled.
            clickTimeLong.longValue = newClickTime
        }
    }

}
