/*
 * Fetches one page of appeals for a status inside viewModelScope and passes the outcome to the
 * list-state calls inherited from BaseViewModel, all keyed by DisplayableItem: loading first, then
 * success for each value the flow emits, or failure if the flow throws.
 */
package com.evsatix.auction.mvvm.mine.appeal.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AppealService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AppealListFragmentViewModel : BaseViewModel() {

    fun getAppealList(status: Int, pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            setListLoading(DisplayableItem::class.java)
            AppealService.getAppealList(status, pageNo, pageSize)
                .onEach { setListSuccess(DisplayableItem::class.java, it) }
                .catch {
                    // An exception from the service flow ends here with its error code and
                    // message, so the launched coroutine does not fail.
                    setListFailed(DisplayableItem::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
