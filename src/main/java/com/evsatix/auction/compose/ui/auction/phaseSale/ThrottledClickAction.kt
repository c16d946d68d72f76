/*
 * Calls setFilterItem with the bound bean only when at least time milliseconds have passed since
 * the last accepted click.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.MinePreferenceFilterViewModel

// 防抖的lambda类
class ThrottledClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: MinePreferenceFilterViewModel,
    private val serviceLifeBean: FilterCriteriaBean
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        // Example with time 500 and last 1000: a click at 1400 is dropped and leaves last
        // unchanged, while a click at 1500 passes and sets last to 1500.
        if (currentTime - time >= lastClickTime.longValue) {
            viewModel.setFilterItem(serviceLifeBean)
            lastClickTime.longValue = currentTime
        }
    }
}
