/*
 * Uploads the front and contrary images, given as Uris, and reports the resulting
 * CertificationPersonalOCRResponse through BaseViewModel's loading, success and failure calls, all
 * keyed by that class.
 */
package com.evsatix.auction.mvvm.mine.certification.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.renmetor.base.viewbindingbase.BaseViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.response.CertificationPersonalOCRResponse
import com.evsatix.auction.mode.service.CertificationService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CertificationPersonalFirstViewModel : BaseViewModel() {

    fun upload(front: Uri, contrary: Uri) {
        viewModelScope.launch {
            // Loading is set in onStart, so it fires only when collect() subscribes, unlike the
            // home model, which sets it before building the flow.
            CertificationService.uploadPersonageCard(front, contrary).onStart {
                setLoading(CertificationPersonalOCRResponse::class.java)
            }.onEach {
                setSuccess(CertificationPersonalOCRResponse::class.java, it)
            }.catch {
                // Errors from the upload or from setSuccess are turned into a code and message by
                // the config extensions.
                setFailed(CertificationPersonalOCRResponse::class.java, it.getErrorCode(), it.getErrorMsg())
            }.collect()
        }
    }
}
