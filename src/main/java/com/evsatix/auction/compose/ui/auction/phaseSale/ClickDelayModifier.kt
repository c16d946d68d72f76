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
import kotlin.jvm.functions.Function3

class ClickDelayModifier (private val enable:Boolean,private val onClickLabel: String?,private val role: Role?,private val time: Long,private val context: Context): Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, i1: Int): Modifier {
        // Every exit path must reach endReplaceGroup with this same key, or the composer's group
        // structure breaks on the next recomposition.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()){
            traceEventStart(-754148955, i1, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)")
        }

        // Time of the last accepted tap, used to throttle clicks
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // Remembered slots are matched by position, so these two remember blocks must keep their
        // order; swapping them would cast each stored value to the wrong type.
        var rememberedTapTime = composer.rememberedValue()
        if (rememberedTapTime === Composer.Empty) {
            // 0L means no tap has been recorded yet; the state then survives recomposition.
            rememberedTapTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTapTime)
        }
        val lastTapTime = rememberedTapTime as MutableLongState
        sourceInformationMarkerEnd(composer)

        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)

        // Passing null as the indication shows no press feedback. Every recomposition hands the
        // same lastTapTime to a new ClickDelayAction.
        val clickModifier = modifier.clickable(interactionSource, null, enable, onClickLabel, role,
            ClickDelayAction(time, lastTapTime, context))

        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickModifier
    }

}
