/*
 * Fetches one page of bidding results and reports loading, success and failure, keyed by
 * BiddingResultBean, to the base view model's list-state setters.
 */
package com.evsatix.auction.mvvm.auction.bidding.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.BiddingResultBean
import com.evsatix.auction.mode.service.FlatlyPriceService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 拍卖中心-竞拍结果
 */
class BiddingResultViewModel : BaseViewModel() {
    /**
     * The arguments are passed to the service unchanged and in this order.
     */
    fun getResult(pageSize: Int, pageRow: Int, kind: Int, brandNo: String) {
        viewModelScope.launch {
            // Loading is set before the request starts, and each emitted value is reported as a
            // success; the bare collect only drives the flow.
            FlatlyPriceService.biddingResult(pageSize, pageRow, kind,brandNo)
                .onStart { setListLoading(BiddingResultBean::class.java) }
                .onEach { setListSuccess(BiddingResultBean::class.java, it) }
                .catch {
                    // This runs for errors from the service or from onEach, since both sit
                    // upstream of catch, and the error is not rethrown.
                    setListFailed(
                        BiddingResultBean::class.java,
                        it.getErrorCode(),
                        it.getErrorMsg()
                    )
                }
                .collect()
        }
    }
}
