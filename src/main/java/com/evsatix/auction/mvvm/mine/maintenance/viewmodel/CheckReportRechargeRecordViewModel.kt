/*
 * Loads the check report recharge (payment) records from MaintenanceService. Each emitted result
 * is published as a list success, and any error is published as a list failure. Both are keyed by
 * the record bean class.
 */
package com.evsatix.auction.mvvm.mine.maintenance.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRechargeRecordBean
import com.evsatix.auction.mode.service.MaintenanceService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CheckReportRechargeRecordViewModel : BaseViewModel() {
    fun getData(arrayMap: ArrayMap<String, Any>) {
        // viewModelScope cancels the request when the view model is cleared.
        viewModelScope.launch {
            MaintenanceService.getPayRecord(arrayMap)
                .onEach {
                    setListSuccess(MaintenanceCheckReportRechargeRecordBean::class.java, it)
                }.catch {
                    setListFailed(
                        MaintenanceCheckReportRechargeRecordBean::class.java,
                        it.getErrorCode(), it.getErrorMsg()
                    )
                }.collect()
        }
    }
}
