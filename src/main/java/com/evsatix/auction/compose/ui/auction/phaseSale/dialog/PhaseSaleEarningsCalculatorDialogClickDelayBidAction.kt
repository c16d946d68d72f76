/*
 * Handles a bid click by throttling repeats against a shared timestamp. It then validates the
 * entered price against the view model's auction price, its previous current price and a
 * multiple-of-100 rule. Any failure shows a message; success opens the calculator bid-price
 * dialog.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.dialog

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableLongState
import com.renmetor.base.extend.show
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleAuctionV3ViewModel

class PhaseSaleEarningsCalculatorDialogClickDelayBidAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleAuctionV3ViewModel,
    private val jyCarPrice: MutableDoubleState,

    ) : () -> Unit {
    override fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        // Ignore clicks that arrive within `time` ms of the previous accepted one
        if (currentClickTime - time >= lastClickTime.longValue) {
            // Rules are checked in order, so only the first failing one reports; 12300.0 passes
            // the remainder test, 12350.0 does not.
            viewModel.run {
//                出价不能小于起拍价
                if (jyCarPrice.doubleValue < mAuctionPrice) {
                    "出价不能小于起拍价".show()
                } else if (jyCarPrice.doubleValue == mOldCurrentPrice) {
                    "出价不能与上次一样".show()
                } else if (jyCarPrice.doubleValue % 100.0 == 0.0) {
                    mIsShowCalculatorBidPriceDialog.value = true
                } else {
                    "出价必须是100的整数倍".show()
                }
            }
            // Set after every accepted click, even a rejected bid, so that one also starts a new
            // wait window.
            lastClickTime.longValue = currentClickTime
        }
    }
}
