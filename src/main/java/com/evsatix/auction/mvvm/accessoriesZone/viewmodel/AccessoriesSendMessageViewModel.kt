/*
 * Sends one message whose fields come in an ArrayMap. The map goes to sendMessage unchanged, the
 * reply is decoded as a String, and the flag is forwarded as given.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService

class AccessoriesSendMessageViewModel : BaseFlowViewModel() {

    fun postMessage(arrayMap: ArrayMap<String, out Any?>, flag: Int) {
        setFlowCollect(AccessoriesService.sendMessage(arrayMap), String::class.java, flag)
    }

}
