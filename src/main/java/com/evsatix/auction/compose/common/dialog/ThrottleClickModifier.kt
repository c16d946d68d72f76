/*
 * Builds a modifier that makes an element clickable with no press indication and drops repeat
 * clicks, written directly as composer calls. invoke opens a replace group, remembers a last-click
 * timestamp and an interaction source across recompositions, attaches clickable with a throttling
 * handler, then closes the group. Each start call must keep its matching end call.
 */
package com.evsatix.auction.compose.common.dialog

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

/**
 * Composed modifier factory that makes the element clickable and ignores
 * clicks repeated within [time] milliseconds of the last accepted one.
 */
class ThrottleClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: () -> Unit
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // This group must be closed by endReplaceGroup before returning, so no early return may
        // sit between them.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955, changed, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // Remembered slots are read back by position, so this timestamp block must stay ahead of
        // the interaction source block.
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime == Composer.Empty) {
            // A zero start makes the first click's elapsed time the whole clock value, far beyond
            // time, so that click is accepted.
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // With time 500, a click at 1000 is accepted and stored. A click at 1300 gives elapse 300,
        // inside 0..500, and is dropped. A click at 1600 gives 600 and fires onDismiss. A negative
        // elapse falls outside the range and is accepted.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                val elapse = System.currentTimeMillis() - lastTime.longValue
                if (elapse in 0..time) return@clickable
                lastTime.longValue = System.currentTimeMillis()
                onDismiss.invoke()
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
