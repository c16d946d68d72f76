/*
 * Builds a click modifier that drops repeated taps: a click is accepted only when at least `time`
 * ms have passed since the last accepted one, and each accepted click calls onDismiss.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottleClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered across recompositions so the throttle survives them. It starts at 0, so with
        // wall-clock milliseconds the first click always passes.
        val clickLimitTime = remember { mutableLongStateOf(0L) }
        // A remembered source paired with indication = null means the clickable draws no press
        // feedback.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                // Ignore clicks that arrive within [time] ms of the last accepted one
                val currentTime = System.currentTimeMillis()
                if (currentTime - clickLimitTime.longValue >= time) {
                    // The timestamp is recorded before onDismiss runs. With time = 500, a click at
                    // t=1000 is accepted, one at t=1300 is ignored, and one at t=1500 is accepted.
                    clickLimitTime.longValue = currentTime
                    onDismiss()
                }
            },
        )
    }
}
