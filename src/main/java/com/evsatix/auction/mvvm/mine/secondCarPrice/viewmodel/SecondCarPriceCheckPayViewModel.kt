/*
 * Runs the network requests for a second-hand car price check and its WeChat payment, each inside
 * viewModelScope as a cold flow. Every request reports its state through the BaseViewModel setters
 * setLoading, setSuccess and setFailed. Each state is keyed by the response class, so an observer
 * can tell the four results apart by that class.
 */
package com.evsatix.auction.mvvm.mine.secondCarPrice.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckResponse
import com.evsatix.auction.mode.service.SecondCarPriceCheckService
import com.evsatix.auction.mode.service.WxPayService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SecondCarPriceCheckPayViewModel :BaseViewModel() {

    /**
     * 二手车查询
     * */

    fun checkReport(arrayMap:ArrayMap<String, out Any?>){
        // Each call starts a new collection that is cancelled when the ViewModel is cleared, so
        // repeated calls run side by side.
        viewModelScope.launch {
            // The flow only runs because of the argument-less collect() at the end, and each value
            // is handled only in onEach.
            SecondCarPriceCheckService.getSearchResult(arrayMap)
                .onStart {
                    setLoading(SecondCarPriceCheckResponse::class.java)
                }
                .onEach {
                    setSuccess(SecondCarPriceCheckResponse::class.java,it)
                }
                .catch {
                    // catch comes after onEach, so an error thrown by setSuccess is also reported
                    // here as a failure, with the code and message taken from the throwable.
                    setFailed(SecondCarPriceCheckResponse::class.java,it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * 获取订单号
     * */
     fun getOrderNo(){

        viewModelScope.launch {
            SecondCarPriceCheckService.getOrderNo()
                .onStart {
                    // The order number is keyed by String::class.java, so observers must match on
                    // String to get this result.
                    setLoading(String::class.java)
                }
                .onEach {
                    setSuccess(String::class.java,it)
                }
                .catch {
                    setFailed(String::class.java,it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * 获取微信支付拉起的参数
     * */

    fun getWXPayData(payNo:String){

        viewModelScope.launch {
            SecondCarPriceCheckService.getWxPayData(payNo)
                .onStart {
                    setLoading(AppWxPayResponse::class.java)
                }
                .onEach {
                    setSuccess(AppWxPayResponse::class.java,it)
                }
                .catch {
                    setFailed(AppWxPayResponse::class.java,it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }

    /**
     * 获取微信支付结果
     * */

    fun checkPayResult(orderId:String){
        viewModelScope.launch {

            // Loading is set directly in the coroutine, before the flow is obtained, rather than
            // in onStart.
            setLoading(AppWxPayResultResponse::class.java)

            WxPayService.checkPayResult(orderId)
                .onEach {
                    setSuccess(AppWxPayResultResponse::class.java,it)
                }
                .catch {
                    setFailed(AppWxPayResultResponse::class.java,it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
