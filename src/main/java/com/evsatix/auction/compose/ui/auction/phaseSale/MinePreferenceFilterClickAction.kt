package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
import androidx.compose.runtime.MutableLongState

class MinePreferenceFilterClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val context: Context,
) : () -> Unit {
    // Ignores clicks arriving less than `time` ms after the last accepted one.
    override fun invoke() {
        val now = System.currentTimeMillis()
        // Example: with time=500 and last=1000, a click at 1400 is ignored and one at 1500 opens
        // the list.
        if (now - time >= lastClickTime.longValue) {
            context.startActivity(MinePreferenceListActivity.Companion.newInstance(context))
            lastClickTime.longValue = now
        }
    }
}
