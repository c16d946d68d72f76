/*
 * Builds a ripple-free clickable modifier whose clicks go to ThrottledCloseAction, which reports 1
 * to onDismiss. The timestamp and interaction source are remembered in the caller's composition,
 * so each call site keeps its own throttle window. That window restarts if the element leaves
 * composition and returns.
 */
package com.evsatix.auction.compose.ui.mine.account.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottledCloseModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Zero stands for no earlier click, so the first tap is accepted at once.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null, // 禁用水波纹效果，同时保留 interactionSource
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottledCloseAction(
                time,
                lastClickTime,
                onDismiss
            )
        )
    }
}
