package com.evsatix.auction.compose.common.dialog

import androidx.compose.runtime.MutableLongState

/** Dismisses the dialog, ignoring clicks within [time] ms of the last handled one. */
internal class ProvincialMunicipalDistrictCancelAction(
    private val onDismiss: () -> Unit,
    private val time: Long,
    private val lastClickTime: MutableLongState
) : () -> Unit {
    override fun invoke() {
        val current = System.currentTimeMillis()
        // Throttle window as in the confirm action.
        if (current - time >= lastClickTime.longValue) {
            onDismiss.invoke()
            // Recorded only after a dismiss actually runs.
            lastClickTime.longValue = current
        }
    }
}
