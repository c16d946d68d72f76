/*
 * Handles a click by opening ParticipateSaleShootActivity for beatBean.brandNo. A click is ignored
 * when less than time ms have passed since the last accepted click, which is kept in the shared
 * lastClickTime state.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.phaseSale.ParticipateSaleShootActivity
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

internal class BlindBidSecondClickDelayAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val context: Context,
    private val beatBean: BeatAuctionItem
) : Function0<Unit>{
    override fun invoke() {
        val millis = System.currentTimeMillis()
        // Example with time = 500 and lastClickTime = 10_000: a click at 10_300 gives 9_800, which
        // is below 10_000, so it is ignored. A click at 10_500 gives exactly 10_000 and passes.
        // The starting value of 0 lets the first click through.
        if (millis - time >= lastClickTime.longValue) {
            context.startActivity(ParticipateSaleShootActivity.newInstance(context, beatBean.brandNo))
            // The timestamp is stored only after startActivity returns, so if the launch throws,
            // the next click is not throttled.
            lastClickTime.longValue = millis
        }
    }
}
