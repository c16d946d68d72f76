/*
 * Backs a transaction screen for one accessory. It loads the detail as an
 * AccessoriesDetailResponse and the message list as AccessoriesConsultationMessageParentBean
 * items, and it sends messages or attention requests. The two write calls take a flag and decode a
 * String reply, while the two reads take no flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.bean.AccessoriesConsultationMessageParentBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesDetailResponse

class AccessoriesTransactionViewModel : BaseFlowViewModel() {

    fun getDetail(id: String?) {
        setFlowCollect(AccessoriesService.getAccessoriesDetail(id), AccessoriesDetailResponse::class.java)
    }

    fun getMessageList(id: String?) {
        setFlowCollectList(AccessoriesService.getMessageListByReId(id), AccessoriesConsultationMessageParentBean::class.java)
    }

    /**
     * This makes the same service call as AccessoriesSendMessageViewModel.postMessage.
     */
    fun postMessage(arrayMap: ArrayMap<String, out Any?>, flag: Int) {
        setFlowCollect(AccessoriesService.sendMessage(arrayMap), String::class.java, flag)
    }

    fun attention(arrayMap: ArrayMap<String, out Any?>, flag: Int) {
        setFlowCollect(AccessoriesService.attention(arrayMap), String::class.java, flag)
    }

}
