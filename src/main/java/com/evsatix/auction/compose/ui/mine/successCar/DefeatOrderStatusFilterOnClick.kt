/*
 * Builds a click modifier that passes sourceData to viewModel.setFilterItem and drops clicks that
 * arrive less than time ms after the last accepted one. invoke runs inside a composition. It opens
 * a replace group, remembers a MutableLongState holding the last accepted click time and a
 * MutableInteractionSource, then attaches clickable with no indication. Because the state is
 * remembered, the last click time survives recompositions at the same call site. Each group and
 * trace start is closed before the modifier is returned.
 */
package com.evsatix.auction.compose.ui.mine.successCar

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

import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel

/**
 * enable, onClickLabel and role go straight to clickable, while time is the minimum gap in
 * milliseconds between accepted clicks.
 */
class DefeatOrderStatusFilterOnClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: BeatAuctionViewModel,
    private val sourceData: Triple<String, String, String>,
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ): Modifier {
        // This group is closed by endReplaceGroup. The two remember reads inside it are matched to
        // slots by position, so their order must stay fixed.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)",
            )
        }
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        val lastClickTime =
            (
                composer.rememberedValue().let {
                    // Composer.Empty means the slot holds nothing yet, so a state starting at 0 is
                    // stored. The first click is then accepted whenever the clock reads at least
                    // time ms.
                    if (it === Composer.Empty) {
                        null
                    } else {
                        it
                    }
                } ?: mutableLongStateOf(0L).also { composer.updateRememberedValue(it) }
            ) as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        val interactionSource =
            (
                composer
                    .rememberedValue()
                    .let {
                        if (it === Composer.Empty) {
                            null
                        } else {
                            it
                        }
                    } ?: MutableInteractionSource().also { composer.updateRememberedValue(it) }
            ) as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // With time 100 and a last accepted click at 1000, a click at 1050 gives diff 950, which
        // is below 1000, so it is ignored. A click at 1100 gives diff 1000 and is accepted.
        val onClick = {
            val currTime = System.currentTimeMillis()
            val diff = currTime - time
            // Ignore clicks that come within `time` ms of the last accepted one
            if (diff >= lastClickTime.longValue) {
                viewModel.setFilterItem(sourceData)
                lastClickTime.longValue = currTime
            }
        }
        // Indication is null, so pressing shows no visual feedback, while the remembered
        // interactionSource is still handed to clickable.
        val clickModifier =
            modifier.clickable(interactionSource, null, enable, onClickLabel, role, onClick)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickModifier
    }
}
