/*
 * Runs maintenance-report payments, WeChat Pay order lookup, payment-result checks and order
 * cancellation as coroutines in viewModelScope. Each method first reports loading, then collects
 * one service Flow. Each emitted value goes to setSuccess, and a thrown error's code and message
 * go to setFailed. Results are keyed by a class token: the three String-typed calls also pass a
 * flag, while the two WeChat Pay calls use their own response types.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.WxPayService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CheckReportPayViewModel : BaseViewModel() {

    /**
     * The flag is passed with the loading, success and failure states so an observer can tell this
     * result apart from other String-keyed requests.
     */
    fun payBalance(arrayMap: ArrayMap<String, out Any?>, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            MaintenanceService.checkReportPayBalance(arrayMap)
                .onEach {
                    setSuccess(String::class.java,flag,it)
                }.catch {
                    setFailed(String::class.java,flag, it.getErrorCode(),it.getErrorMsg())
                }
                .collect()
        }
    }

    fun payCoupon(arrayMap: ArrayMap<String, out Any?>, flag: Int) {
        viewModelScope.launch {
            setLoading(String::class.java, flag)
            MaintenanceService.checkReportPayCoupon(arrayMap)
                .onEach {
                    setSuccess(String::class.java, flag, it)
                }.catch {
                    setFailed(String::class.java, flag, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * With no flag, two overlapping calls both report under the same AppWxPayResponse key.
     */
    fun getWxPayInfo(orderId:String){
        viewModelScope.launch {
            setLoading(AppWxPayResponse::class.java)
            WxPayService.getAppWxPay(orderId)
                .onEach {
                    setSuccess(AppWxPayResponse::class.java,it)
                }.catch {
                    setFailed(AppWxPayResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    fun checkPayResult(orderId:String){
        viewModelScope.launch {
            setLoading(AppWxPayResultResponse::class.java)
            WxPayService.checkPayResult(orderId)
                .onEach {
                    setSuccess(AppWxPayResultResponse::class.java, it)
                }.catch {
                    setFailed(AppWxPayResultResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * This call shares the String key with payBalance and payCoupon, so its flag must differ from
     * theirs to keep the results separate.
     */
    fun cancelOrder(orderId:String,flag: Int){
        viewModelScope.launch {
            setLoading(String::class.java,flag)
            WxPayService.cancelOrder(orderId)
                .onEach {
                    setSuccess(String::class.java,flag, it)
                }.catch {
                    setFailed(String::class.java,flag, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

}
