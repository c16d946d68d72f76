package com.evsatix.auction.compose.ui.mine.successCar

import android.net.Uri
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
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.TransferApplicationViewModel

/**
 * Throttled click modifier for an image or video item: remembers the last click time
 * and an interaction source, and attaches a clickable without indication.
 */
class TransferApplicationImageOrVideoClick(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: TransferApplicationViewModel,
    private val imageUri: Uri,
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(modifier: Modifier, composer: Composer, index: Int): Modifier {
        // Must be closed by endReplaceGroup before returning. Every path here reaches it, so the
        // slot reads stay aligned.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C69@2278L47,73@2369L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                index,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:69)",
            )
        }
        sourceInformationMarkerStart(
            composer,
            1112328180,
            "CC(remember):ModifierExt.kt#9igjgp"
        )
        // Slots are read in a fixed order: the click-time state first, then the interaction
        // source. Swapping the two reads would make the casts below fail on recomposition.
        val rememberedValue = composer.rememberedValue()
        var lastClickTime: MutableLongState
        // This is Empty only on first composition. Afterwards the same state object comes back, so
        // the last click time survives recomposition.
        if (rememberedValue === Composer.Companion.Empty) {
            val longState = mutableLongStateOf(0L)
            composer.updateRememberedValue(longState)
            lastClickTime = longState
        } else {
            lastClickTime = rememberedValue as MutableLongState
        }
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(
            composer,
            1112331084,
            "CC(remember):ModifierExt.kt#9igjgp"
        )
        val rememberedValue2 = composer.rememberedValue()
        var interactionSource: MutableInteractionSource
        // Kept across recompositions so the clickable always sees the same source.
        if (rememberedValue2 === Composer.Companion.Empty) {
            val mutableInteractionSource = MutableInteractionSource()
            composer.updateRememberedValue(mutableInteractionSource)
            interactionSource = mutableInteractionSource
        } else {
            interactionSource = rememberedValue2 as MutableInteractionSource
        }
        sourceInformationMarkerEnd(composer)
        // With indication set to null, clicks show no ripple or highlight. The action gets the
        // remembered click-time state rather than a fresh one.
        val clickable = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = this.enable,
            onClickLabel = this.onClickLabel,
            role = this.role,
            onClick = ImageRemoveAction(
                this@TransferApplicationImageOrVideoClick.time,
                lastClickTime,
                this@TransferApplicationImageOrVideoClick.viewModel,
                this@TransferApplicationImageOrVideoClick.imageUri,
            ),
        )
        // Matches traceEventStart, which ran only under the same condition.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickable
    }
}
