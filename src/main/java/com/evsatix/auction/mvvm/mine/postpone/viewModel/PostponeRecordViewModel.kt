/*
 * Loads one page of postpone records from PostponeService.getPostponeRecord and publishes each
 * emitted response under PostponeRecordResponse::class.java for an observer registered with that
 * key.
 */
package com.evsatix.auction.mvvm.mine.postpone.viewModel

import androidx.lifecycle.viewModelScope

import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.PostponeRecordResponse
import com.evsatix.auction.mode.service.PostponeService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class PostponeRecordViewModel : BaseViewModel() {

    /**
     * pageNo and pageSize are passed through unchecked. Errors from the flow are caught and
     * reported as a failure under the same key rather than propagating out of the coroutine.
     */
    fun getRecord(pageNo: Int, pageSize: Int) {
        viewModelScope.launch {
            PostponeService.getPostponeRecord(pageNo, pageSize)
                .onEach {
                    setSuccess(PostponeRecordResponse::class.java, it)
                }
                .catch { setFailed(PostponeRecordResponse::class.java, it.getErrorCode(), it.getErrorMsg()) }
                .collect()
        }
    }
}
