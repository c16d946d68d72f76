/*
 * Builds a throttled click modifier that asks the view model for the car share URL through
 * getCarShareUrl when the page state is Success, and otherwise shows a toast asking the user to
 * wait. invoke keeps a last-click timestamp and an interaction source remembered across
 * recompositions, then wraps the given modifier with clickable without a visual indication. A
 * click is handled only when at least time milliseconds have passed since the previous handled
 * one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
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
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class CarShareClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val pageViewState: State<ViewState<*>>,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) : Function3<Modifier, Composer, Int, Modifier> {

    override fun invoke(composed: Modifier, composer: Composer, changed: Int): Modifier {
        // Must be balanced by endReplaceGroup before the return; the trace start and end are
        // likewise both guarded by isTraceInProgress.
        composer.startReplaceGroup(-754148955)
        sourceInformation(composer, "C59@1792L47,63@1883L39:ModifierExt.kt#c7n5yr")
        if (isTraceInProgress()) {
            traceEventStart(-754148955, changed, -1, "com.evsatix.auction.compose.utils.onThrottleClick.<anonymous> (ModifierExt.kt:59)")
        }
        // 保存上次点击时间
        sourceInformationMarkerStart(composer, 1112328180, "CC(remember):ModifierExt.kt#9igjgp")
        var rememberedTime = composer.rememberedValue()
        if (rememberedTime == Composer.Empty) {
            rememberedTime = mutableLongStateOf(0L)
            composer.updateRememberedValue(rememberedTime)
        }
        val lastClickTime = rememberedTime as MutableLongState
        sourceInformationMarkerEnd(composer)
        sourceInformationMarkerStart(composer, 1112331084, "CC(remember):ModifierExt.kt#9igjgp")
        // This is the second positional slot; reordering the two remember blocks would make the
        // MutableLongState and MutableInteractionSource casts fail.
        var rememberedSource = composer.rememberedValue()
        if (rememberedSource == Composer.Empty) {
            rememberedSource = MutableInteractionSource()
            composer.updateRememberedValue(rememberedSource)
        }
        val interactionSource = rememberedSource as MutableInteractionSource
        sourceInformationMarkerEnd(composer)
        // 使用clickable修饰符来处理点击事件
        val modifier = composed.clickable(interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role ,
            onClick = {
                val clickTime = System.currentTimeMillis()
                if (clickTime - time >= lastClickTime.longValue) {
                    if (pageViewState.value is ViewState.Success<*>) {
                        viewModel.getCarShareUrl()
                    } else {
                        "数据未加载成功，请稍等".show()
                    }
                    // Recorded in both branches, so a repeated click during loading does not show
                    // the toast again within the interval.
                    lastClickTime.longValue = clickTime
                }
            }
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return modifier
    }

}
