/*
 * Starts recharge, payment-info and payment-result requests from the UI, each in a coroutine tied
 * to the view model's lifetime. Every method collects a service flow and reports its outcome
 * through setSuccess or setFailed, keyed by a class, so observers tell the three results apart by
 * that class.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.WxPayService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CheckReportRechargeViewModel : BaseViewModel() {

    fun recharge(money: String) {
        // The work is cancelled when the view model is cleared, so a late response is never
        // published after that.
        viewModelScope.launch {
            setLoading(String::class.java)
            MaintenanceService.addRecharge(money)
                .onEach {
                    setSuccess(String::class.java, it)
                }.catch {
                    setFailed(String::class.java, it.errorCode, it.errorMsg)
                }.collect()
        }
    }

    fun getWxPayInfo(orderId: String) {
        viewModelScope.launch {
            // There is no setLoading here, unlike the other two methods, so observers of this key
            // see only success or failure.
            WxPayService.getAppWxPay(orderId)
                .onEach {
                    setSuccess(AppWxPayResponse::class.java, it)
                }.catch {
                    setFailed(AppWxPayResponse::class.java, it.errorCode, it.errorMsg)
                }.collect()
        }
    }

    fun checkPayResult(orderId: String) {
        viewModelScope.launch {
            setLoading(AppWxPayResultResponse::class.java)
            WxPayService.checkPayResult(orderId)
                .onEach {
                    setSuccess(AppWxPayResultResponse::class.java, it)
                }.catch {
                    setFailed(AppWxPayResultResponse::class.java, it.errorCode, it.errorMsg)
                }.collect()
        }
    }
}
