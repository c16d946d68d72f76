/*
 * Wraps a modifier in an indication-free clickable that runs onBuyClick only when at least time
 * milliseconds of elapsed realtime have passed since the last accepted click. During composition,
 * invoke opens a replaceable group, remembers a long state and an interaction source, builds the
 * clickable and closes the group. All clicks on the element share the remembered timestamp across
 * recompositions.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import android.os.SystemClock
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
 * Composed-modifier factory that makes the element clickable without indication and
 * drops clicks that arrive within [time] of the last accepted one.
 */
class BuyThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val onBuyClick: () -> Unit,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(thisComposed: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }

        // Time of the last accepted click, kept across recompositions
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // Remembered slots are read by position, so this block must stay ahead of the
        // interaction-source block for the casts below to match on recomposition.
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime === Composer.Empty) {
            // Starting at 0 lets the first click through as long as elapsedRealtime is already at
            // least time.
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
        val source = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)

        // Reusing the remembered source keeps one interaction source instance across
        // recompositions, and the null indication shows no press feedback.
        val modifier = thisComposed.clickable(
            interactionSource = source,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role
        ) {
            // elapsedRealtime is monotonic since boot, so wall-clock changes cannot reopen or
            // block the window.
            val currentTime = SystemClock.elapsedRealtime()
            // With time 500 and last 1000, a click at 1300 (gap 300) is dropped; one at 1500 (gap
            // 500) passes and sets last to 1500.
            if (currentTime - lastClickTime.longValue >= time) {
                lastClickTime.longValue = currentTime
                onBuyClick()
            }
        }

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        // Closes the group opened by startReplaceGroup at the top of invoke; the two calls must
        // stay paired.
        composer.endReplaceGroup()
        return modifier
    }

}
