/*
 * Builds a tap modifier that opens PhaseSaleStatusTrackingActivity for beatBean.carId, letting
 * through at most one tap per `time` ms window. Each composition, invoke opens a replace group,
 * fetches or creates a remembered last-tap time and interaction source, and appends a clickable
 * without visual indication to the incoming modifier. That clickable follows `enable`,
 * `onClickLabel` and `role`. The remembered time lives as long as this call stays at its place in
 * the composition.
 */
package com.evsatix.auction.compose.ui.mine.successCar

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
import com.evsatix.auction.compose.ui.auction.phaseSale.PhaseSaleStatusTrackingActivity
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

class StatusTrackingClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val context: Context,
    private val beatBean: BeatAuctionItem
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {

        // Opening the group here and closing it just before return keeps the composer balanced;
        // both calls must stay on every path through invoke.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955, i, -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // The composer replays remembered values in storage order within the group, so the click
        // time has to be fetched before the interaction source.
        var rememberedClickTime = composer.rememberedValue()
        if (rememberedClickTime == Composer.Empty) {
            // This is only true on first composition; afterwards the same MutableLongState is
            // returned, keeping the timestamp across recompositions.
            rememberedClickTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedClickTime)
        }
        val lastClickTime = rememberedClickTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // Because the clickable is added after the incoming modifier, any modifiers chained before
        // it keep their order.
        val modifierClick = modifier.then(
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {
                    var now = System.currentTimeMillis()
                    // Ignore clicks that come within `time` ms of the last handled one
                    if (now - time >= lastClickTime.longValue) {
                        // Example with time = 1_000: last handled at 20_000, a tap at 20_400 gives
                        // 19_400, which is below 20_000, and nothing happens. A tap at 21_000
                        // gives 20_000 and opens the screen.
                        val intent =
                            PhaseSaleStatusTrackingActivity.newInstance(context, beatBean.carId)
                        context.startActivity(intent)
                        // Set after startActivity, so if the launch throws, the next tap is not
                        // throttled by this one.
                        lastClickTime.longValue = now
                    }
                }
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return modifierClick
    }

}
