/*
 * Loads a car's detail, its check-report price list, and a check-report or valuation request. Each
 * method takes a request flow from a service and hands it to an inherited collector, together with
 * the class the reply is parsed into. Single-object replies go through setFlowCollect, and the
 * price list goes through setFlowCollectList.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PhaseSaleCarDetailResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.PhaseSaleService

class PhaseSaleCarDetailViewModel : BaseFlowViewModel() {

    /**
     * 获取车详情
     */
    fun getCarDetail(carId: String) {
        setFlowCollect(PhaseSaleService.getCarDetail(carId), PhaseSaleCarDetailResponse::class.java)
    }

    /**
     * 获取车检报告价格
     */
    fun getCheckReportPrice(carId: String, flag: Int) {
        // The list collector is used because this reply is a list of CheckReportTypePriceBean
        // items, not a single object.
        setFlowCollectList(
            MaintenanceService.getCheckReportPriceListByCarId(carId, flag),
            CheckReportTypePriceBean::class.java
        )
    }

    /**
     * 车检报告或者估价
     */
    fun checkReport(carId: String, type: Int, flag: Int) {
        // The same call covers both a check report and a valuation; type and flag are passed
        // unchanged to MaintenanceService.
        setFlowCollect(
            MaintenanceService.checkReportWithCarId(carId, type, flag),
            MaintenanceCheckReportResponse::class.java
        )
    }
}
