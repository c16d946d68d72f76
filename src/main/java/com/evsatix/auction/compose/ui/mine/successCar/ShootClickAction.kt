/*
 * Click handler that opens ParticipateSaleShootActivity for beatBean.brandNo, skipping taps closer
 * than `time` ms to the last handled one. The caller owns lastClickTime, so handlers that share
 * one state also share one throttle window.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import android.content.Context
import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.phaseSale.ParticipateSaleShootActivity
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem

class ShootClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val context: Context,
    private val beatBean: BeatAuctionItem
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    fun onClick() {
        var now = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last handled one
        if (now - time >= lastClickTime.longValue) {
            val intent = ParticipateSaleShootActivity.newInstance(context, beatBean.brandNo)
            context.startActivity(intent)
            // Written only after a launch, so skipped taps don't push the window forward.
            lastClickTime.longValue = now
        }
    }
}
