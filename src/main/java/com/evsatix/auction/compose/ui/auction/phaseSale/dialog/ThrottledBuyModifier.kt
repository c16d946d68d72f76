/*
 * Builds a clickable Modifier with no press indication whose clicks go through ThrottledBuyAction,
 * so repeated taps within time milliseconds reach onBuyClick only once. The remembered last-click
 * state is shared with every new action object that recomposition creates, so the throttle window
 * carries across recompositions.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ThrottledBuyModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onBuyClick: () -> Unit,
){
    /**
     * Must be called during composition, because remember ties the state to this call site, and
     * each call site gets its own throttle state.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // 记住上次点击时间与稳定的InteractionSource（避免重组时重新创建）
        val lastClickTime: MutableLongState = remember { mutableLongStateOf(0L) }
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        // indication = null removes the visual press feedback, and enable = false makes the
        // element ignore clicks entirely.
        return modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottledBuyAction(time, lastClickTime, onBuyClick)
        )
    }
}
