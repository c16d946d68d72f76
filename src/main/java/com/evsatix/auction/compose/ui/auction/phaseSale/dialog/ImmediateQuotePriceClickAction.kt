/*
 * Throttled click handler that checks the current bid before it opens the bid-price dialog. At the
 * first failed rule it shows a message and stops.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableLongState

import com.renmetor.base.extend.show
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class ImmediateQuotePriceClickAction(
    private val time: Long,
    private val state: MutableLongState,
    private val viewModel: PhaseSaleAuctionV3ViewModel
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Only handle the click if at least `time` ms passed since the last handled one
        if (currentTime - time >= state.longValue) {
            // Rules run in order; for example, 12350 passes the first two but fails because 12350
            // % 100 = 50.
            if (viewModel.mCurrentPrice.intValue < viewModel.mAuctionPrice) {
                "出价不能小于起拍价".show()
            } else if (viewModel.mCurrentPrice.intValue.toDouble() == viewModel.mOldCurrentPrice) {
                "出价不能与上次一样".show()
            } else if (viewModel.mCurrentPrice.intValue % 100 != 0) {
                "出价必须是100的整数倍".show()
            } else {
                viewModel.mIsShowBidPriceDialog.value = true
            }
            // Also set after a rejected bid, so a failed check starts a new throttle window too.
            state.longValue = currentTime
        }
    }
}
