/*
 * Passes the caller's car-list query map to the service and collects the reply as a
 * FlatlyPriceCarResponse through the inherited setFlowCollect.
 */
package com.evsatix.auction.mvvm.auction.flatlyPrice.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.FlatlyPriceCarResponse
import com.evsatix.auction.mode.service.FlatlyPriceService

class FlatlyPriceCarListViewModel : BaseFlowViewModel() {

    //获取平价车列表
    fun getCarList(arrayMap: ArrayMap<String, Any?>) {
        setFlowCollect(FlatlyPriceService.getCarList(arrayMap),
            FlatlyPriceCarResponse::class.java,
        )
    }

}
