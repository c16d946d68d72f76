/*
 * Requests the detail of a won auction deal and asks the server to issue a bill. Each method hands
 * its service flow to the inherited setFlowCollect along with the class of its result.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.AuctionSuccessDetailResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CashDepositService

class AuctionSuccessViewModel : BaseFlowViewModel() {

    /**
     * Either id may be null, and both go to getDealCarDetail unchecked.
     */
    fun getDetail(auctionId: String?, carId: String?) {
        setFlowCollect(
            AccountService.getDealCarDetail(
                auctionId, carId
            ),
            AuctionSuccessDetailResponse::class.java
        )
    }

    fun makeOutBill(carId: String) {
        setFlowCollect(
            CashDepositService.makeOutBill(carId),
            String::class.java
        )
    }

}
