/*
 * Provides two throttled click modifiers with no indication for the phase-sale screens.
 * ThrottleClickModifier is a composed-modifier body written directly against the Composer. Inside
 * one replace group it remembers a last-click timestamp and an interaction source, then attaches
 * clickable with a PreferenceClickAction. throttleClick does the same using remember inside
 * composed, but an accepted click applies a search entry instead. In both, the timestamp lives in
 * remembered state, so throttling carries across recompositions at the same call site.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleInputSearchViewModel

class ThrottleClickModifier(
    private val enabled: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val carBean: PhaseSaleV3Bean
) : Function3<Modifier, Composer, Int, Modifier> {
    override operator fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // The same key opens the replace group and the trace event. endReplaceGroup below must
        // always run to balance this call.
        composer.startReplaceGroup(-754148955)
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        // Remembered slots are read in order: the first holds the last-click timestamp and the
        // second the interaction source. Swapping these two blocks would make the casts below
        // receive the wrong object.
        var rememberedTime: Any? = composer.rememberedValue()
        if (rememberedTime === Composer.Companion.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastClickTime: MutableLongState = rememberedTime as MutableLongState
        var rememberedSource: Any? = composer.rememberedValue()
        if (rememberedSource === Composer.Companion.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val mutableInteractionSource: MutableInteractionSource =
            rememberedSource as MutableInteractionSource
        // The arguments are positional: the interaction source, a null indication, enabled, the
        // label, the role and the click handler.
        val onThrottleClick = composed.clickable(
            mutableInteractionSource,
            null,
            this.enabled,
            this.onClickLabel,
            this.role,
            PreferenceClickAction(
                this.time,
                lastClickTime,
                this.viewModel,
                this.carBean
            )
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return onThrottleClick
    }
}

/**
 * Each accepted click applies recordBean as the chosen brand and reruns the search.
 */
fun Modifier.throttleClick(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    viewModel: PhaseSaleInputSearchViewModel,
    recordBean: String,
    focusManager: FocusManager
) = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interaction = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interaction,
        indication = null,
        enabled = enabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val nowTime = System.currentTimeMillis()
            // Clicks within `time` ms of the last accepted one are ignored
            if (nowTime - time >= lastClickTime.longValue) {
                // The brand is stored before loadFirstPage runs, so the reload uses the new value.
                // Focus is cleared and the popup is hidden around that reload.
                viewModel.mInputBrandNo.value = recordBean
                focusManager.clearFocus()
                viewModel.loadFirstPage()
                viewModel.isShowInputPopup.value = false
                // Example with time = 500 and the last accepted click at 10_000: a click at 10_300
                // gives 9_800, which is less than 10_000, so it is ignored. A click at 10_500
                // gives 10_000, so it is accepted. The first click is checked against 0.
                lastClickTime.longValue = nowTime
            }
        })
}
