/*
 * Builds a clickable Modifier that lowers the setting price by the view model's step, and drops
 * taps that come too quickly after the last one. invoke runs inside a composition. It opens a
 * replace group, remembers a last-click time and an interaction source in that order, and wraps
 * the base modifier with clickable. The click lambda compares the wall clock with the remembered
 * time. When enough time has passed, it calls the view model first and then stores the new time.
 */
package com.evsatix.auction.compose.ui.saleCar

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

import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel

// Throttled click: lowers the price only when at least `time` ms have passed since the last handled click.
class ChangePriceDecreaseClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: SaleCarChangePriceViewModel,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Must be called during composition with a live Composer. The remembered slots belong to this
     * call site, so the last-click time survives recomposition but is lost if the call leaves the
     * composition.
     */
    override fun invoke(
        base: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = composer.run {
        // Paired with endReplaceGroup at the end, so the two remembered slots read between them
        // stay grouped under this call.
        startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        // Slots are read back in the order they were written, so the time state must come before
        // the interaction source. Swapping the two reads would make the casts below fail on
        // recomposition.
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = rememberedValue()
        if (rememberedTime == Composer.Empty) {
            // Starts at 0, so the first tap passes whenever the clock reads at least `time` ms.
            rememberedTime = mutableLongStateOf(0L)
            updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // indication = null shows no press feedback. When enable is false, clickable ignores taps
        // and the throttle check never runs.
        val clickModifier =
            base.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {

                    val currentTime = System.currentTimeMillis()
                    if (currentTime - time >= lastClickTimeOf(lastClickTime)) {
                        // Passes the step negated. Example with time 500 and the last handled tap
                        // at 10_000: a tap at 10_300 gives 9_800, which is below 10_000, so it is
                        // dropped. A tap at 10_600 gives 10_100, so it runs.
                        viewModel.changeSettingPrice(-viewModel.mMakeUp)
                        // Only handled taps move the timestamp, so the window is counted from the
                        // last accepted tap, not the last attempt.
                        setLastClickTime(lastClickTime, currentTime)
                    }
                },
            )
        // Ends the trace section only when tracing is on, matching the start check above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        endReplaceGroup()
        clickModifier
    }


    /**
     * Writes through the remembered state object, so the value persists across recompositions.
     */
    private fun setLastClickTime(state: MutableLongState, clickTime: Long) {
        state.longValue = clickTime
    }

    /**
     * Reads the value at tap time, not a copy taken when the modifier was composed.
     */
    private fun lastClickTimeOf(state: MutableLongState): Long {
        return state.longValue
    }
}
