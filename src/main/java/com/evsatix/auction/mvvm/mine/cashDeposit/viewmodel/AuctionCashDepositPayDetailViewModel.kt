/*
 * Loads a cash-deposit receipt's details, restarts its payment, and looks up a payment result by
 * order number, each by launching a coroutine in viewModelScope that collects one service flow.
 * Each call reports its state through BaseViewModel, keyed by the response class: loading first,
 * then success for each emitted value, or failure built from the thrown error's code and message.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AuctionCashDepositPayDetailResponse
import com.evsatix.auction.mode.response.PayResponse
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuctionCashDepositPayDetailViewModel : BaseViewModel() {

    //查询凭证单
    fun getDetail(receiptId: String) {
        viewModelScope.launch {
            // Loading is set before the flow starts, so observers see it before any result.
            setLoading(AuctionCashDepositPayDetailResponse::class.java)
            // catch sits below onEach, so an exception from setSuccess is also reported as a
            // failure.
            CashDepositService.getCashDepositDetail(receiptId)
                .onEach { setSuccess(AuctionCashDepositPayDetailResponse::class.java, it); }
                .catch { setFailed(AuctionCashDepositPayDetailResponse::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }

    //继续支付
    fun payAgain(receiptId: String) {
        viewModelScope.launch {
            setLoading(PayResponse::class.java)
            CashDepositService.cashDepositPayAgain(receiptId)
                .onEach { setSuccess(PayResponse::class.java, it); }
                .catch { setFailed(PayResponse::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }

    //查询支付结果
    fun getPayResult(orderNo: String) {
        viewModelScope.launch {
            setLoading(PayResultResponse::class.java)
            // Each call launches a new coroutine, so repeated calls can run at the same time.
            AccountService.getPayResult(orderNo)
                .onEach { setSuccess(PayResultResponse::class.java, it); }
                .catch { setFailed(PayResultResponse::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }

}
