/*
 * Builds a clickable Modifier with no press indication whose clicks go through
 * ThrottledDismissAction, so onDismiss fires at most once per time milliseconds. The invoke
 * composable keeps the last-click time and the interaction source across recompositions and passes
 * them to each new action object.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starting at 0 lets the first click pass the check whenever time is below the current
        // epoch milliseconds.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        // Remembered so clickable receives the same source on every recomposition.
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottledDismissAction(time, lastClickTime, onDismiss)
        )
    }
}
