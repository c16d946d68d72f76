/*
 * Builds a click modifier that removes one filter criterion from the view model, throttled so that
 * repeated taps within a set number of milliseconds are dropped. Each place the returned modifier
 * is used keeps its own remembered last-click time and interaction source. No ripple is shown.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

internal class FilterCriteriaOnClick(

    private val enable: Boolean,

    private val onClickLabel: String?,

    private val role: Role?,

    private val time: Long,

    private val viewModel: PhaseSaleTotalFilterViewModel,

    private val criteriaBean: FilterCriteriaBean,

    ) {
    operator fun invoke(modifier: Modifier): Modifier = modifier.composed {
            // Starts at 0, so the first tap always passes the check.
            val lastClickTime = remember { mutableLongStateOf(0) }
            val interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
            this.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role
            ) {
                val currentTime = System.currentTimeMillis()
                // ignore clicks that come within `time` ms of the last handled one
                if (currentTime - time >= lastClickTime.longValue) {
                    viewModel.removeFilterOneItem(criteriaBean)
                    // This is recorded only for handled taps. For example, with time 100 and a
                    // handled tap at 1000, a tap at 1050 is ignored and one at 1100 passes.
                    lastClickTime.longValue = currentTime
                }
            }
        }
}
