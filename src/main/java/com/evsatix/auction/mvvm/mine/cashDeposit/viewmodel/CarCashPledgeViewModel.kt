/*
 * Requests the car cash pledge from CashDepositService and hands that flow to BaseFlowViewModel,
 * keyed by CashPledgeResponse.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.CashPledgeResponse
import com.evsatix.auction.mode.service.CashDepositService

class CarCashPledgeViewModel : BaseFlowViewModel() {
    fun getCashPledge(){
        setFlowCollect(CashDepositService.getCarCashPledge(), CashPledgeResponse::class.java)
    }
}
