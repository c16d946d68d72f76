/*
 * Loads a car's price publicity from one of two services. Both methods parse into the same
 * PhaseSaleScrapPricePublicityResponse type, so a screen can observe either request the same way.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.PhaseSaleScrapPricePublicityResponse
import com.evsatix.auction.mode.service.PhaseSaleService
import com.evsatix.auction.mode.service.ScrapService

class PhaseSaleScrapPricePublicityViewModel : BaseFlowViewModel() {

    fun getPublicity(carId: String) {
        // This method reads the publicity from PhaseSaleService.
        setFlowCollect(
            PhaseSaleService.getPublicity(carId), PhaseSaleScrapPricePublicityResponse::class.java
        )
    }

    fun getScrapPublicity(carId: String) {
        // This method reads the same response type from ScrapService's top-price call.
        setFlowCollect(
            ScrapService.getTopPrice(carId), PhaseSaleScrapPricePublicityResponse::class.java
        )
    }
}
