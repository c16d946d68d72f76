package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel

/**
 * Ripple-free, throttled click that applies recordBean as the brand input, clears focus, reloads
 * the first page and hides the popup.
 */
fun Modifier.throttleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    viewModel: PhaseSaleInputSearchViewModel,
    recordBean: String,
    focusManager: FocusManager
) = composed {
    // Starts at 0, so the first click always passes; e.g. time 500, accepted at 1000: a click at
    // 1400 is dropped, one at 1500 passes.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interaction = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interaction,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val nowTime = System.currentTimeMillis()
            // Clicks within `time` ms of the last accepted one are ignored
            if (nowTime - time >= lastClickTime.longValue) {
                viewModel.mInputBrandNo.value = recordBean
                focusManager.clearFocus()
                viewModel.loadFirstPage()
                viewModel.isShowInputPopup.value = false
                // Only accepted clicks restart the window.
                lastClickTime.longValue = nowTime
            }
        })
}
