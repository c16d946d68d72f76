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
        // Remembered so the last accepted time survives recomposition. Starting at 0 lets the
        // first click pass.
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
                    // Only accepted clicks update the stamp, so ignored taps do not extend the
                    // wait. With time = 1000, taps at t, t+600 and t+1000 run at t and t+1000.
                    viewModel.getShareUrlCarList(carBean)
                    lastTime.longValue = currentTime
                }
            }
        )
    }
}
