/*
 * Loads and submits the car-cost request for one car. The caller must set mCarId and mKind before
 * calling getPageData or applyCarCost, because both pass those fields to SaleCarService. Results
 * reach the screen through the two LiveData fields, and the load's success block sets the title.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.CarCostResponse
import com.evsatix.auction.mode.service.SaleCarService
import javax.inject.Inject

class ApplyCarCostViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mCarId = ""
    var mKind = ""
    var title: MutableState<String> = mutableStateOf("车款")

    var viewState = MutableLiveData<ViewState<CarCostResponse>>()
    var applyCarCostResult = MutableLiveData<ViewState<BaseResponse>>()

    fun getPageData() {
        launch(SaleCarService.initCarCost(mCarId, mKind), liveData = viewState, handleSuccessBlock = {
            if (it.data?.status.isNullOrEmpty() || it.data?.status == "已驳回") {
                title.value = "申请车款"
            } else {
                title.value = "查看车款"
            }
        })
    }

    /**
     * ycarMoney may be null and is passed on unchanged.
     */
    fun applyCarCost(ycarMoney: String?) {
        launch(SaleCarService.applyCarCost(mCarId, mKind, ycarMoney), liveData = applyCarCostResult)
    }

}
