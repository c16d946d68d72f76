/*
 * Builds a click modifier that runs its callback at most once per time window and shows no press
 * indication, by remembering the time of the last accepted click in composition state.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class BackThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onBackClick: () -> Unit,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Starts at 0, so the first click always passes; with time 1000 and a last click at 5000
        // ms, a click at 5600 gives 4600 and is ignored, while one at 6000 gives 5000 and runs.
        val lastClickTime = remember {
            mutableLongStateOf(0L)
        }
        val internalInteractionSource = remember { MutableInteractionSource() }
        return modifier.clickable(
            enabled = enable, onClickLabel = onClickLabel, onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= lastClickTime.longValue) {//限制防抖动时间
                    onBackClick()
                    lastClickTime.longValue = currentTime
                }
            },
            role = role,
            interactionSource = internalInteractionSource,
            indication = null
        )
    }

}
