/*
 * Backs the balance screen with three independent requests: user info, fund records and cancelling
 * an extraction by id. Each request is handed to the base class together with the class that keys
 * its result.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.AvailableFundRecordBean
import com.evsatix.auction.mode.response.BalanceExtractCancelResponse
import com.evsatix.auction.mode.response.UserInfoResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CashDepositService

class BalanceViewModel : BaseFlowViewModel() {
    fun getUserInfo() {
        setFlowCollect(AccountService.getUserInfo(), UserInfoResponse::class.java)
    }

    fun getRecord(arrayMap: ArrayMap<String, Any>){
        // Goes through setFlowCollectList instead of setFlowCollect, keyed by
        // AvailableFundRecordBean. The query map is passed to the service as given.
        setFlowCollectList(CashDepositService.getTotalMoneyRecord(arrayMap), AvailableFundRecordBean::class.java)
    }

    fun cancel(id:String){
        setFlowCollect(CashDepositService.balanceCancel(id), BalanceExtractCancelResponse::class.java)
    }
}
