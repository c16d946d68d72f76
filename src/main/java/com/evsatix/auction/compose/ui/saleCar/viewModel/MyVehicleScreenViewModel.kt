/*
 * Holds the brand, car number and place filter inputs and sends them together on the
 * "myVehicleScreen" bus tag, which MyVehicleListViewModel.receiveScreenContent consumes.
 */
package com.evsatix.auction.compose.ui.saleCar.viewModel

import androidx.compose.runtime.mutableStateOf

import com.evsatix.auction.compose.core.BaseViewStateViewModel
import com.evsatix.auction.compose.ui.saleCar.mode.MyVehicleScreenEvent
import com.evsatix.auction.util.postEventBus

/** 我发布页面筛选页面ViewModel */
class MyVehicleScreenViewModel : BaseViewStateViewModel() {

    var mBrandNo = mutableStateOf("")
    var mCarNo = mutableStateOf("")
    var mPlace = mutableStateOf("")

    /**
     * Clears only the local fields, and nothing is sent until sendScreenContent.
     */
    fun resetScreen(){
        mBrandNo.value = ""
        mCarNo.value = ""
        mPlace.value = ""
    }

    fun sendScreenContent(){
        postEventBus(MyVehicleScreenEvent(mBrandNo.value,mCarNo.value,mPlace.value), "myVehicleScreen")
    }
}
