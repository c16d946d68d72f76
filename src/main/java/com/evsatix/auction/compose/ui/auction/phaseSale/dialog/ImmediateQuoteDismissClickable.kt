/*
 * Builds a click modifier that runs onDismiss with no press indication, throttled through
 * ImmediateQuoteDismissClickAction. It must be invoked during composition so its click state is
 * remembered.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ImmediateQuoteDismissClickable(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit
) {
    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        val lastTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        val indication = null
        // With time 1000, a click handled at 5000 stores 5000; a click at 5600 is dropped, and one
        // at 6000 is handled.
        return thisComposed.clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = ImmediateQuoteDismissClickAction(time, lastTime, onDismiss)
            )
    }
}
