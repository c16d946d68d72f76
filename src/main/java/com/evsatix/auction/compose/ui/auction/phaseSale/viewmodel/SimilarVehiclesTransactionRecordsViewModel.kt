package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordsResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.mode.service.ScrapService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SimilarVehiclesTransactionRecordsViewModel @Inject constructor() : BaseViewStateViewModel(){

    var mViewPage: MutableLiveData<ViewState<SimilarVehiclesTransactionRecordsResponse>> = MutableLiveData()

    /**
     * Routing matches the detail screen: flag "2" (the phase room's) uses PhaseSaleService and every
     * other flag (the scrap room's "3") uses ScrapService. Results are posted to mViewPage.
     */
    fun initPageData(modelId: String, flag: String){
        launch(if (flag == "2") PhaseSaleService.getPhaseSaleTransactionRecordCompose(modelId)
        else ScrapService.getTransactionRecordCompose(modelId), liveData = mViewPage)
    }
}
