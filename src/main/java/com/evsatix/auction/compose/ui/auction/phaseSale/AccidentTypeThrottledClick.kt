/*
 * Builds the click modifier for an accident-type chip as a composable modifier factory. It
 * remembers a last-click time, starting at 0, and an interaction source, then attaches clickable
 * with no indication. Each accepted tap creates an AccidentTypeClickAction over those remembered
 * values. Because the state outlives recomposition of the same chip, the throttle window holds
 * across taps.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleCarListV3ViewModel

/**
 * enable, onClickLabel and role go to clickable unchanged; time is the throttle window in
 * milliseconds.
 */
internal class AccidentTypeThrottledClick(
    val enable: Boolean,
    val onClickLabel: String?,
    val role: Role?,
    val time: Long,
    val viewModel: PhaseSaleCarListV3ViewModel,
    val bean: FilterCriteriaBean
) : Function3<Modifier, Composer?, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer?,
        changed: Int
    ): Modifier {
        // The composer must be non-null or this throws. The group opened here is closed just
        // before returning, which keeps the two remembered slots below in a stable position.
        composer!!.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var lastValue = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, so the state is created only on the first
        // pass and reused after that.
        if (lastValue == Composer.Empty) {
            // Starting at 0 lets the first tap through, since any real clock reading minus time
            // exceeds 0.
            lastValue = mutableLongStateOf(0L)
            composer.updateRememberedValue(lastValue)
        }
        val last = lastValue as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var interactionValue = composer.rememberedValue()
        if (interactionValue == Composer.Empty) {
            interactionValue = MutableInteractionSource()
            composer.updateRememberedValue(interactionValue)
        }
        val interaction = interactionValue as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // A null indication draws no press feedback, but the remembered interaction source is
        // still passed in.
        val clickModifier =
            modifier.clickable(interaction, null, enable, onClickLabel, role) {
                AccidentTypeClickAction(time,last,viewModel,bean).invoke()
            }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickModifier
    }
}
