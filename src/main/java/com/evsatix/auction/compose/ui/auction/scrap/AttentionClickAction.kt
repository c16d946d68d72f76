/*
 * Throttled click handler that asks the view model to follow the car only when at least `time` ms
 * have passed since the last accepted click, which is kept in the shared `lastClickTime` state.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarV2Bean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

/**
 * 节流点击：距上次点击满 [time] 毫秒才关注该车辆。
 */
internal class AttentionClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: ScrapAuctionV2ViewModel,
    private val carBean: ScrapCarV2Bean,
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Example: with `time` 500 and last accepted click at 1000, a click at 1400 gives 900 <
        // 1000 and is ignored, while one at 1600 passes; a start value of 0 lets the first click
        // through.
        if (currentTime - time >= lastClickTime.longValue) {
            viewModel.attentionCarList(carBean.id)
            lastClickTime.longValue = currentTime
        }
    }
}
