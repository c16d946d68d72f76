/*
 * Builds a ripple-free click modifier that calls onDismiss at most once per time milliseconds,
 * keeping the last accepted click time in remembered Compose state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class DismissThrottleClickFactory(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit,
) {
    @Composable
    fun create(
        modifier: Modifier
    ): Modifier {
        // 最后一次点击时间戳
        var lastClickTime = remember { mutableLongStateOf(0L) }
        val source = remember { MutableInteractionSource() }
        val clickableModifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - time >= lastClickTime.longValue) {
                    // With time 500 and an accepted click at 1000, a click at 1400 fails (900 <
                    // 1000) and one at 1500 passes; the starting 0 admits the first click.
                    onDismiss()
                    // Only accepted clicks move the window forward, so rejected taps never extend
                    // it.
                    lastClickTime.longValue = currentTimeMillis
                }
            }
        )
        return clickableModifier
    }
}
