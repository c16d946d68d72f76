/*
 * Builds the click modifier behind the agreement action of the auction-setting screen. Each
 * invocation remembers two things in the composer: a last-handled click time and an interaction
 * source. It then attaches a clickable that shows no indication. A click counts only when `time`
 * ms have passed since the previous handled one. It then checks the view model's setting price and
 * either calls show with a message or starts BackAuctionAgreementActivity with the car id and page
 * data. The class has the (Modifier, Composer, Int) -> Modifier shape of a composed-modifier
 * factory.
 */
package com.evsatix.auction.compose.ui.saleCar

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.ui.saleCar.viewModel.BackAuctionSettingViewModel
import com.evsatix.auction.tool.removePoint

internal class AgreementClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel : BackAuctionSettingViewModel,
    private val context: Context,
    private val carId : String
) : (Modifier , Composer , Int) -> Modifier {
    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {

        // The replace group brackets the two remembered slots so they stay tied to this call site
        // across recompositions; it is closed in the also block only after the clickable is built.
        composer.startReplaceGroup(-754148955)
        // rememberedValue reads slots by position inside the group, so the click-time slot must be
        // read before the interaction-source slot on every composition; swapping them would make
        // the casts below fail.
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
            // With time = 500 and last = 10_000, a tap at 10_300 gives 9_800 < 10_000 and is
            // ignored, while a tap at 10_600 gives 10_100 and is handled; the initial 0 lets the
            // first tap through.
            if (currentTimeMillis - time >= lastClickTime.longValue) {
                if(viewModel.mSettingPrice.value.isEmpty()){
                    show("请设置拍卖可成交价")
                } else {
                    val settingPrice = transitionMoney(viewModel.mSettingPrice.value).toDouble()
                    // A converted price of 2500 fails the remainder test (2500 % 1000 = 500),
                    // while 3000 passes both checks and opens the agreement page.
                    if(settingPrice <= 0){
                        show("拍卖可成交价必须不小于1000元")
                    } else if(settingPrice % 1000 > 0){
                        show("拍卖可成交价必须为1000的整倍数")
                    } else {
                        // The price handed on is recomputed from mSettingPrice through
                        // transitionMoney and removePoint rather than reusing settingPrice.
                        context.startActivity(
                            BackAuctionAgreementActivity.newInstance(
                                context,
                                carId ,
                                viewModel.pageData.value.memberName ,
                                viewModel.pageData.value.brandNo ,
                                viewModel.pageData.value.carNo ,
                                viewModel.pageData.value.vin ,
                                removePoint(transitionMoney(viewModel.mSettingPrice.value)) ,
                                viewModel.mType
                            )
                        )
                    }
                }
                // This is set for every handled tap, including ones that only showed a validation
                // message, so a rejected tap also starts a new throttle window.
                lastClickTime.longValue = currentTimeMillis
            }
        }
        return clickModifier.also { composer.endReplaceGroup() }
    }
}
