/*
 * Follows the same load-and-report pattern, delegated to BaseFlowViewModel.setFlowCollect, which
 * takes a service flow and the class that keys its result.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.AuctionCashDepositRefundResponse
import com.evsatix.auction.mode.service.CashDepositService

class BalanceExtractViewModel : BaseFlowViewModel() {
    fun initRefund(){
        // Passes 1 to initRefund, unlike the no-argument call in AuctionMarginRefundViewModel.
        setFlowCollect(CashDepositService.initRefund(1), AuctionCashDepositRefundResponse::class.java)
    }

    fun balanceExtract(money: String, bankNo : String, bankName: String){
        setFlowCollect(CashDepositService.balanceExtract(money, bankNo, bankName), String::class.java)
    }
}
