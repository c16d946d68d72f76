/*
 * Builds a throttled click handler that validates the view model's current bid and opens the bid
 * dialog only if every check passes; otherwise it shows the matching message via show().
 */
package com.evsatix.auction.compose.ui.auction.scrap.dialog

import androidx.compose.runtime.MutableLongState
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapAuctionV2ViewModel

fun bidPriceClickAction(
    viewModel: ScrapAuctionV2ViewModel,
    time: Long = 2000,
    lastClickTime: MutableLongState
): () -> Unit = {
    val currentTimeMillis = System.currentTimeMillis()
    if (currentTimeMillis - time >= lastClickTime.longValue) {
        // The first failing check wins: a bid of 250 against a starting price of 300 reports only
        // the starting-price message.
        when {
            viewModel.mCurrentPrice.intValue < viewModel.mAuctionPrice -> {
                "出价不能小于起拍价".show()
            }


            viewModel.mCurrentPrice.intValue.toDouble() == viewModel.mOldCurrentPrice -> {
                "出价不能与上次一样".show()
            }


            viewModel.mCurrentPrice.intValue % 100 != 0 -> {
                "出价必须是100的整数倍".show()
            }


            else -> {
                viewModel.mIsShowBidPriceDialog.value = true
            }
        }
        // Set after every accepted click, including rejected bids, so a failed validation also
        // starts a new window.
        lastClickTime.longValue = currentTimeMillis
    }
}
