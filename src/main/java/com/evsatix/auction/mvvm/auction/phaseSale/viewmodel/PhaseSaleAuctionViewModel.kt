/*
 * Exposes the requests of the phase-sale auction screen. Each public method builds a call from
 * PhaseSaleService, MaintenanceService or AuctionService with the given ids. It passes that call,
 * with the class the reply should be read as, to the inherited setFlowCollect, or to
 * setFlowCollectList when the reply is a list. The class keeps no state of its own, and no method
 * depends on another having run first.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PhaseSaleBidRepealResponse
import com.evsatix.auction.mode.response.PhaseSaleBidResponse
import com.evsatix.auction.mode.response.PhaseSaleCarDetailResponse
import com.evsatix.auction.mode.response.PhaseSaleMarketSituationResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.PhaseSaleService

class PhaseSaleAuctionViewModel : BaseFlowViewModel(){


    fun getCarDetail(carId: String) {
        setFlowCollect(PhaseSaleService.getAuctionDetail(carId), PhaseSaleCarDetailResponse::class.java)
    }

    fun bidPrice(carId: String, currentPrice: String) {
        setFlowCollect(PhaseSaleService.bidPrice(carId, currentPrice), PhaseSaleBidResponse::class.java)
    }

    fun bidRepealPrice(carId: String) {
        setFlowCollect(PhaseSaleService.bidRepealPrice(carId), PhaseSaleBidRepealResponse::class.java)
    }

    fun checkSecondPrice(carId: String) {
        // The second-price reply is read as a plain String, because String's class is passed here
        // instead of a response bean.
        setFlowCollect(PhaseSaleService.getPhaseSaleSecondPrice(carId), "".javaClass)
    }

    fun getMarketSituation(carId: String) {
        setFlowCollect(PhaseSaleService.getMarketSituation(carId), PhaseSaleMarketSituationResponse::class.java)
    }

    fun getCheckReportPrice(carId: String, flag: Int) {
        // The price list comes back as CheckReportTypePriceBean items, so the list variant is
        // used, and flag is forwarded unchanged.
        setFlowCollectList(MaintenanceService.getCheckReportPriceListByCarId(carId, flag), CheckReportTypePriceBean::class.java)
    }

    fun checkReport(carId: String, type: Int, flag: Int) {
        setFlowCollect(MaintenanceService.checkReportWithCarId(carId, type, flag), MaintenanceCheckReportResponse::class.java)
    }

    /**
     * brandId may be null and is handed to the service as is, with no check here.
     */
    fun getEqualBrandCarList(brandId: String?) {
        setFlowCollectList(PhaseSaleService.getEqualBrandCarList(brandId), PhaseSaleBean::class.java)
    }

    fun getCarShareUrl(carId: String?, auctionId: String?) {
        // Both ids are nullable and are forwarded untouched, and the share URL reply is read as a
        // String.
        setFlowCollect(AuctionService.getCarShareUrl(carId, auctionId), "".javaClass)
    }

}
