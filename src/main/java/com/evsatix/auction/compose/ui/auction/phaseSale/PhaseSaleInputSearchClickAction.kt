package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState
import androidx.compose.ui.focus.FocusManager
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel

/**
 * The search button of the input-search page: clears the focus (closing the keyboard) and
 * searches, ignoring clicks within `time` ms of the last accepted one.
 */
class PhaseSaleInputSearchClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleInputSearchViewModel,
    private val focusManager: FocusManager?
) : () -> Unit {
    override fun invoke() {
        val now = System.currentTimeMillis()
        if (now - time >= lastClickTime.longValue) {
            focusManager?.clearFocus()
            viewModel.search()
            lastClickTime.longValue = now
        }
    }
}
