/*
 * Loads the status-tracking entries for one car, posting the request state to viewState and
 * keeping the entries in mTracking in the reverse of the order the response lists them.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingBean
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhaseSaleStatusTrackingViewModel @Inject constructor() : BaseViewStateViewModel() {
    /**
     * Must be set before initPageData, which sends this id.
     */
    var mCarId = ""

    var viewState = MutableLiveData<ViewState<PhaseSaleStatusTrackingResponse>>()
    var mTracking: MutableList<PhaseSaleStatusTrackingBean> = mutableListOf()

    fun initPageData() {
        launch(
            flowObject = PhaseSaleService.getStatusTracking(mCarId),
            liveData = viewState,
            handleSuccessBlock = {
                mTracking.clear()
                mTracking.addAll(it.data?.asReversed() ?: emptyList())
            }
        )
    }
}
