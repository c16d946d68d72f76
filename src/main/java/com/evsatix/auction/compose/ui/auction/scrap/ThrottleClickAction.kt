/*
 * Click handler that removes one filter through the view model and drops taps that come too soon
 * after the last handled one.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarListV2ViwModel

class ThrottleClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: ScrapCarListV2ViwModel,
    private val bean: FilterCriteriaBean
) : () -> Unit {
    override fun invoke() {
        val currentClickTime = System.currentTimeMillis()
        // The check works out to now − last ≥ time. With time 500 and last 1000, a tap at 1400 is
        // dropped and a tap at 1500 passes. With last still 0, the first tap passes.
        val elapsedTime = currentClickTime - time
        // Only handle the click when at least `time` ms have passed since the last handled one
        if (elapsedTime >= lastClickTime.longValue) {
            viewModel.removeFilterOneItem(bean)
            // Only accepted taps update the stamp, so dropped taps do not extend the wait.
            lastClickTime.longValue = currentClickTime
        }
    }
}
