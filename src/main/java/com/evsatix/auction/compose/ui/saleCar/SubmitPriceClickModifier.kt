/*
 * Builds a clickable Modifier whose tap checks the entered price and, if it passes, asks the view
 * model to update it, with taps inside the throttle window ignored. During composition, invoke
 * remembers a last-click time and then an interaction source, and attaches clickable. A tap that
 * passes the throttle reads mSettingPrice and runs the checks in order. The checks are empty,
 * non-positive and not a multiple of 1000. Each failure shows a message, and only input that
 * passes all three reaches updatePrice.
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

import com.renmetor.base.extend.show
import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.compose.ui.saleCar.viewModel.SaleCarChangePriceViewModel

// Throttled click: validates and submits the price only when at least `time` ms have passed since the last handled click.
class SubmitPriceClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: SaleCarChangePriceViewModel,
) : Function3<Modifier, Composer, Int, Modifier> {

    /**
     * Must be called during composition. The remembered time and source last as long as this call
     * stays at the same place in the tree.
     */
    override fun invoke(
        base: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier = composer.run {
        // Balanced by endReplaceGroup before the modifier is returned.
        startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(
                -754148955,
                changed,
                -1,
                "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)"
            )
        }
        // Slots come back in write order, so the time state must be read before the interaction
        // source, or the casts below fail.
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = rememberedValue()
        if (rememberedTime == Composer.Empty) {
            // Starting at 0 means the first tap is not throttled.
            rememberedTime = mutableLongStateOf(0L)
            updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedSource = rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // No press indication is drawn. When enable is false, taps never reach the lambda.
        val clickModifier =
            base.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enable,
                onClickLabel = onClickLabel,
                role = role,
                onClick = {

                    val currentTime = System.currentTimeMillis()
                    if (currentTime - time >= lastClickTimeOf(lastClickTime)) {
                        // Reads the current text at tap time, so edits made after composition are
                        // seen.
                        val price = viewModel.mSettingPrice.value
                        if (price.isEmpty()) {
                            show("请设置拍卖可成交价")
                        } else {
                            // The checks below use the converted number, not the raw text.
                            val settingPrice = price.transitionMoney()
                            // Catches zero and negative values, so the modulo check below only
                            // sees positive amounts.
                            if (settingPrice <= 0) {
                                show("拍卖可成交价必须不小于1000元")
                            } else if (settingPrice % 1000 > 0) {
                                show("拍卖可成交价必须为1000的整倍数")
                            } else {
                                viewModel.updatePrice()
                            }
                        }
                        // Runs after every branch, so a tap that only shows a validation message
                        // still starts a new throttle window.
                        setLastClickTime(lastClickTime, currentTime)
                    }
                },
            )
        // Ends the trace section opened above, under the same tracing check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        endReplaceGroup()
        clickModifier
    }


    /**
     * Stores the accepted tap time in the remembered state shared by later taps.
     */
    private fun setLastClickTime(state: MutableLongState, clickTime: Long) {
        state.longValue = clickTime
    }

    /**
     * Gives the last accepted tap time, or 0 if none has been accepted yet.
     */
    private fun lastClickTimeOf(state: MutableLongState): Long {
        return state.longValue
    }
}
