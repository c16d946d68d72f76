/*
 * Builds a click modifier that removes one given filter criterion from the view model and ignores
 * clicks that come within `time` milliseconds of the last accepted one. invoke returns a Modifier
 * extension lambda; applying it remembers click state for each element and attaches the handler.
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

class FilterCriteriaResetOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapCarTotalFilterViewModel,
    private val recordBean: FilterCriteriaBean
) {
    /**
     * The lambda chains composed onto its receiver, so the remembered state is kept separately for
     * each element it is applied to.
     */
    operator fun invoke(): Modifier.() -> Modifier = {
        composed {
            // 用于存储上次点击时间
            var lastClickTime by remember { mutableLongStateOf(0L) }
            val interactionSource = remember { MutableInteractionSource() }
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {
                    val currentTime = System.currentTimeMillis()
                    // 距上次点击超过 time 毫秒才响应
                    if (currentTime - time >= lastClickTime) {
                        // Example with time = 500 and a last accepted click at 1000: a tap at 1400
                        // gives 900 >= 1000, so it is ignored; a tap at 1500 passes. Because
                        // lastClickTime starts at 0, the first tap always passes.
                        viewModel.removeFilterOneItem(recordBean)
                        // Only accepted clicks move the window, so rejected taps do not extend it.
                        lastClickTime = currentTime
                    }
                }
            )
        }
    }
}
