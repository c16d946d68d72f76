/*
 * Wraps a modifier in a clickable that shows no ripple and sends clicks through
 * ThrottledClickAction, so taps that come sooner than the given number of milliseconds after the
 * last accepted one are dropped.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 点击节流处理
 */
class BackThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String? = null,
    private val role: Role? = null,
    private val time: Long,
    private val onBackClick: () -> Unit
) : @Composable (Modifier) -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Remembered so the last accepted click time survives recomposition; starting at 0 lets
        // the first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // A new ThrottledClickAction is built on each composition, but it shares the same
        // remembered state, so throttling still holds.
        return modifier.clickable(
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            indication = null,
            interactionSource = interactionSource,
            onClick = ThrottledClickAction(time, lastClickTime, onBackClick)
        )
    }

}
