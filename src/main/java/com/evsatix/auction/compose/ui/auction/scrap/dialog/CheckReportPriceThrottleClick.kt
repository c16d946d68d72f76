/*
 * Returns a Modifier that calls the view model's getCheckReportPrice on click, ignoring clicks
 * that come within time milliseconds (default 1000) of the last accepted one. composed gives each
 * use site its own remembered timestamp and interaction source, so separate elements throttle on
 * their own. Passing a null indication means the click shows no visual feedback.
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

fun Modifier.checkReportPriceThrottleClick(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    viewModel: ScrapAuctionV2ViewModel,
    time: Long = 1000
): Modifier = composed(
    factory = {
        val lastClickTime = remember {
            // Starting at 0 lets the first click always pass, since the current time minus 1000 is
            // far above 0.
            mutableLongStateOf(0)
        }
        val interactionSource = remember { MutableInteractionSource() }
        clickable(
            interactionSource = interactionSource,
            indication = null,
            enabled = enable,
            onClickLabel = onClickLabel,
            role = role,
            //多重防抖
            onClick = {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - time >= lastClickTime.longValue) {
                    viewModel.getCheckReportPrice()
                    // Updated only for accepted clicks, so ignored taps do not extend the quiet
                    // window.
                    lastClickTime.longValue = currentTimeMillis
                }
            }
        )
    }
)
