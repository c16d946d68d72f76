package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

class ThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapCarListV2ViwModel,
    private val bean: FilterCriteriaBean
) : (Modifier, Composer, Int) -> Modifier {

    /**
     * Matches the Modifier.composed factory shape; composer.cache keeps the timestamp and
     * interaction source across recompositions, so a recomposition does not reset the last-click
     * time to 0.
     */
    override fun invoke(composedModifier: Modifier, composer: Composer, changed: Int): Modifier {
        val lastClickTime = composer.cache(false) { mutableLongStateOf(0L) }
        val interactionSource = composer.cache(false) { MutableInteractionSource() }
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
