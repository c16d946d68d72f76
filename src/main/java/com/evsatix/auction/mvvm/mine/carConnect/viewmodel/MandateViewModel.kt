/*
 * Fetches, adds and cancels mandates through CarConnectService, publishing each returned Flow's
 * results through BaseViewModel's loading, success and failure setters.
 */
package com.evsatix.auction.mvvm.mine.carConnect.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.request.MandateRequest
import com.evsatix.auction.mode.response.MandateResponse
import com.evsatix.auction.mode.service.CarConnectService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MandateViewModel : BaseViewModel() {

    /**
     * Sets no loading state and takes no flag, so results are keyed only by MandateResponse.
     */
    fun getMandate(auctionId: String, carId: String) {
        viewModelScope.launch {
            CarConnectService.getMandate(auctionId, carId).onEach {
                setSuccess(MandateResponse::class.java, it)
            }.catch {
                // Because catch follows onEach, this also runs if publishing the success result
                // throws, not only when the service flow fails.
                setFailed(MandateResponse::class.java, it.errorCode, it.errorMsg)
            }.collect()
        }
    }

    /**
     * addMandate and cancelMandate both publish under String, so only the flag tells an observer
     * which call a result belongs to.
     */
    fun addMandate(request: MandateRequest, flag: Int) {
        viewModelScope.launch {
            CarConnectService.addMandate(request).onStart {
                setLoading(String::class.java, flag)
            }.onEach {
                setSuccess(String::class.java, flag, it)

            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }
    fun cancelMandate(id: String?, flag: Int) {
        viewModelScope.launch {
            CarConnectService.cancelMandate(id).onStart {
                setLoading(String::class.java, flag)
            }.onEach {
                setSuccess(String::class.java, flag, it)

            }.catch {
                setFailed(String::class.java, flag, it.errorCode, it.errorMsg)
            }.collect()
        }
    }
}
