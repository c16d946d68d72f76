/*
 * Sends the FlatlyPrice auction screen's requests for car detail, bids, the condition report, its
 * price list and the share link. Each method passes a service flow and a response class to the
 * inherited setFlowCollect, or to setFlowCollectList for the price list. None of them returns a
 * result to the caller.
 */
package com.evsatix.auction.mvvm.auction.flatlyPrice.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.FlatlyPriceAuctionDetailResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.FlatlyPriceService
import com.evsatix.auction.mode.service.MaintenanceService

class FlatlyPriceAuctionViewModel : BaseFlowViewModel() {

    //获取平价车详情
    fun getCarDetail(carId: String, auctionId: String) {
        setFlowCollect(FlatlyPriceService.getCarDetail(carId, auctionId),
            FlatlyPriceAuctionDetailResponse::class.java
        )
    }

    //平价竞拍
    fun bidPrice(carId: String, auctionId: String, currentPrice: String, flag: Int) {
        // currentPrice goes to the service unchanged as a String, and flag goes to setFlowCollect
        // along with the String response type.
        setFlowCollect(FlatlyPriceService.bidPrice(carId, auctionId, currentPrice), String::class.java, flag)

    }

    //车况检查报告
    fun checkReport(carId: String, type: Int, flag: Int) {
        // Here flag goes into the service request and is not given to setFlowCollect, unlike in
        // bidPrice and getCarShareUrl.
        setFlowCollect(MaintenanceService.checkReportWithCarId(carId, type, flag), MaintenanceCheckReportResponse::class.java)
    }

    //车况检查报告价格列表
    fun getCheckReportPrice(carId: String, flag: Int) {
        // The reply is a list of CheckReportTypePriceBean items, so it is collected with
        // setFlowCollectList.
        setFlowCollectList(MaintenanceService.getCheckReportPriceListByCarId(carId, flag),
            CheckReportTypePriceBean::class.java
        )
    }

    //获取车辆分享链接
    fun getCarShareUrl(carId: String?, auctionId: String?, flag: Int) {
        // carId and auctionId may be null and reach the service without a check.
        setFlowCollect(AuctionService.getCarShareUrl(carId, auctionId),
            String::class.java,
            flag
        )
    }
}
