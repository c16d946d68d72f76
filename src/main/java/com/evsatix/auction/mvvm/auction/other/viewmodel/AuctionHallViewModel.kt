/*
 * Issues auction-hall requests for bids, commissions, check reports, price checks and share links,
 * passing each service flow and its response class to the BaseFlowViewModel collectors. Only the
 * pre-bid commission query is collected by hand, so that it can write the queried price into each
 * response before publishing it.
 */
package com.evsatix.auction.mvvm.auction.other.viewmodel

import androidx.lifecycle.viewModelScope
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.response.AuctionOfferMoneyResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.response.PreBidCommissionResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckInitializeResponse
import com.evsatix.auction.mode.service.AuctionService
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class AuctionHallViewModel : BaseFlowViewModel() {
    fun offerMoney(auctionId: String, carId: String, currentMoney: Double) {
        setFlowCollect(
            AuctionService.auctionOfferMoney(auctionId, carId, currentMoney),
            AuctionOfferMoneyResponse::class.java
        )
    }

    fun getPreBidCommission(carId: String, currentPrice: Double) {
        // Collected here rather than through setFlowCollect so that each emitted response can be
        // changed before setSuccess; loading is reported first, then success or failure.
        viewModelScope.launch {
            setLoading(PreBidCommissionResponse::class.java)
            // Because catch comes after onEach, it also catches exceptions thrown while a response
            // is updated or published, and reports them through setFailed with that exception's
            // errorCode and errorMsg. For example, a query with currentPrice 15000.0 yields
            // responses whose currentPrice is 15000.0.
            AuctionService.getPreBidCommission(carId, currentPrice)
                .onEach {
                    // carry the queried price along with the commission result
                    it.currentPrice = currentPrice
                    setSuccess(PreBidCommissionResponse::class.java, it)
                }
                .catch { setFailed(PreBidCommissionResponse::class.java, it.errorCode, it.errorMsg) }
                .collect()
        }
    }

    fun checkReport(carId: String, type: Int, flag: Int) {
        // Here flag goes to the service call itself, not to setFlowCollect.
        setFlowCollect(
            MaintenanceService.checkReportWithCarId(carId, type, flag),
            MaintenanceCheckReportResponse::class.java
        )
    }

    fun checkSecondCarPrice(carId: String) {
        setFlowCollect(
            SecondCarPriceCheckService.initializeCheck(carId),
            SecondCarPriceCheckInitializeResponse::class.java
        )
    }

    fun getCheckReportPrice(carId: String, flag: Int) {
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
