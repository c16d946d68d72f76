/*
 * Fetches and posts car evaluations through AccountService flows, each collected inside
 * viewModelScope. Fetched results go to the inherited list setters under EvaluationBean. Posting
 * uses the single-value setters under String and sets a loading state first.
 */
package com.evsatix.auction.mvvm.mine.auctionSuccess.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationBean
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.EvaluationRequest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class EvaluationViewModel : BaseViewModel() {
    fun getEvaluations(carId: String) {
        viewModelScope.launch {
            AccountService.getEvaluation(carId)
                .onEach {
                    setListSuccess(EvaluationBean::class.java, it)
                }.catch {
                    setListFailed(EvaluationBean::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }

    fun addEvaluation(request: EvaluationRequest) {
        viewModelScope.launch {
            // Loading is set before the request, so String observers see loading and then a
            // success for each emission, or a failure.
            setLoading(String::class.java)
            AccountService.addEvaluation(request)
                .onEach {
                    setSuccess(String::class.java, it)
                }.catch {
                    setFailed(String::class.java, it.getErrorCode(), it.getErrorMsg())
                }.collect()
        }
    }
}
