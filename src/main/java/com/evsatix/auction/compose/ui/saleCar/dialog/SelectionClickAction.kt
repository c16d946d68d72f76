/*
 * Handles a throttled confirm click. When the selected pair's first string is empty, it calls
 * show() on a message built from title. Otherwise it passes the pair to onSelected.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState

import com.renmetor.base.extend.show

class SelectionClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val title: String,
    private val onSelected: (Pair<String, *>) -> Unit,
    private val selectedItemState: MutableState<Pair<String, *>>,
): () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue){
            if (selectedItemState.value.first.isEmpty()) {
                "请选择$title".show()
            }else{
                onSelected(selectedItemState.value)
            }
            // This update runs in both branches, so the empty-selection prompt also starts the
            // throttle window.
            lastClickTime.longValue = currentTime
        }
    }
}
