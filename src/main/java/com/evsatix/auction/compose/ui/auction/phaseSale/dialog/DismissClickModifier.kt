/*
 * Wraps a Modifier with a throttled click that dismisses the dialog through DismissClickAction,
 * which passes false to onDismiss. invoke is called with the receiver, the Composer and change
 * flags. It takes a remembered MutableLongState and MutableInteractionSource from composition,
 * creating each on first use, then attaches clickable with those and the caller's enable, label
 * and role. Every dismiss click from this modifier shares one timestamp, so fast repeats collapse
 * into a single call.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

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

internal class DismissClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onDismiss: (Boolean) -> Unit,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Paired with endReplaceGroup at the end. Each trace call checks isTraceInProgress on its
        // own, so the start and end trace events are emitted only while tracing runs.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955, changed, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        // remember { mutableLongStateOf(0L) }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // On first composition this sees Composer.Empty and stores a fresh state holding 0L, so
        // the very first click passes the throttle. The slot order, timestamp first and
        // interaction source second, must stay fixed for these casts to hold.
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime === Composer.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        // remember { MutableInteractionSource() }
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // A new DismissClickAction is made on every composition, but each one reads and writes the
        // same remembered lastClickTime.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = DismissClickAction(
                time = time,
                lastClickTime = lastClickTime,
                onDismiss = onDismiss
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
