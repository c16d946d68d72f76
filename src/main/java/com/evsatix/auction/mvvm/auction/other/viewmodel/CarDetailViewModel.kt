/*
 * Loads a car's detail, check report, check-report price list and share link, passing each service
 * flow with its response class to the BaseFlowViewModel collectors.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.CarDetailResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.MaintenanceService

class CarDetailViewModel : BaseFlowViewModel() {
    fun getDetail(carId: String?, auctionId: String?, type: Int) {
        // carId and auctionId may be null and are passed through unchanged; type goes to the
        // service call.
        setFlowCollect(
            AuctionService.getCarDetail(carId, auctionId, type),
            CarDetailResponse::class.java
        )
    }

    fun checkReport(carId: String, type: Int, flag: Int) {
        setFlowCollect(
            MaintenanceService.checkReportWithCarId(carId, type, flag),
            MaintenanceCheckReportResponse::class.java
        )
    }

    fun getCheckReportPrice(carId: String, flag: Int) {
        // Uses the list collector, with CheckReportTypePriceBean as the element type rather than a
        // single response class.
        setFlowCollectList(
            MaintenanceService.getCheckReportPriceListByCarId(carId, flag),
            CheckReportTypePriceBean::class.java
        )
    }

    fun getCarShareUrl(carId: String?, auctionId: String?) {
        setFlowCollect(
            AuctionService.getCarShareUrl(carId, auctionId),
            String::class.java
        )
    }
}
