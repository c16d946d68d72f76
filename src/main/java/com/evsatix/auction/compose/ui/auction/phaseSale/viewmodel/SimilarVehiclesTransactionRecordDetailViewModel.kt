package com.evsatix.auction.compose.ui.auction.phaseSale.viewmodel

import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.mode.service.ScrapService

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 类型-相似车成交记录-详情ViewModel
 */
@HiltViewModel
class SimilarVehiclesTransactionRecordDetailViewModel @Inject constructor() : BaseViewStateViewModel(){
    var mViewState: MutableLiveData<ViewState<SimilarVehiclesTransactionRecordDetailResponse>> = MutableLiveData()

    /**
     * Only flag "2" (the phase room's) reads from PhaseSaleService. Any other value, the scrap
     * room's "3" or an empty string, reads from ScrapService. Either result goes into mViewState.
     */
    fun initPageData(carId: String, modelId: String, flag: String){
        launch(if (flag == "2") PhaseSaleService.getPhaseSaleTransactionRecordDetailCompose(carId, modelId)
        else ScrapService.getTransactionRecordDetailCompose(carId, modelId), liveData = mViewState)
    }
}
