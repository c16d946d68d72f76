package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Applies a throttled click handler to the item.
 *
 * Combines [Modifier.composed] and [Modifier.clickable]
 * - Only selects [data] if at least [throttleTime] ms have passed
 *   since the last accepted click. Rapid consecutive clicks within that window
 *   are ignored to prevent double-taps, etc.
 *
 * @param throttleTime Same as [ThrottledClickAction.throttleTime].
 * @param data         Same as [ThrottledClickAction.data].
 * @param selectedItem Same as [ThrottledClickAction.selectedItem].
 */
fun Modifier.throttledClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role,
    throttleTime: Long,
    data: Pair<String, String>,
    selectedItem: MutableState<Pair<String, String>>,
) = composed {
    // Remembered per item, so each item keeps its own throttle window across recompositions.
    // Without remember, it would reset to 0 on each recomposition and every click would pass.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // A dedicated source paired with a null indication, so no ripple is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    // A new action is built on each recomposition, but it shares the remembered lastClickTime, so
    // throttling still holds. When enable is false, clicks never reach the action.
    clickable(
        interactionSource = interactionSource,
        indication = null,  // Disable the ripple effect when clicked
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = ThrottledClickAction(throttleTime, lastClickTime, data, selectedItem)
    )
}

/**
 * composed gives each modified element its own remembered lastClickTime, kept across
 * recompositions; the handler rebuilt on recomposition shares it, so throttling holds. Clicks show
 * no ripple.
 */
fun Modifier.throttledDismissClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    onDismiss: () -> Unit,
) = composed(
    factory = {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            ThrottledDismissClick(time, lastClickTime, onDismiss)
        )
    },
)
