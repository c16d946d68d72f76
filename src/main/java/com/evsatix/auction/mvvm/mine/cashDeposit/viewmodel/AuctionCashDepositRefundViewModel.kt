/*
 * Runs the cash-deposit refund requests: a detail query, a resubmission and a cancellation. Each
 * method launches a coroutine in viewModelScope and sets a loading state. It then collects a flow
 * from CashDepositService and reports success or failure through BaseViewModel's setSuccess and
 * setFailed, with each state keyed by a class. Resubmission and cancellation both use the String
 * key, and eventTag tells them apart.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.AuctionCashDepositRefundDetailResponse
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AuctionCashDepositRefundViewModel : BaseViewModel() {
    /**
     * 查询保证金退款详情
     * receiptId 收据ID
     */
    fun initRefundDetail(receiptId: String) {
        viewModelScope.launch {
            // Loading is published before the request starts, so observers of this class key see
            // it before any result.
            setLoading(AuctionCashDepositRefundDetailResponse::class.java)
            CashDepositService
                .initRefundDetail(receiptId = receiptId)
                .onEach {
                    setSuccess(AuctionCashDepositRefundDetailResponse::class.java, it)
                }
                .catch {
                    // catch handles only errors raised upstream, from the service flow or onEach,
                    // and maps them to a code and message.
                    setFailed(AuctionCashDepositRefundDetailResponse::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }

    /**
     * 再次申请保证金退款
     * receiptId 收据ID
     * eventTag 请求对应的标识
     */
    fun submitRefundAgain(
        receiptId: String,
        eventTag: String,
        versionCode:Int?
    ) {
        viewModelScope.launch {
            // Passing eventTag as udf1 lets an observer of the shared String key know which
            // request is loading.
            setLoading(String::class.java, udf1 = eventTag)
            CashDepositService
                .submitRefundAgain(
                    receiptId = receiptId,
                    versionCode = versionCode
                )
                .onEach {
                    // Success carries eventTag rather than the emitted value, so the service's
                    // response body is not forwarded.
                    setSuccess(String::class.java, eventTag)
                }
                .catch {
                    // Unlike the loading and success states, the failure state carries no
                    // eventTag.
                    setFailed(String::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }

    /**
     * 取消保证金退款
     * receiptId 收据ID
     * eventTag 请求对应的标识
     */
    fun refundCancel(
        receiptId: String,
        eventTag: String,
        versionCode:Int?
    ) {
        viewModelScope.launch {
            setLoading(String::class.java, udf1 = eventTag)
            CashDepositService
                .refundCancel(
                    receiptId = receiptId,
                    versionCode = versionCode
                )
                .onEach {
                    // As in submitRefundAgain, success reports the eventTag, here marking the
                    // cancellation as done.
                    setSuccess(String::class.java, eventTag)
                }
                .catch {
                    setFailed(String::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }

}
