package com.evsatix.auction.compose.ui.saleCar

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.saleCar.viewModel.MyVehicleListViewModel

/**
 * Click handler that switches the selected tab, ignoring clicks that come
 * less than [time] ms after the last accepted one.
 */
class ThrottleClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: MyVehicleListViewModel,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // With time 500 and the last accepted click at 1000, a click at 1400 is dropped and one at
        // 1500 switches the tab.
        if (currentTime - time >= lastClickTime.longValue) {
            viewModel.mTabIndex.intValue = index
            lastClickTime.longValue = currentTime
        }
    }
}
