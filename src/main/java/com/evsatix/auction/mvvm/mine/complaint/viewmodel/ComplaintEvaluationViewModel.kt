/*
 * Saves a complaint evaluation and loads one by id through ComplaintService flows. Results go out
 * through BaseViewModel's setLoading, setSuccess and setFailed, keyed by class: save uses String
 * and getDetail uses ComplaintEvaluationResponse, so observers tell the two calls apart by that
 * key. Both run in viewModelScope.
 */
package com.evsatix.auction.mvvm.mine.complaint.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.errorCode
import com.evsatix.auction.config.errorMsg
import com.evsatix.auction.mode.request.ComplaintEvaluationRequest
import com.evsatix.auction.mode.response.ComplaintEvaluationResponse
import com.evsatix.auction.mode.service.ComplaintService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ComplaintEvaluationViewModel : BaseViewModel() {
    fun save(request: ComplaintEvaluationRequest) {
        viewModelScope.launch {
            ComplaintService.saveEvaluation(request).onStart {
                // Loading is signalled before the request starts.
                setLoading(String::class.java)
            }.onEach {
                // Each emitted value is published as a success. Errors upstream of catch become
                // setFailed with their code and message instead of ending the coroutine with an
                // exception.
                setSuccess(String::class.java, it)
            }.catch { e ->
                setFailed(String::class.java, e.errorCode, e.errorMsg)
            }.collect()
        }
    }

    fun getDetail(id: String) {
        viewModelScope.launch {
            // Unlike save, this emits no loading state.
            ComplaintService.getEvaluationDetail(id).onEach {
                setSuccess(ComplaintEvaluationResponse::class.java, it)
            }.catch { e ->
                setFailed(ComplaintEvaluationResponse::class.java, e.errorCode, e.errorMsg)
            }.collect()
        }
    }
}
