/*
 * Makes a tab of the vehicle list clickable with throttling and no ripple.
 * TabThrottleClickModifier is called with the modifier to extend, the current Composer and a
 * change mask. It keeps a last-click time and a MutableInteractionSource in the composition and
 * passes them, with the view model and tab index, to ThrottleClickAction. That action sets
 * mTabIndex only when at least time ms have passed since the last accepted click, and then stores
 * the new click time.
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
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel

/**
 * Composed modifier body that makes a tab clickable with throttling,
 * remembering the last click time and the interaction source in the composition.
 */
class TabThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: MyVehicleListViewModel,
    private val index: Int
) : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // The replace group opened here is closed just before returning. It gives the two
        // remembered values a fixed place, so every later call reads back the same objects.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        // The trace calls run only while a trace is being recorded.
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // The first call finds Composer.Empty, creates a state starting at 0 and stores it; later
        // calls reuse that state. The time is read before the interaction source, and this order
        // must stay, because the slots are read back in sequence.
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime == Composer.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        // With lastClickTime at 0, the first click always passes: now - time >= 0 for any real
        // clock time.
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // indication = null means no ripple. Example: with time 1000, a click 500 ms after an
        // accepted one is dropped, and a click 1000 ms after it is accepted.
        val clickableModifier = composed.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottleClickAction(time, lastClickTime, viewModel, index))
        if (isTraceInProgress()) { traceEventEnd() }
        // This closes the group opened at the start, and it must stay paired with it.
        composer.endReplaceGroup()
        return clickableModifier
    }
}
