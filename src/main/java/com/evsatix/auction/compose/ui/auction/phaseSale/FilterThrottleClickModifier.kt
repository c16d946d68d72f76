/*
 * Builds a clickable modifier for one filter option and routes its click through
 * FilterItemThrottledClickAction. The last-click state and interaction source are remembered, so
 * the throttle holds across recompositions.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * 高频点击节流修饰符：距上次生效点击不足 time 毫秒的点击被忽略，无点击水波纹。
 */
class FilterThrottleClickModifier(
    private val enabled: Boolean = true,
    private val onClickLabel: String? = null,
    private val role: Role? = null,
    private val time: Long = 100, // 这里是100ms
    private val viewModel: PhaseSaleCarListV3ViewModel,
    private val bean: FilterCriteriaBean
) {
    /**
     * Must run in composition because it calls remember, which is why callers apply it inside
     * Modifier.composed so each element gets its own state.
     */
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // Starts at 0, so the first click is accepted. The same state object is handed to the
        // action, which writes each accepted time back into it.
        var lastClickTime = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        // A new action object is built on each recomposition, but every instance reads and writes
        // the same remembered timestamp.
        return composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = FilterItemThrottledClickAction(
                time = time,
                lastClickTime = lastClickTime,
                viewModel = viewModel,
                bean = bean
            )
        )
    }
}
