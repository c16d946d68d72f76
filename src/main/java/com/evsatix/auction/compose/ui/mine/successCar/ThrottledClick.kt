/*
 * Adds a click handler with no ripple that runs the callback at most once per time milliseconds,
 * keeping the last accepted click across recompositions.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

fun Modifier.throttledClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time :Long,
    onCheckBiddingRecord:() -> Unit
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
    ) {
        val currentTimeMillis = System.currentTimeMillis()
        // Same as now - last >= time; with time 1000 and last 5000, a click at 5600 is dropped and
        // one at 6000 runs; the first click passes because last starts at 0.
        if ((currentTimeMillis-time) >= lastClickTime.longValue) {
            onCheckBiddingRecord()
            lastClickTime.longValue = currentTimeMillis
        }
    }
}
