/*
 * Loads a second-stage kilometer inquiry result for one car and exposes it through viewState for
 * the screen to observe.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.KilometerInquirySecondResponse
import com.evsatix.auction.mode.service.CommonService
import javax.inject.Inject

class KilometerInquiryRecordViewModel @Inject constructor() : BaseViewStateViewModel() {

    var viewState: MutableLiveData<ViewState<KilometerInquirySecondResponse>> = MutableLiveData()


    /**
     * The arguments arrive as carId, money, flag but are handed to the service as money, carId,
     * flag, and every call feeds the same viewState.
     */
    fun initPageData(carId: String,money:String, flag: String) {
        launch(
            flowObject = CommonService.kilometerInquirySecond(money, carId, flag),
            liveData = viewState
        )
    }
}
