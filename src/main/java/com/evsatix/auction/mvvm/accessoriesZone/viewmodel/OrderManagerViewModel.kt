/*
 * Exposes two order actions to the UI; each method hands an AccessoriesService request and the
 * class its reply is read as to the inherited setFlowCollect.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderManagerListResponse

class OrderManagerViewModel : BaseFlowViewModel() {
    /**
     * The caller's map is passed to getOrderList unchanged; no query is built here.
     */
    fun getList(arrayMap: ArrayMap<String, out Any?>) {
        setFlowCollect(AccessoriesService.getOrderList(arrayMap), OrderManagerListResponse::class.java)
    }

    fun sellerConfirmReceipt(id: String?) {
        setFlowCollect(AccessoriesService.serviceSellerConfirmReceipt(id), String::class.java)
    }
}
