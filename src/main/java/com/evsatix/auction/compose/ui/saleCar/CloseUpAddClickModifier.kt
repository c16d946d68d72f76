/*
 * Builds the click behaviour for adding close-up images wherever a Composer and change flags are
 * passed in. Each call opens a replaceable group and reads a click-time state and an interaction
 * source from two positional remember slots. It then attaches a clickable with no indication,
 * whose handler is a new CloseUpThrottledPickerClick. That handler is given the window, the time
 * state, the picker controller and the view model. The time state survives recomposition even
 * though the handler object is rebuilt on every call.
 */
package com.evsatix.auction.compose.ui.saleCar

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

import com.evsatix.auction.compose.common.component.CommonMediaPickerController
import com.evsatix.auction.compose.ui.saleCar.viewModel.AddVehicleImagesViewModel

class CloseUpAddClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val pickerController: CommonMediaPickerController,
    private val viewModel: AddVehicleImagesViewModel
) : (Modifier, Composer, Int) -> Modifier {
    
    /**
     * Runs during composition. The replace group started here is ended just before the return, and
     * the start and end must stay paired on every path.
     */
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
        // On the first composition the slot holds Empty, so a state starting at 0 is stored. Later
        // compositions get that same state back.
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = composer.rememberedValue()
        var companion = Composer.Companion
        if (rememberedTime === companion.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        var mutableLongState = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        // Slots are read by position, so this block must stay after the time block. Swapped, each
        // cast would meet the other slot's object.
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === companion.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        var mutableInteractionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // When enable is false, clicks are ignored. With indication null, a press shows no
        // feedback.
        var clickable = thisComposed.clickable(
            interactionSource = mutableInteractionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            onClick = CloseUpThrottledPickerClick(time, mutableLongState, pickerController, viewModel)
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return clickable
    }
}
