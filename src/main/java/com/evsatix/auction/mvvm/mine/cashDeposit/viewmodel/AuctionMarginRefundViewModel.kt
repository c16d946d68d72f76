/*
 * Drives the margin refund screen. Each method launches a coroutine in viewModelScope, marks its
 * request as loading, then collects a CashDepositService flow. Each emitted value is reported as
 * success, and any thrown error is reported as failure with its code and message. Results are
 * keyed by class: refund details use AuctionCashDepositRefundResponse and the submit result uses
 * String.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AuctionCashDepositRefundResponse
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuctionMarginRefundViewModel : BaseViewModel() {

    fun initRefund() {
        viewModelScope.launch {
            setLoading(AuctionCashDepositRefundResponse::class.java)
            CashDepositService
                .initRefund()
                .onEach {
                    setSuccess(AuctionCashDepositRefundResponse::class.java, it)
                }
                .catch {
                    setFailed(AuctionCashDepositRefundResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    fun submitRefund(payMoney: String, payType: Int, returnMoneyKind: Int) {
        viewModelScope.launch {
            setLoading(String::class.java)
            CashDepositService
                .submitRefund(payMoney, payType, returnMoneyKind)
                .onEach {
                    setSuccess(String::class.java, it)
                }
                .catch {
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }
}
