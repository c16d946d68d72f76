/*
 * Click handler that asks ScrapAuctionV2ViewModel for the share URL only when pageViewState holds
 * ViewState.Success, and otherwise shows a please-wait toast. Clicks that come within `time` ms of
 * the last accepted click are dropped.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State

import com.renmetor.base.extend.show
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

class CarShareClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val pageViewState: State<*>,
    private val viewModel: ScrapAuctionV2ViewModel
) : () -> Unit {
    override operator fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        // Accept the click only if at least `time` ms passed since the last accepted one
        val interval = currentClickTime - time
        // With time 500 and the last accepted click at 1000, a click at 1400 is dropped (900 <
        // 1000) and a click at 1500 passes.
        if (interval >= lastClickTime.longValue) {
            if (pageViewState.value is ViewState.Success<*>) {
                viewModel.getCarShareUrl()
            } else {
                show("数据未加载成功，请稍等")
            }
            // Set on both branches, so the toast is throttled too.
            lastClickTime.longValue = currentClickTime
        }
    }
}
