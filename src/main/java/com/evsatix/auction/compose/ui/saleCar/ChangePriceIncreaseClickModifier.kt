/*
 * Builds a clickable Modifier that raises the setting price by the view model's step, with rapid
 * taps filtered out. Inside composition, invoke remembers a long state for the last handled tap,
 * then an interaction source, and attaches clickable to the base modifier. Each tap is checked
 * against that state. Only a tap that passes calls the view model and then updates the stored
 * time.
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

// Throttled click: raises the price only when at least `time` ms have passed since the last handled click.
class ChangePriceIncreaseClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: SaleCarChangePriceViewModel,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Must run during composition. The remembered values are keyed to this position in the tree,
     * so they persist while it stays in place.
     */
    override fun invoke(
        base: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = composer.run {
        // Opens the group that endReplaceGroup closes before returning. Both must run on every
        // call for the slot table to stay balanced.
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
        // The order of the two remembered reads is part of the contract. The time slot comes first
        // and the interaction source second, or the casts that follow would hit the wrong type.
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = rememberedValue()
        if (rememberedTime == Composer.Empty) {
            // An initial value of 0 lets the first tap through at once.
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
        // With enable false the modifier still attaches, but taps are ignored. indication = null
        // means no ripple or other visual.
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
                        // Adds the step as is. Example with time 300 and the last handled tap at
                        // 5_000: a tap at 5_200 gives 4_900, which is below 5_000, so nothing
                        // happens. A tap at 5_300 gives exactly 5_000 and runs, because the check
                        // uses >=.
                        viewModel.changeSettingPrice(viewModel.mMakeUp)
                        // Stored after the view model call. Rejected taps leave the time
                        // unchanged, so holding a steady tapping rate below the window never gets
                        // through.
                        setLastClickTime(lastClickTime, currentTime)
                    }
                },
            )
        // Closes the trace section only if one was opened.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        endReplaceGroup()
        clickModifier
    }


    /**
     * Updates the shared state that later taps compare against.
     */
    private fun setLastClickTime(state: MutableLongState, clickTime: Long) {
        state.longValue = clickTime
    }

    /**
     * Returns the last accepted tap time, 0 before any tap.
     */
    private fun lastClickTimeOf(state: MutableLongState): Long {
        return state.longValue
    }
}
