/*
 * Attaches a throttled clickable to a Modifier whose action, ProtocolClickAction, either submits
 * the protocol through PhaseSaleProtocolViewModel or prompts the user when isChecked is false. As
 * a composable modifier factory, invoke takes the receiver Modifier, the Composer and change
 * flags. It fetches a remembered click timestamp and interaction source and passes them, with
 * enable, onClickLabel and role, to clickable. isChecked is read only at click time, so a change
 * to its value takes effect without recomposing this modifier.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleProtocolViewModel

internal class ProtocolClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val protocolViewModel: PhaseSaleProtocolViewModel,
    private val isChecked: MutableState<Boolean>,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Opens the group for this call; endReplaceGroup right before the return closes it, and an
        // early return between them would unbalance the composer.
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
        // Slot lookups run in a fixed order. On first composition, Composer.Empty triggers
        // creating mutableLongStateOf(0L), which lets the first click through because currentTime
        // - time is not below 0.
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
        // No indication is drawn, and with enable false the clickable ignores input, so the view
        // model is never reached.
        val result = modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = ProtocolClickAction(
                time = time,
                lastClickTime = lastClickTime,
                protocolViewModel = protocolViewModel,
                isChecked = isChecked,
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }
}
