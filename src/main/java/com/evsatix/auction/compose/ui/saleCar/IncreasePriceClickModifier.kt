/*
 * Builds the click modifier for the price-increase control of the auction-setting screen. It keeps
 * a last-handled click time and an interaction source as composer slots, then attaches a clickable
 * without indication. A tap that clears the `time` ms throttle calls changeSettingPrice with the
 * positive mMakeUp step.
 */
package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionSettingViewModel

internal class IncreasePriceClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel : BackAuctionSettingViewModel
) : (Modifier , Composer , Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {

        // Slot reads within this group are positional, so the click-time slot must keep coming
        // before the interaction-source slot for the casts below to hold.
        composer.startReplaceGroup(-754148955)
        var rememberedClickTime = composer.rememberedValue()
        if (rememberedClickTime === Composer.Empty) {
            rememberedClickTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedClickTime)
        }
        val lastClickTime = rememberedClickTime as MutableLongState
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource === Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val newInteractionSource = rememberedSource as MutableInteractionSource

        val clickModifier = composed.clickable(
            interactionSource = newInteractionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
        ) {
            // Throttle: only handle the click once `time` ms have passed since the last handled one
            val currentTimeMillis = System.currentTimeMillis()
            // With time = 300 and a last handled tap at 5_000, a tap at 5_200 is dropped (4_900 <
            // 5_000) and a tap at 5_400 is handled (5_100 ≥ 5_000).
            if (currentTimeMillis - time >= lastClickTime.longValue) {
                // The step is passed unchanged; with mMakeUp = 1000 the view model receives +1000,
                // the mirror of the decrease control.
                viewModel.changeSettingPrice(viewModel.mMakeUp)
                lastClickTime.longValue = currentTimeMillis
            }
        }
        return clickModifier.also { composer.endReplaceGroup() }
    }
}
