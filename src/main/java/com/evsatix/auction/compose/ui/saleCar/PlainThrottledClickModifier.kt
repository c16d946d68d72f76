package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * 防抖点击。
 */
class PlainThrottledClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        // Remembered so the last accepted time survives recomposition. Starting at 0 lets the
        // first click through.
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val source = remember { MutableInteractionSource() }
        return composedModifier.clickable(
            indication = null,
            interactionSource = source,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val current = System.currentTimeMillis()
                val result = current - time
                if (result >= lastClickTime.longValue) {
                    // The click runs and the time is updated only when at least time ms have
                    // passed since the last recorded click. With time 1000 and last 5000, a click
                    // at 5800 gives 4800 < 5000 and is dropped.
                    onClick()
                    lastClickTime.longValue = current
                }
            }
        )
    }
}
