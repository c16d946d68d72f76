/*
 * Backs the scrap auction screen. Each method starts a service request and passes its flow to
 * setFlowCollect, tagged with a response class, so observers can tell car detail, bid and
 * share-URL results apart by that class.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.ScrapBidResponse
import com.evsatix.auction.mode.response.ScrapCarDetailResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.ScrapService

class ScrapAuctionViewModel : BaseFlowViewModel() {

    fun getCarDetail(carId: String) {
        setFlowCollect(
            flowObject = ScrapService.getAuctionDetail(carId),
            dataType = ScrapCarDetailResponse::class.java,
        )
    }

    fun bidPrice(carId: String, currentPrice: String) {
        setFlowCollect(
            flowObject = ScrapService.bidPrice(carId, currentPrice),
            dataType = ScrapBidResponse::class.java,
        )
    }

    /**
     * Both ids may be null and are forwarded to the service unchanged.
     */
    fun getCarShareUrl(carId: String?, auctionId: String?) {
        setFlowCollect(
            flowObject = AuctionService.getCarShareUrl(carId, auctionId),
            dataType = String::class.java
        )
    }
}
