/*
 * Fetches one page of margin records for a fund status and reports each result or error to
 * BaseViewModel as a DisplayableItem list.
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

class AuctionMarginRecordViewModel : BaseViewModel() {

    fun getAuctionRecord(fundStatus: Int, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            CashDepositService.getAuctionRecord(fundStatus, pageNo, pageSize)
                .onEach {
                    setListSuccess(DisplayableItem::class.java, it)
                }
                .catch {
                    // catch sees only errors from the service flow, turns them into a code and
                    // message, then ends the flow; the bare collect() is what starts it.
                    setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
