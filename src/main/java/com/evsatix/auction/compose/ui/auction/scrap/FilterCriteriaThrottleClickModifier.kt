/*
 * Builds a click modifier that removes one filter bean through the view model. It draws no ripple
 * and enforces a minimum gap between handled taps. The remembered last-click state is handed to
 * ThrottleClickAction, which reads and updates it on each tap.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

class FilterCriteriaThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapCarListV2ViwModel,
    private val bean: FilterCriteriaBean
) {

    /**
     * remember keeps the timestamp and
     * interaction source across recompositions, so a recomposition does not reset the last-click
     * time to 0.
     */
    @Composable
    operator fun invoke(composedModifier: Modifier): Modifier {
        val lastClickTime = remember { mutableLongStateOf(0L) }
        val interactionSource = remember { MutableInteractionSource() }
        // indication = null shows no press feedback, while the remembered interaction source still
        // records presses. A new ThrottleClickAction is built on every recomposition with the
        // current time, bean and view model, but every one of them shares the single remembered
        // lastClickTime.
        return composedModifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottleClickAction(time, lastClickTime, viewModel , bean)
        )
    }
}
