/*
 * Applies a filter choice to the view model. A click is dropped when less than time ms have passed
 * since the last accepted one, and the timestamp is shared through lastClickTime.
 */
package com.evsatix.auction.compose.ui.mine.successCar

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.mine.successCar.viewModel.BeatAuctionViewModel

internal class DefeatOrderStatusFilterOnClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: BeatAuctionViewModel,
    private val sourceData: Triple<String, String, String>
) : Function0<Unit>{
    override fun invoke() {
        val millis = System.currentTimeMillis()
        // Example: with time = 100 and the last accepted click at 5_000, a click at 5_050 is
        // dropped and a click at 5_100 applies the filter.
        if (millis - time >= lastClickTime.longValue) {
            viewModel.setFilterItem(sourceData)
            lastClickTime.longValue = millis
        }
    }
}
