/*
 * Starts the requests behind a special-offer detail screen: car detail, condition report, report
 * prices, follow, unfollow and bid. Each method passes a service call and the expected response
 * class to a BaseFlowViewModel collector, so results come out of the base class rather than as
 * return values. The flag given to follow, unfollow and bid is forwarded along with the request.
 */
package com.evsatix.auction.mvvm.auction.specialOffer.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.CarDetailResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.FlatlyPriceService
import com.evsatix.auction.mode.service.MaintenanceService

class SpecialOfferDetailViewModel : BaseFlowViewModel() {

    fun getDetail(carId: String?, auctionId: String?, type: Int) {
        // The fourth argument to getCarDetail is fixed at "1" for every call.
        setFlowCollect(AuctionService.getCarDetail(carId, auctionId, type, "1"), CarDetailResponse::class.java)
    }

    /**
     * 车况报告
     */
    fun checkReport(carId: String, type: Int, flag: Int) {
        setFlowCollect(
                MaintenanceService.checkReportWithCarId(carId, type, flag),
                MaintenanceCheckReportResponse::class.java
        )
    }

    fun getCheckReportPrice(carId: String, flag: Int) {
        // This uses the list collector because the response is parsed into
        // CheckReportTypePriceBean items.
        setFlowCollectList(MaintenanceService.getCheckReportPriceListByCarId(carId, flag), CheckReportTypePriceBean::class.java)
    }

    /**
     * 关注
     */
    fun addAttention(auction: String, carId: String, flag: Int) {
        setFlowCollect(AuctionService.addAttention(auction, carId), String::class.java, flag)
    }

    fun cancelAttention(auction: String, carId: String, flag: Int) {
        setFlowCollect(AuctionService.cancelAttention(auction, carId), String::class.java, flag)
    }

    fun offerMoney(arrayMap: ArrayMap<String, Any>, flag: Int) {
        // Bid fields travel as a loose map, and the response is read as a plain String.
        setFlowCollect(FlatlyPriceService.offerSpecialOffer(arrayMap), String::class.java, flag)
    }
}
