package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    // 时间间隔
    private val time: Long
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first click passes; a later click counts only once time ms have
        // passed since the last counted one, e.g. time 500, last 1000: 1300 ignored, 1500 counts.
        val clickTimeState = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= clickTimeState.longValue) {
                    clickTimeState.longValue = currentTime
                }
            }
        )
    }
}
