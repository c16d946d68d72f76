/*
 * Builds a click modifier with no ripple or other indication that passes only the item's id to the
 * view model's attentionCarList, skipping clicks within time milliseconds of the last accepted
 * one.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role

import com.evsatix.auction.compose.mode.response.PhaseSaleV3Bean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

/**
 * 关注按钮的防抖点击
 */
fun Modifier.throttleClickAttention(
    enable: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    time: Long = 1000,
    viewModel: PhaseSaleAuctionV3ViewModel,
    carBean: PhaseSaleV3Bean,

): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val interactionSource = remember { MutableInteractionSource() }

    // With enable false no click is delivered at all, and the throttle stamp stays untouched.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enable,//是否启用
        onClickLabel = onClickLabel,
        role = role,
        onClick = {
            val currentTime = System.currentTimeMillis()
            if (currentTime - time >= lastClickTime.longValue) {
                viewModel.attentionCarList(carBean.id)
                // Only accepted clicks move the stamp, so rapid taps cannot keep the window open;
                // with the default 1000, taps at 5000 and 5600 give one call.
                lastClickTime.longValue = currentTime//上次点击时间
            }
        }
    )
}
