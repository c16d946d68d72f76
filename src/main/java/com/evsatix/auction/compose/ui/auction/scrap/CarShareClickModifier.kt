/*
 * Adds a clickable with no ripple whose onClick is a CarShareClickAction. The remembered
 * lastClickTime is the state that this action reads and writes, so the throttle window survives
 * recompositions even though the action object is rebuilt each time.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

inline fun Modifier.carShareClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    pageViewState: State<*>,
    viewModel: ScrapAuctionV2ViewModel
): Modifier = composed {
    // Remembered inside composed, so each element using this modifier gets its own throttle clock
    // starting at 0.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = CarShareClickAction(time, lastClickTime, pageViewState, viewModel)
    )
}
