/*
 * Adds a click handler that passes carBean to onCarClick but drops clicks arriving within time ms
 * of the last accepted one, and draws no press indication.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean

@Composable
fun Modifier.onThrottleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    onCarClick: (PhaseSaleV3Bean) -> Unit,
    carBean: PhaseSaleV3Bean
): Modifier {
    val lastClickTime = remember {
        mutableLongStateOf(0L)
    }
    return clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        interactionSource = remember { MutableInteractionSource() },
        role = role,
        indication = null,
        onClick = {
            val currentTime = System.currentTimeMillis()
            // Ignore clicks that come within `time` ms of the last accepted one
            if (currentTime - time >= lastClickTime.longValue) {
                // With time = 500 and a click accepted at T, a click at T+300 fails because T-200
                // < T, while one at T+500 passes; lastClickTime starting at 0 lets the first click
                // through.
                onCarClick(carBean)
                // Only accepted clicks move the window, so rejected taps do not extend it.
                lastClickTime.longValue = currentTime
            }
        }
    )
}
