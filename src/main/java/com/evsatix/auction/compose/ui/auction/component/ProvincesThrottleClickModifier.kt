/*
 * Builds a clickable modifier with no indication and a remembered interaction source. Its handler
 * keeps a last-click timestamp and updates it only when at least `time` milliseconds have passed
 * since the previous accepted click.
 */
package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Compose modifier 的节流点击扩展 */
internal class ProvincesThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Remembered so the timestamp survives recomposition; starting at 0 lets the first click
        // pass.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            val currentTime = System.currentTimeMillis()
            // Same test as currentTime - lastClickTime >= time, rearranged.
            if (currentTime - time >= lastClickTime.longValue) {
                lastClickTime.longValue = currentTime
            }
        }
    }
}
