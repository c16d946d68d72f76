/*
 * Handles a scrap car's certificate images: uploading picked files, loading the existing
 * certification list, and deleting one image. Upload and load hand their flows to the base
 * helpers. Deletion sets loading, success and failure itself. Its states are keyed by
 * DesignImageBean, so they stay apart from the String upload results.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.config.getErrorCode
import com.evsatix.auction.config.getErrorMsg
import com.evsatix.auction.mode.recycle.ScrapCertificationBean
import com.evsatix.auction.mode.service.CertificationService
import com.evsatix.auction.mode.service.ScrapService
import com.evsatix.auction.mvvm.common.bean.DesignImageBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ScrapCertificateViewModel : BaseFlowViewModel() {

    fun upload(files: List<Uri>, carId: String, kind: Int) {
        setFlowCollect(
            flowObject = ScrapService.uploadScrapCertification(files, carId, kind),
            dataType = String::class.java,
        )
    }

    fun getDetail(carId: String) {
        setFlowCollectList(
            flowObject = ScrapService.getScrapCertification(carId),
            dataType = ScrapCertificationBean::class.java,
        )
    }

    fun deleteImage(image: DesignImageBean) {
        viewModelScope.launch {
            setLoading(DesignImageBean::class.java)
            // A null imageUri is sent as Uri.EMPTY rather than skipping the request.
            CertificationService.deleteImage(image.systemType, image.imageUri ?: Uri.EMPTY)
                .onEach {
                    // Success carries the removed image as data and the service's emitted value as
                    // udf1, so the observer knows which image went.
                    setSuccess(DesignImageBean::class.java, data = image, udf1 = it)
                }
                .catch {
                    // Errors become a failed state with their code and message, so they do not
                    // escape the coroutine.
                    setFailed(DesignImageBean::class.java, it.getErrorCode(), it.getErrorMsg())
                }
                .collect()
        }
    }
}
