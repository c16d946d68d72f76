/*
 * Fetches the user's certification status inside viewModelScope and reports it through
 * BaseViewModel's loading, success and failure calls, each keyed by CertificationStatusResponse.
 * Each call to getCertificationState starts one request, and the request is cancelled along with
 * the scope.
 */
package com.evsatix.auction.mvvm.mine.certification.viewmodel

import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CertificationStatusResponse
import com.evsatix.auction.mode.service.CertificationService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CertificationHomeViewModel : BaseViewModel() {

    fun getCertificationState() {
        viewModelScope.launch {
            // Loading is signalled before the flow is even built, so it always comes before any
            // emission or error.
            setLoading(CertificationStatusResponse::class.java)
            CertificationService.getCertificationState()
                .onEach {
                    setSuccess(CertificationStatusResponse::class.java, it)
                }.catch {
                    setFailed(
                        CertificationStatusResponse::class.java,
                        it.getErrorCode(),
                        it.getErrorMsg()
                    )
                }.collect()
        }
    }
}
