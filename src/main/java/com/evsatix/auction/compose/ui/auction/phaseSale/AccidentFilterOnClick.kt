/*
 * Builds a throttled, ripple-free click handler that passes a filter criterion to a view model's
 * setFilterItem. The same logic appears twice: as a Modifier extension for
 * MinePreferenceFilterViewModel and as an invokable class for PhaseSaleTotalFilterViewModel. Each
 * copy keeps its own remembered last-accepted time for each composition site. Only a click at
 * least the given interval after the last accepted one reaches the view model.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * The onClickTime parameter is the throttle window in milliseconds. Because composed is used, each
 * place this modifier is applied gets its own state.
 */
fun Modifier.AccidentFilterOnClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClickTime: Long,
    viewModel: MinePreferenceFilterViewModel,
    criteriaBean: FilterCriteriaBean,
): Modifier = composed {
    // The stored time starts at 0, so the first click always passes. For example, with a window of
    // 100, an accepted click at 1000 stores 1000. A click at 1050 gives 950, which is less than
    // 1000, so it is ignored. A click at 1100 gives 1000, so it is accepted.
    var lastClickTime = remember { mutableLongStateOf(0L) }
    // The interaction source is remembered so it stays the same across recompositions. With
    // indication set to null, no press effect is drawn.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        indication = null,
        interactionSource = interactionSource,
    ) {
        // Clicks within onClickTime ms of the last accepted one are ignored
        val nowTime: Long = System.currentTimeMillis()
        // The stored time is updated only when a click is accepted, so ignored clicks do not
        // extend the window.
        if (nowTime - onClickTime >= lastClickTime.longValue) {
            viewModel.setFilterItem(criteriaBean)
            lastClickTime.longValue = nowTime
        }
    }
}

/**
 * This class holds every click setting, so one instance can be applied to several modifiers
 * through invoke.
 */
internal class AccidentFilterOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val criteriaBean: FilterCriteriaBean
) {

    /**
     * Each call wraps the given modifier in a fresh composed block. Every use site therefore has
     * its own throttle state.
     */
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
        val lastClickTime = remember { mutableLongStateOf(0) }
        val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
        this.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            // A time window of 0 accepts any click whose timestamp is not earlier than the last
            // accepted one.
            val currentTime = System.currentTimeMillis()
            // ignore clicks that come within `time` ms of the last handled one
            if (currentTime - time >= lastClickTime.longValue) {
                viewModel.setFilterItem(criteriaBean)
                // The time is recorded after the view model call, so a call that throws leaves the
                // window unchanged.
                lastClickTime.longValue = currentTime
            }
        }
    }
}
