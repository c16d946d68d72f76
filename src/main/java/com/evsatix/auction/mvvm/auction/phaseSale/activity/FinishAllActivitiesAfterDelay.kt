/*
 * Suspends the calling coroutine for 500 ms, then calls ActivityStackManager.finishAllActivity
 * with the PhaseSaleAuctionActivity class.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.activity

import com.renmetor.base.util.ActivityStackManager
import kotlinx.coroutines.delay

suspend fun finishAllActivitiesAfterDelay() {
    delay(500L)
    ActivityStackManager.finishAllActivity(PhaseSaleAuctionActivity::class.java)
}
