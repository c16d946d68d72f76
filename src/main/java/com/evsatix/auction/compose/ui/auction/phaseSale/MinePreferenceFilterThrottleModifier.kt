/*
 * Builds the click modifier for the filter entry inside a composable call. It keeps two values
 * across recompositions, the time of the last accepted click and an interaction source, then
 * applies clickable with no indication and a MinePreferenceFilterClickAction as the handler. That
 * action opens MinePreferenceListActivity only when at least `time` ms have passed since the last
 * accepted click, and it then stores the new time.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import android.content.Context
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

class MinePreferenceFilterThrottleModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val context: Context,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        composedModifier: Modifier,
        composer: Composer,
        index: Int,
    ): Modifier {
        composer.startReplaceGroup(-754148955)
        sourceInformation(
            composer,
            "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr"
        )
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                index,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        // The composer hands back remembered values by position, so these two blocks must stay in
        // this order. Swapping them would give each cast the other block's object, and the cast
        // would fail. The long state starts at 0, so with a real clock the first click is
        // accepted.
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime === Composer.Empty) {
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
        // Worked case with time 1000 and the last click accepted at 5000 ms: a click at 5600 gives
        // 4600 >= 5000, which is false, so it is dropped. A click at 6000 gives 5000 >= 5000,
        // which is true, so it opens the page. enable passes straight through, so false turns
        // clicks off.
        val clickModifier = composedModifier.clickable(
            interactionSource = source,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = MinePreferenceFilterClickAction(time, lastClickTime, context),
        )

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickModifier
    }
}
