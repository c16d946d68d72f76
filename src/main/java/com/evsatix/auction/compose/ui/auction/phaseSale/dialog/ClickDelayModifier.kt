/*
 * Makes an element clickable with no ripple and sends each accepted click to the view model's
 * preferenceCar, dropping repeats that come too soon. The last accepted time is remembered per
 * composition site, so each element using this modifier throttles on its own.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

internal fun Modifier.clickDelay(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: PhaseSaleAuctionV3ViewModel
) = composed {
    // Starts at 0, so the first click passes whenever the clock reading is at least `time`. With
    // time 500, clicks at t and t+300: the second fails because t+300-500 < t.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val interactionSource = remember  { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick =
            {
                // Ignore clicks that arrive within `time` ms of the last accepted one
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= lastClickTime) {
                   // The view model is called before the timestamp is updated.
                   viewModel.preferenceCar()
                    lastClickTime = currentTime
                }
            },
    )
}
