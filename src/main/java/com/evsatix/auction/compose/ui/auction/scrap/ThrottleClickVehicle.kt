/*
 * Click modifier that asks the view model for a car's share link through getShareUrlCarList and
 * ignores clicks within time milliseconds of the last accepted one. The stamp and interaction
 * source are remembered per modified element inside composed, so throttling survives
 * recomposition; indication is null, so no ripple shows.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/**
 * 防抖点击：距上次有效点击不足 time 毫秒的点击会被忽略
 */
@Composable
inline fun Modifier.throttleClickVehicle(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 500,
    viewModel: ScrapAuctionV2ViewModel,
    carBean: ScrapCarV2Bean
) = composed {
    // A zero stamp lets the first click through, since current wall-clock milliseconds minus the
    // default 500 is far above 0.
    val mLastClickTime = remember {
        mutableLongStateOf(0L)
    }
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The test current - time >= last equals elapsed >= time: with time 500 and last 2000, a click
    // at 2400 is ignored and one at 2500 runs.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            // Only accepted clicks move the stamp; an accepted click asks for the car's share link.
            val currentClickTime = System.currentTimeMillis()
            if (currentClickTime - time >= mLastClickTime.longValue) {
                viewModel.getShareUrlCarList(carBean)
                mLastClickTime.longValue = currentClickTime
            }
        }
    )
}
