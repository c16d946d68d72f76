/*
 * Handles a throttled confirm click. When isChecked is set, it asks the view model to update the
 * protocol; otherwise it passes a prompt string to show().
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel

internal class ProtocolClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val protocolViewModel: PhaseSaleProtocolViewModel,
    private val isChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time < lastClickTime.longValue) {
            return
        }
        if (isChecked.value) {
            protocolViewModel.updateProtocol()
        } else {
            "请阅读并同意暗标竞价协议".show()
        }
        // The timestamp is recorded in both branches, so a click while unchecked still starts a
        // new throttle window.
        lastClickTime.longValue = currentTime
    }
}
