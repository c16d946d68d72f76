/*
 * Loads data for a maintenance check-report screen and publishes each request's loading, success
 * or failure state through BaseViewModel, keyed by the response class so observers can tell the
 * two requests apart. getBalance fetches the balance and price list together, while checkReport
 * looks up one VIN.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import com.evsatix.auction.mode.service.MaintenanceService
import com.evsatix.auction.mode.zip.MaintenanceBalancePriceZip
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

class CheckReportViewModel : BaseViewModel() {

    /**
     * 获取余额和价格列表
     */
    fun getBalance() {
        viewModelScope.launch {
            setLoading(MaintenanceBalancePriceZip::class.java)
            // zip pairs the first emission of each flow, so a result is published only after both
            // requests have emitted.
            MaintenanceService.getBalance()
                .zip(
                    MaintenanceService.getCheckReportPriceList()
                ) { balanceResponse, priceResponse ->
                    MaintenanceBalancePriceZip(balanceResponse, priceResponse.toMutableList())
                }
                .onEach {
                    setSuccess(MaintenanceBalancePriceZip::class.java, it)
                }
                .catch {
                    // An error from either request lands here, so one failed call fails the whole
                    // combined result.
                    setFailed(MaintenanceBalancePriceZip::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }

    /**
     * 查询保养检测VIN
     */
    fun checkReport(vin: String, type: Int?) {
        viewModelScope.launch {
            setLoading(MaintenanceCheckReportResponse::class.java)
            // A null type is passed on unchanged to the service.
            MaintenanceService.checkReportWithVin(vin, type)
                .onEach {
                    setSuccess(MaintenanceCheckReportResponse::class.java, it)
                }
                .catch {
                    setFailed(MaintenanceCheckReportResponse::class.java, it.errorCode, it.errorMsg)
                }
                .collect()
        }
    }
}
