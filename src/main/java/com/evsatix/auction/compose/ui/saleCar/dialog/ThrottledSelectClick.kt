/*
 * Throttled click handler that confirms a selection: it hands the current pair to onSelected, or
 * passes a prompt built from title to show when nothing has been chosen yet.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.renmetor.base.extend.show

class ThrottledSelectClick(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val title: String,
    private val onSelected: (Pair<String, Any?>) -> Unit,
    private val selectedItemDelegate: MutableState<Pair<String, Any?>>
) : () -> Unit {
    /**
     * Example: with time 500 and the last accepted click at 1000, a click at 1400 gives 900, which
     * is below 1000, so it is dropped; a click at 1500 passes.
     */
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks arriving less than `time` ms after the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            // An empty first string in the delegate's pair means no item is selected.
            if (selectedItemDelegate.value.first.isEmpty()) {
                show("请选择${title}")
            } else onSelected(selectedItemDelegate.value)
            // The timestamp is updated on the prompt branch too, so repeated taps on an empty
            // choice are throttled as well.
            lastClickTime.longValue = currentTime
        }
    }
}
