/*
 * Modifier extension that makes an element confirm a selection on click, with clicks throttled by
 * time milliseconds. Inside composed, each use site remembers its own last-click timestamp,
 * starting at 0, across recompositions. That timestamp, title, onSelected and the selection
 * delegate go to ThrottledSelectClick, which runs as the clickable's onClick.
 */
package com.evsatix.auction.compose.ui.saleCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

/**
 * Indication is null, so clicks show no ripple or other visual feedback, and enable switches the
 * whole click handling off.
 */
fun Modifier.throttledSelectClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    title: String,
    onSelected: (Pair<String, Any?>) -> Unit,
    selectedItemDelegate: MutableState<Pair<String, Any?>>,
) = composed(
    factory = {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            ThrottledSelectClick(time, lastClickTime, title, onSelected, selectedItemDelegate)
        )
    },
)
