/*
 * Loads and submits the transfer-deposit refund for one car. The caller must set mCarId and mKind
 * before calling getPageData or applyCarCost, because both pass those fields to SaleCarService.
 * The load fills viewState and the submit fills applyTransferDepositResult, and the load's success
 * block sets the title.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.ui.saleCar.mode.TransferDepositResponse
import com.evsatix.auction.mode.service.SaleCarService
import javax.inject.Inject

class ApplyTransferDepositViewModel @Inject constructor(

) : BaseViewStateViewModel() {

    var mCarId = ""
    var mKind = ""
    var title: MutableState<String> = mutableStateOf("押金退款")

    var viewState = MutableLiveData<ViewState<TransferDepositResponse>>()
    var applyTransferDepositResult = MutableLiveData<ViewState<BaseResponse>>()

    fun getPageData() {
        launch(SaleCarService.initTransferDeposit(mCarId, mKind), liveData = viewState, handleSuccessBlock = {
            if (it.data?.status.isNullOrEmpty() || it.data?.status == "已驳回") {
                title.value = "申请押金退款"
            } else {
                title.value = "查看押金退款"
            }
        })
    }

    /**
     * Sends only the car id and kind, with no amount, and the response goes to
     * applyTransferDepositResult.
     */
    fun applyCarCost() {
        launch(SaleCarService.applyTransferDeposit(mCarId, mKind), liveData = applyTransferDepositResult)
    }
}
