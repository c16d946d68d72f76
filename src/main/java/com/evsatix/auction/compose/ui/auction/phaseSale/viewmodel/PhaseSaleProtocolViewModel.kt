/*
 * Sends the request that updates the phase-sale protocol and exposes its request state through
 * result, so the screen can observe whether the update went through.
 */
package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhaseSaleProtocolViewModel @Inject constructor() : BaseViewStateViewModel() {
    var result = MutableLiveData<ViewState<BaseResponse>>()

    /*更新协议*/
    fun updateProtocol() {
        launch(
            flowObject = PhaseSaleService.updateProtocolCompose(),
            liveData = result
        )
    }
}
