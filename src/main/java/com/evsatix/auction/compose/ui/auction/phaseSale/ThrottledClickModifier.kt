/*
 * Builds a throttled, ripple-free clickable modifier as a plain (Modifier, Composer, Int)
 * function, doing by hand the group, tracing and remember bookkeeping that a composable function
 * would do. Each call opens a replace group and then fetches or creates two remembered slots: a
 * MutableLongState with the last accepted click time and a MutableInteractionSource. It then
 * attaches clickable with a new ThrottledClickAction that shares that state. The timestamp lives
 * in the composition, so the throttle window survives recomposition even though the action object
 * is rebuilt on every call.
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
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

// 防抖的Modifier类
class ThrottledClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: MinePreferenceFilterViewModel,
    private val serviceLifeBean: FilterCriteriaBean
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        index: Int
    ): Modifier {
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                index,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }

        // Remembered manually, since this invoke runs outside a @Composable context
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // rememberedValue reads slots in call order, so the timestamp slot must come before the
        // interaction source; each cast below assumes its slot still holds the type written there.
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime === Composer.Empty) {
            // Starting at 0 makes the first click always pass, since the current time minus any
            // window is far above 0.
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)

        // indication = null removes the visual press feedback, and enable = false turns off
        // clicking entirely, throttled or not.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ThrottledClickAction(time, lastClickTime, viewModel, serviceLifeBean)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened at the start and must stay after traceEventEnd, so every call
        // leaves the composer balanced before it returns.
        composer.endReplaceGroup()
        return result
    }
}
