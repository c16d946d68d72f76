/*
 * Loads one scrap car's detail by passing the service flow to setFlowCollect, tagged as
 * ScrapCarDetailResponse for observers.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.ScrapCarDetailResponse
import com.evsatix.auction.mode.service.ScrapService

class ScrapCarDetailViewModel : BaseFlowViewModel() {

    fun getDetail(carId: String) {
        setFlowCollect(
            flowObject = ScrapService.getCarDetail(carId),
            dataType = ScrapCarDetailResponse::class.java,
        )
    }

}
