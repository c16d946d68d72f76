/*
 * Removes one filter record from the view model when invoked, ignoring calls within `time`
 * milliseconds of the last accepted one.
 */
package com.evsatix.auction.compose.ui.auction.scrap

import androidx.compose.runtime.MutableLongState

import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.scrap.viewModel.ScrapCarTotalFilterViewModel

/**
 * 名称：FilterCriteriaRemoveClick
 * 描述：过滤条件删除
 */
class FilterCriteriaRemoveClick(
    private val time: Long,
    private val state: MutableLongState,
    private val viewModel: ScrapCarTotalFilterViewModel,
    private val recordBean: FilterCriteriaBean,
): () -> Unit {
    override fun invoke() {
        val _currentTime = System.currentTimeMillis()
        // The state comes from the caller, so handlers that share it also share one throttle
        // window.
        if (_currentTime - time >= state.longValue){
            viewModel.removeFilterOneItem(recordBean)

            state.longValue = _currentTime
        }
    }
}
