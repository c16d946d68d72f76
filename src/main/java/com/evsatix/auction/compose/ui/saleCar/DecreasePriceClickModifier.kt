/*
 * Builds the click modifier for the price-decrease control of the auction-setting screen. Composer
 * slots hold a last-handled click time and an interaction source, and a clickable with no
 * indication is attached. A tap that clears the `time` ms throttle calls the view model's
 * changeSettingPrice with the negated mMakeUp step.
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

internal class DecreasePriceClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel : BackAuctionSettingViewModel
) : (Modifier , Composer , Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {

        // The two rememberedValue reads are positional within this group, so their order must stay
        // the same on every composition or the casts that follow break.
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
            // Because the stored time starts at 0, the first tap passes; later taps pass only once
            // now minus time reaches the last handled timestamp.
            if (currentTimeMillis - time >= lastClickTime.longValue) {
                // The step is negated here: with mMakeUp = 1000 the view model receives -1000, the
                // mirror of the increase control.
                viewModel.changeSettingPrice(-viewModel.mMakeUp)
                lastClickTime.longValue = currentTimeMillis
            }
        }
        return clickModifier.also { composer.endReplaceGroup() }
    }
}
