/*
 * Adds a click handler with no visual indication that drops repeat clicks arriving too soon after
 * the last accepted one.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

inline fun Modifier.onThrottleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 500L,
    crossinline onClick: () -> Unit
): Modifier = composed {
    // The value starts at 0, so the first click passes, and composed keeps this state separately
    // for each use of the modifier.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    // A null indication means no ripple or press effect is drawn.
    this.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
    ) {
        val currentTime = System.currentTimeMillis()
        // Ignore clicks that arrive within `time` ms of the last accepted one
        if (currentTime - time >= lastClickTime.longValue) {
            onClick()
            // Only accepted clicks reset the window: with time 500 and a click accepted at 1000, a
            // click at 1300 is dropped and one at 1500 passes.
            lastClickTime.longValue = currentTime
        }
    }
}
