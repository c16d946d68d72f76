package com.evsatix.auction.compose.ui.auction.phaseSale

import androidx.compose.runtime.MutableLongState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.FilterCriteriaTypeEnum

import com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel.PhaseSaleTotalFilterViewModel

/**
 * Click handler for one parking area that drops clicks arriving too soon after the last accepted
 * one.
 */
class ParkingAreaOnClickAction(
    private val time: Long,
    private val lastClickTime: MutableLongState,
    private val viewModel: PhaseSaleTotalFilterViewModel,
    private val placeBean: Pair<String, String>,
): Function0<Unit> {

    override fun invoke() {
        val nowTime = System.currentTimeMillis()
        // Ignore clicks that come within `time` ms of the last accepted one
        if ((nowTime - time) >= lastClickTime.longValue) {
            viewModel.setFilterItem(FilterCriteriaBean(FilterCriteriaTypeEnum.PARKING_AREA, "${placeBean.first}-${placeBean.second}", "${placeBean.first}-${placeBean.second}"))
            // Only accepted clicks move the stamp. With time=500 and last=1000, a click at 1400 is
            // dropped (900 < 1000) and one at 1500 passes.
            lastClickTime.longValue = nowTime
        }
    }

}
