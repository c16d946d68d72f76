/*
 * Fetches one page of failed bids from AccountService and reports it through the base view model's
 * list state, with loading, success and failure all keyed by DisplayableItem.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BiddingFailureViewModel : BaseViewModel() {

    fun getList(pageNo: Int) {
        viewModelScope.launch {
            // Loading is posted before the request starts, so the view sees loading before any
            // result or error.
            setListLoading(DisplayableItem::class.java)
            AccountService.getBiddingFailure(pageNo)
                .onEach { setListSuccess(DisplayableItem::class.java, it) }
                .catch { setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg()) }.collect()
        }
    }
}
