/*
 * Holds two throttled click handlers with no ripple: a class that adds a click to a given modifier
 * that requests the car's share link, and a `Modifier` extension that opens the insurance-apply
 * status popup or requests its data. Each one keeps the last accepted click time in remembered
 * state that starts at 0, passes a click only when at least `time` ms have gone by, and then
 * stores that click's time.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel
import androidx.compose.runtime.State
import androidx.compose.ui.composed
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.ViewState

/**
 * 节流点击：距上次点击不足 [time] 毫秒时忽略，否则请求 [carBean] 的分享链接。
 * 无点击水波纹。
 */
internal class ThrottleClickModifier(
    private val enable: Boolean,
    private val onClickLabel: String?,
    private val role: Role?,
    private val time: Long,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val carBean: ScrapCarV2Bean,
) {

    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // Remembered state lives at this call site in the composition, so each place that uses the
        // modifier throttles on its own.
        val lastTime = remember {
            mutableLongStateOf(0L)
        }
        val interactionSource = remember {
            MutableInteractionSource()
        }
        return composed.clickable(
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            interactionSource = interactionSource,
            indication = null,
            onClick = {
                val currentTime = System.currentTimeMillis()
                if (currentTime - time >= lastTime.longValue) {
                    // The share link is requested, then the click time is stored; a click inside
                    // the window does neither.
                    viewModel.getShareUrlCarList(carBean)
                    lastTime.longValue = currentTime
                }
            }
        )
    }
}

/**
 * Uses `composed` so that each element using the modifier gets its own remembered click time and
 * interaction source.
 */
inline fun Modifier.throttleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long,
    pageViewState: State<*>,
    viewModel: ScrapAuctionV2ViewModel
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - time >= lastClickTime.longValue) {
                // The check runs only after the throttle passes, so a click made while loading
                // still uses up the window.
                if (pageViewState.value is ViewState.Success<*>) {
                    // Uses the cached apply data to show the popup; if that data is null, it
                    // requests it instead.
                    viewModel.msgActiveInsuranceApply?.let {
                        viewModel.changeStatus(
                            StatusPopupUIState.Visible(it)
                        )
                    } ?: viewModel.requestMsgActiveInsuranceApply()
                } else {
                    show("数据未加载成功，请稍等")
                }
                // The time is stored on both branches, so the "not loaded" hint is throttled as
                // well.
                lastClickTime.longValue = currentClickTime
            }
        }
    )
}
