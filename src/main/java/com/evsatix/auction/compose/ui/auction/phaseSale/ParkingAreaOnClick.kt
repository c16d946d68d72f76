/*
 * Builds a throttled click modifier for one parking-area option. When invoked with a modifier, a
 * Composer and a change mask, it remembers a last-click timestamp and an interaction source in the
 * composition. It then attaches a clickable with no visual indication, whose handler is a
 * ParkingAreaOnClickAction. The timestamp state is handed to that action, which reads and updates
 * it, so the throttle window lasts across recompositions. It must run during composition, because
 * the group and slot calls on the composer depend on it.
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

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

class ParkingAreaOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val placeBean: Pair<String, String>,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The replace group opened here is closed by endReplaceGroup just before returning, and
        // the two calls must stay paired.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(-754148955, changed, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)")
        }
        // Remembered time of the last accepted click
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // rememberedValue reads the composer's slots in order, so this timestamp must stay ahead
        // of the interaction source. If the two were swapped, each cast would receive the other's
        // object in an existing composition.
        var rememberedClickTime = composer.rememberedValue()
        if (rememberedClickTime === Composer.Empty) {
            // The timestamp starts at 0, so the first click always passes the throttle check in
            // the action.
            rememberedClickTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedClickTime)
        }
        val lastClickTime = rememberedClickTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // indication = null removes the pressed visual; when enable is false the modifier handles
        // no clicks and the action never runs.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ParkingAreaOnClickAction(time, lastClickTime, viewModel, placeBean)
        )
        // The trace section is ended only when tracing is on, which matches the conditional start
        // above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
