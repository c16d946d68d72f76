package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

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
