/*
 * Loads maintenance check-report records, a single check report and a refund status, each in its
 * own coroutine on the view model scope. Every call first signals loading keyed by a class token,
 * then publishes each emitted value as success, or the error code and message as failure, through
 * BaseViewModel.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRecordBean
import com.evsatix.auction.mode.response.WXCheckRefundResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.service.WxPayService

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CheckReportRecordViewModel : BaseViewModel() {

    /**
     * Uses the list variants of loading, success and failure, keyed by the record bean class;
     * arrayMap goes to the service as given.
     */
    fun getRecord(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            setListLoading(MaintenanceCheckReportRecordBean::class.java)
            // Because catch follows onEach, it also catches exceptions thrown while publishing
            // success; collect() is what starts the flow.
            MaintenanceService.checkReportRecord(arrayMap)
                .onEach { setListSuccess(MaintenanceCheckReportRecordBean::class.java, it) }
                .catch { setListFailed(MaintenanceCheckReportRecordBean::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }

    fun checkRefund(orderId: String) {
        viewModelScope.launch {
            setLoading(WXCheckRefundResponse::class.java)
            WxPayService.checkRefund(orderId)
                    .onEach {
                        // Stamps the requested orderId onto each response, so the published result
                        // carries the order it was checked for.
                        it.orderId = orderId
                        setSuccess(WXCheckRefundResponse::class.java, it)
                    }
                    .catch {
                        setFailed(WXCheckRefundResponse::class.java, it.getErrorCode(), it.getErrorMsg())
                    }
                    .collect()
        }
    }

    fun getReport(id: String?, type: Int?) {
        viewModelScope.launch {
            // Keyed by String::class.java; id and type may be null and are passed on as given.
            setLoading(String::class.java)
            MaintenanceService.getCheckReport(id, type)
                .onEach { setSuccess(String::class.java, it) }
                .catch { setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }
}
