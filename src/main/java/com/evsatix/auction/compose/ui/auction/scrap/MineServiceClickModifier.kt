/*
 * Same pattern as carShareClick, but the throttled action opens MineServiceActivity. composed
 * remembers a per-element lastClickTime and interaction source, and clickable runs
 * MineServiceClickAction with no press indication.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import android.content.Context

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

inline fun Modifier.mineServiceClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    context: Context
): Modifier = composed {
    // Kept across recompositions, so the MineServiceClickAction built on each pass still compares
    // against the last accepted click.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = MineServiceClickAction(time, lastClickTime, context)
    )
}
