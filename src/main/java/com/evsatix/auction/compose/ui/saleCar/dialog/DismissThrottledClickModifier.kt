/*
 * Builds a Modifier that makes a node clickable with no indication and sends clicks through
 * DismissThrottledClickAction, so onDismiss runs at most once per time ms. The last accepted click
 * time and the interaction source are remembered, so both survive recomposition.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class DismissThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit,
){

    @Composable
    operator fun invoke(thisComposed: Modifier): Modifier {
        // Starting at 0 lets the first click through, because currentTimeMillis minus time is far
        // above 0.
        val lastClickTime = remember {
            mutableLongStateOf(0L)
        }

        val interactionSource = remember { MutableInteractionSource() }

        return thisComposed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = DismissThrottledClickAction(time, lastClickTime, onDismiss )
        )
    }
}
