/*
 * Builds a click modifier that calls the view model's getShareUrlCarList with the given item,
 * ignoring clicks that come less than time milliseconds after the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

fun Modifier.throttleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 1500,
    viewModel: PhaseSaleAuctionV3ViewModel,
    carBean: PhaseSaleV3Bean,
): Modifier = composed {
    // Starts at zero, so the first click always passes, and remember inside composed keeps one
    // stamp per modified element.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentTime = System.currentTimeMillis()
            if (currentTime - time >= lastClickTime.longValue) {
                // With time 1500, a click accepted at 10000 blocks one at 11000 (9500 < 10000) but
                // lets one at 11500 through, since the check is inclusive.
                viewModel.getShareUrlCarList(carBean)
                lastClickTime.longValue = currentTime
            }
        }
    )
}
