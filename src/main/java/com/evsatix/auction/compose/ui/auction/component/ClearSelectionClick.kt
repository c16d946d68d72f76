/*
 * Click callback that empties the view model's selected set, ignoring calls made within `time`
 * milliseconds of the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.component

import androidx.compose.runtime.MutableLongState

/** 清除所有已选城市的点击回调 */
internal class ClearSelectionClick(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: ProvincesCityViewModel
) : () -> Unit {
    override fun invoke() {
        val currentTime = System.currentTimeMillis()
        if (currentTime - time >= lastClickTime.longValue) {
            viewModel.mSelected.value = emptySet()
            // Only accepted calls move the timestamp, so ignored taps do not extend the wait.
            lastClickTime.longValue = currentTime
        }
    }
}
