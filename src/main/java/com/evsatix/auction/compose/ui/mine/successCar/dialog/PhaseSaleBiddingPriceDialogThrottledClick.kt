package com.evsatix.auction.compose.ui.mine.successCar.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

private class PhaseSaleBiddingPriceDialogThrottledClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit
) : @Composable Modifier.() -> Modifier {

    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        var lastTime by remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // Passing null for indication means no press feedback is drawn.
        return modifier.clickable(interactionSource, null, enable, onClickLabel, role) {
            // This local shadows the interval property, so this.time below is the interval.
            // Example: with an interval of 500 and the last accepted click at 10000, a click at
            // 10300 is ignored and one at 10500 is accepted. Ignored clicks never move lastTime.
            val time = System.currentTimeMillis()
            // Only accept a click once [time] ms have passed since the last accepted one
            if (time - this.time >= lastTime) {
                onDismiss()
                lastTime = time
            }
        }
    }
}
