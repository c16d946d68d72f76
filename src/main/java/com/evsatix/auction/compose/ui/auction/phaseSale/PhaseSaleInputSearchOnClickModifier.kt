/*
 * Builds a throttled click modifier for the input-search screen: each call site remembers a
 * last-click timestamp and an interaction source, then wraps the given modifier with clickable and
 * hands the click to PhaseSaleInputSearchClickAction together with the throttle time, view model
 * and focus manager.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel

/**
 * onThrottleClick 的 composed 修饰：记住上次点击时间和交互源，点击交给 PhaseSaleInputSearchClickAction 处理
 */
class PhaseSaleInputSearchOnClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleInputSearchViewModel,
    private val focusManager: FocusManager?
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        // Kept in remember so the stored timestamp survives recomposition instead of resetting on
        // every redraw.
        val timestamp = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // Passing null as the indication means no ripple or press highlight is drawn on the
        // clicked element.
        return modifier.clickable(
            interactionSource,
            null,
            enable,
            onClickLabel,
            role,
            PhaseSaleInputSearchClickAction(time, timestamp, viewModel, focusManager)
        )
    }
}
