/*
 * Draws each tracking entry of a lazy list, marking every entry except the first as tracking.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingBean

class ItemsIndexedItemContent(private val items: List<Any>) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val trackingBean = items[index] as PhaseSaleStatusTrackingBean
        // Only index 0 yields false, so the first entry is the sole non-tracking one.
        val isTracking =  index != 0
        TrackingItemComponent(trackingBean, isTracking)
    }
}
