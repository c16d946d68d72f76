/*
 * Builds a throttled, ripple-free click handler that removes one filter criterion from
 * MinePreferenceFilterViewModel through removeFilterOneItem. State lives per composition site
 * because composed is used.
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

/**
 * The onClickTime parameter is the minimum gap in milliseconds between accepted removals. The chip
 * row passes 100.
 */
fun Modifier.FilterCriteriaResetOnClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClickTime: Long,
    viewModel: MinePreferenceFilterViewModel,
    recordBean: FilterCriteriaBean,
): Modifier = composed {
    // Starting at 0 lets the first tap through.
    var lastClickTime = remember { mutableLongStateOf(0L) }
    // The interaction source is remembered so press tracking keeps the same source across
    // recompositions.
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
        // For example, with a 100 ms window and the last accepted tap at 5000, a tap at 5080 gives
        // 4980 and is dropped, while a tap at 5100 passes.
        if (nowTime - onClickTime >= lastClickTime.longValue) {
            // Only this one record is removed. What removal does to the rest of the list is
            // decided by the view model.
            viewModel.removeFilterOneItem(recordBean)
            lastClickTime.longValue = nowTime
        }
    }
}
