/*
 * Gets the publish configuration, optionally zipped with the detail for one id, and sends a
 * publish request. Every call wraps a FreeTransactionService flow and passes it, together with a
 * result class, to setFlowCollect. No fields are kept, so each call stands on its own.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import android.net.Uri
import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.FreeReleaseConfigResponse
import com.evsatix.auction.mode.service.FreeTransactionService
import com.evsatix.auction.mode.zip.FreeTransactionConfigDetailZip
import kotlinx.coroutines.flow.zip

class FreeReleaseCarViewModel : BaseFlowViewModel() {

    /**
     * 获取发布配置和详情
     */
    fun getDetail(id: String) {
        val configFlow = FreeTransactionService.getPublishConfig()
        val releaseDetailFlow = FreeTransactionService.getFreeTransactionDetail(id)
        // Each side contributes one emission per pair; a flow that completes empty leaves the
        // combined flow empty as well.
        val zipFlow = configFlow.zip(releaseDetailFlow) { result1, result2 ->
            FreeTransactionConfigDetailZip(result1, result2)
        }
        setFlowCollect(zipFlow, FreeTransactionConfigDetailZip::class.java)
    }

    fun getConfig(){
        setFlowCollect(FreeTransactionService.getPublishConfig(),FreeReleaseConfigResponse::class.java)
    }

    /**
     * 提交发布信息
     */
    fun publishCar(arrayMap:ArrayMap<String, out Any?>,imageUri:List<Uri>){
        // Submits through publishCarAccessories with a String result type, passing the map and the
        // URIs as given.
        setFlowCollect(FreeTransactionService.publishCarAccessories(arrayMap, imageUri),String::class.java)
    }
}
