/*
 * Loads one car's procedure images and publishes them as list state keyed by
 * VehicleProcedureImageBean: list loading is set when the flow starts, and each value the flow
 * emits becomes a list success.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.VehicleProcedureImageBean
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VehicleProcedureImagesViewModel : BaseViewModel() {

    fun getImageList(carId : String) {
        viewModelScope.launch {
            AuctionService.getVehicleProcedureImages(carId)
                .onStart { setListLoading(VehicleProcedureImageBean::class.java) }
                .onEach {
                    setListSuccess(VehicleProcedureImageBean::class.java, it)
                }
                .collect()
        }
    }
}
