/*
 * Builds a composable modifier that makes an element clickable with no visual indication. Clicks
 * are throttled through ClickDelayAction, which reads and updates one remembered last-click
 * timestamp that persists across recompositions.
 */
package com.evsatix.auction.compose.common.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

// 无点击效果的防抖点击
private class ClickDelayModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onRetryLoadMore: () -> Unit
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // The timestamp is remembered so the throttle window survives recomposition, and starting
        // it at 0 lets the first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null removes the ripple. A new ClickDelayAction is built on each
        // recomposition but still shares the same timestamp state.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ClickDelayAction(time, lastClickTime, onRetryLoadMore)
        )
    }
}
