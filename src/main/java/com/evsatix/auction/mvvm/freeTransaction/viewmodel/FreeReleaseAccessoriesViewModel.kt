/*
 * Loads the publish configuration, either alone or paired with one transaction's detail, and
 * submits form fields with image URIs. Each method builds a FreeTransactionService flow and hands
 * it, with the class expected as the result, to setFlowCollect from BaseFlowViewModel. The methods
 * share no state and need no call order.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import android.net.Uri
import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.FreeReleaseConfigResponse
import com.evsatix.auction.mode.service.FreeTransactionService
import com.evsatix.auction.mode.zip.FreeTransactionConfigDetailZip
import kotlinx.coroutines.flow.zip

class FreeReleaseAccessoriesViewModel : BaseFlowViewModel() {

    /**
     * 获取发布配置和详情
     */
    fun getDetail(id: String) {
        val configFlow = FreeTransactionService.getPublishConfig()
        val releaseDetailFlow = FreeTransactionService.getFreeTransactionDetail(id)
        // zip pairs the first config result with the first detail result and finishes when either
        // flow finishes, so if either request emits nothing, no combined value is produced.
        val zipFlow = configFlow.zip(releaseDetailFlow) { result1, result2 ->
            FreeTransactionConfigDetailZip(result1, result2)
        }
        // The collector receives FreeTransactionConfigDetailZip as the result type, not either
        // response on its own.
        setFlowCollect(zipFlow, FreeTransactionConfigDetailZip::class.java)
    }

    fun getConfig() {
        setFlowCollect(
            FreeTransactionService.getPublishConfig(),
            FreeReleaseConfigResponse::class.java
        )
    }

    /**
     * 提交发布信息
     */
    fun publishCar(arrayMap: ArrayMap<String, out Any?>, imageUri: List<Uri>) {
        // The map entries and the URI list go straight to the service; nothing is checked or
        // copied here.
        setFlowCollect(
            FreeTransactionService.publishCarAccessories(arrayMap, imageUri), String::class.java
        )
    }
}
