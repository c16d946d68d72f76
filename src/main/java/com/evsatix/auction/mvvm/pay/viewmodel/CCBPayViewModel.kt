/*
 * Requests the payment result for one order and reports it through BaseViewModel state keyed by
 * PayResultResponse: loading first, then success with each value the service flow emits, or
 * failure carrying the error's code and message.
 */
package com.evsatix.auction.mvvm.pay.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.PayResultResponse
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 描述：建设银行支付界面ViewModel
 */
class CCBPayViewModel: BaseViewModel() {

    /**
     * 获取支付结果
     */
    fun getPayResult(orderNo: String){
        // Running in viewModelScope ties the request to the ViewModel's lifetime. The catch also
        // covers errors thrown from setSuccess, because onEach sits upstream of it.
        viewModelScope.launch {
            setLoading(PayResultResponse::class.java)
            AccountService.getPayResult(orderNo).onEach {
                setSuccess(PayResultResponse::class.java,it)
            }.catch {
                setFailed(PayResultResponse::class.java, code = it.getErrorCode(), message = it.getErrorMsg())
            }.collect()
        }
    }
}
