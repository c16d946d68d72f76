/*
 * Requests one page of cash deposit records of a given type from CashDepositService and publishes
 * list loading, success and failure states keyed by DisplayableItem, inside viewModelScope.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.CashDepositService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class CashDepositRecordViewModel : BaseViewModel() {

    fun getCarRecord(type:Int,pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            setListLoading(DisplayableItem::class.java)
            CashDepositService.getCarRecord(type,pageNo, pageSize)
                .onEach {
                    setListSuccess(DisplayableItem::class.java, it)
                }
                .catch {
                    // Errors from the request or from publishing the page become a list failure
                    // carrying the throwable's error code and message.
                    setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
