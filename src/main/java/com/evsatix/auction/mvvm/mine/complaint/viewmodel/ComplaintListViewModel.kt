/*
 * Loads the complaint list for the given request parameters on viewModelScope by collecting
 * ComplaintService.getComplaintList, passing each emitted result to setListSuccess and any thrown
 * error to setListFailed, both tagged with ComplaintListBean's class.
 */
package com.evsatix.auction.mvvm.mine.complaint.viewmodel

import androidx.collection.ArrayMap
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.ComplaintListBean
import com.evsatix.auction.mode.service.ComplaintService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class ComplaintListViewModel: BaseViewModel() {

    fun getList(arrayMap: ArrayMap<String, Any>) {
        viewModelScope.launch {
            ComplaintService.getComplaintList(arrayMap)
                .onEach {
                    setListSuccess<ComplaintListBean>(ComplaintListBean::class.java, it)
                }.catch {
                    // The error code and message both come from the caught throwable through the
                    // getErrorCode and getErrorMsg extensions.
                    setListFailed<ComplaintListBean>(ComplaintListBean::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
