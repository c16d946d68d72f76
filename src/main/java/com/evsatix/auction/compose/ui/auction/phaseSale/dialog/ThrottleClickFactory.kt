/*
 * Wraps Modifier.clickable with no indication and is applied inside a composable as an invoke
 * operator on a Modifier; each click goes to ClickDelayAction along with the time value and a
 * remembered last-click state.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottleClickFactory(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onRechargeClick:()->Unit
) {
    @Composable
    operator fun Modifier.invoke(): Modifier {
        // Time of the last accepted click, used to throttle repeated clicks
        val lastClickTime = remember {mutableLongStateOf(0L)}
        // Remembered so that recomposition keeps the same source; because indication is null, no
        // press feedback is drawn.
        val source = remember { MutableInteractionSource() }
        return clickable(interactionSource = source,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ClickDelayAction(time,lastClickTime,onRechargeClick)
        )
    }
}
