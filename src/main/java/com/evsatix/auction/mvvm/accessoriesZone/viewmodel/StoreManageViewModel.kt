/*
 * Loads and saves store information through the inherited setFlowCollect. getInfo reads a
 * StoreInfoResponse, while saveInfo sends a StoreInfoRequest and reads a String reply, so the two
 * differ by the result class they pass.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.request.StoreInfoRequest
import com.evsatix.auction.mvvm.accessoriesZone.model.response.StoreInfoResponse

class StoreManageViewModel : BaseFlowViewModel() {
    fun getInfo() {
        setFlowCollect(AccessoriesService.getStoreInfo(), StoreInfoResponse::class.java)
    }

    fun saveInfo(request: StoreInfoRequest) {
        setFlowCollect(AccessoriesService.saveStoreInfo(request), String::class.java)
    }
}
