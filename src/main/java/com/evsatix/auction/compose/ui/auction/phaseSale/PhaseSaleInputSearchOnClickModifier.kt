package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.interaction.InteractionSourceKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.SnapshotLongStateKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel

/**
 * onThrottleClick 的 composed 修饰：记住上次点击时间和交互源，点击交给 PhaseSaleInputSearchClickAction 处理
 */
class PhaseSaleInputSearchOnClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleInputSearchViewModel,
    private val focusManager: FocusManager?
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // This group must be closed by endReplaceGroup before the modifier is returned.
        composer.startReplaceGroup(-754148955)
        ComposerKt.sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-754148955, changed, -1, "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)")
        }
        ComposerKt.sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        // The last-click time starts at 0 and is remembered without keys. It therefore survives
        // recomposition and is not reset when time, viewModel or focusManager change.
        var timestamp = composer.rememberedValue()
        if (timestamp === Composer.Companion.Empty) {
            timestamp = SnapshotLongStateKt.mutableLongStateOf(0L)
            composer.updateRememberedValue(timestamp)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        ComposerKt.sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var interactionSource = composer.rememberedValue()
        if (interactionSource === Composer.Companion.Empty) {
            // Kept across recomposition so press interactions stay tied to the same source.
            interactionSource = InteractionSourceKt.MutableInteractionSource()
            composer.updateRememberedValue(interactionSource)
        }
        ComposerKt.sourceInformationMarkerEnd(composer)
        // Indication is null, so a press shows no visual indication.
        val clickableModifier = ClickableKt.clickable_O2vRcR0(
            modifier,
            interactionSource as MutableInteractionSource,
            null,
            enable,
            onClickLabel,
            role,
            PhaseSaleInputSearchClickAction(time, timestamp as MutableLongState, viewModel, focusManager)
        )
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickableModifier
    }
}
