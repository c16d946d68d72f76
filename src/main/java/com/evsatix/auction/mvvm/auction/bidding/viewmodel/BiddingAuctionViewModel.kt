/*
 * Starts the network requests for the bidding auction screen, one method per request. Each method
 * wraps a service flow in setFlowCollect or setFlowCollectList from BaseFlowViewModel, together
 * with the class the result is expected as. The class holds no state of its own, so the calls can
 * come in any order. bidPrice and getCarShareUrl pass their flag to setFlowCollect, while
 * checkReport and getCheckReportPrice pass it to the service call instead.
 */
package com.evsatix.auction.mvvm.auction.bidding.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.FlatlyPriceAuctionDetailResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.FlatlyPriceService
import com.evsatix.auction.mode.service.MaintenanceService

class BiddingAuctionViewModel : BaseFlowViewModel() {

    fun getCarDetail(carId: String, auctionId: String) {
        setFlowCollect(FlatlyPriceService.getCarDetail(carId, auctionId), FlatlyPriceAuctionDetailResponse::class.java)
    }

    fun bidPrice(carId: String, auctionId: String, currentPrice: String, flag: Int) {
        setFlowCollect(FlatlyPriceService.biddingBidPrice(carId, auctionId, currentPrice), String::class.java, flag = flag)
    }

    fun checkReport(carId: String, type: Int, flag: Int) {
        setFlowCollect(MaintenanceService.checkReportWithCarId(carId, type, flag), MaintenanceCheckReportResponse::class.java)
    }

    fun getCheckReportPrice(carId: String, flag: Int) {
        // This is the only list request here, so it uses setFlowCollectList with
        // CheckReportTypePriceBean as the element type.
        setFlowCollectList(MaintenanceService.getCheckReportPriceListByCarId(carId, flag), CheckReportTypePriceBean::class.java)
    }

    /**
     * carId and auctionId are nullable here, unlike in getCarDetail and bidPrice, and go to the
     * service unchanged.
     */
    fun getCarShareUrl(carId: String?, auctionId: String?, flag: Int){
        setFlowCollect(AuctionService.getCarShareUrl(carId, auctionId), String::class.java, flag = flag)
    }
}
