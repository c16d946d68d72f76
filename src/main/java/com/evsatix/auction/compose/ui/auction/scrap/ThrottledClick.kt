/*
 * Adds a clickable modifier with no ripple that passes a filter bean to
 * ScrapCarTotalFilterViewModel.setFilterItem, dropping taps that arrive within time milliseconds
 * of the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

internal fun Modifier.throttledClick(
    enable: Boolean,
    onClickLabel: String?,
    role: Role?,
    time: Long,
    viewModel: ScrapCarTotalFilterViewModel,
    bean: FilterCriteriaBean
): Modifier = composed {
    // composed gives each call site its own remembered value, so elements throttle independently;
    // the starting value of 0 lets the first tap through.
    var lastClickTime by remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    then(Modifier.clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            // 节流：距上次点击不足 time 毫秒时忽略
            val currentTime = System.currentTimeMillis()
            if (currentTime - time >= lastClickTime) {
                viewModel.setFilterItem(bean)
                // Only accepted taps move the window. With time 500 and lastClickTime 1000, a tap
                // at 1300 is dropped and a tap at 1500 passes.
                lastClickTime = currentTime
            }
        }
    ))
}
