/*
 * Loads the priced check-report types and submits a VIN check for one of them, each through the
 * base class launch, which publishes request state to a LiveData. getPriceList fills mPriceList,
 * which typeIndex indexes. checkReport reads mVin and the selected entry, so the list must be
 * loaded and a type chosen first.
 */
package com.evsatix.auction.compose.ui.mine.maintenance.dialog

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.core.ViewState
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceCheckResponse
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.recycle.CheckReportTypePriceResponse
import com.evsatix.auction.mode.service.MaintenanceService

import javax.inject.Inject

class VehicleMaintenanceCheckViewModel @Inject constructor() : BaseViewStateViewModel() {

    var mPageViewState = MutableLiveData<ViewState<CheckReportTypePriceResponse>>()

    var mCheckReportState = MutableLiveData<ViewState<MaintenanceCheckResponse>>()

    /**
     * Index into mPriceList, where -1 means nothing is chosen, and calling checkReport with it
     * throws IndexOutOfBoundsException.
     */
    var typeIndex = mutableIntStateOf(-1)

    var mVin = mutableStateOf("")

    var mPriceList = mutableStateListOf<CheckReportTypePriceBean>()

    fun getPriceList() {
        // Clearing first keeps repeated loads from duplicating entries, while a null data list
        // adds nothing and counts as empty.
        mPriceList.clear()
        launch(
            // 你的请求逻辑
            MaintenanceService.getCheckReportPriceListCompost(),
            // 赋值给 ViewState
            liveData = mPageViewState,
            handleSuccessBlock = {
                mPriceList.addAll(it.data ?: listOf())
            },
            judgeEmpty = {
                it.data.isNullOrEmpty()
            })
    }

    fun checkReport() {
        launch(
            // 你的请求逻辑
            MaintenanceService.checkReportWithVinCompose(mVin.value, mPriceList[typeIndex.intValue].type),
            // 赋值给 ViewState
            liveData = mCheckReportState,
        )
    }
}
