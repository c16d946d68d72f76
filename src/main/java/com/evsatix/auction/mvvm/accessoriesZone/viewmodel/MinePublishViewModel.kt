/*
 * Manages the user's published accessories. getList decodes the whole reply as one
 * MinePublishListResponse. delete and delinting each act on one listing id, decode a String reply
 * and forward the flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MinePublishListResponse

class MinePublishViewModel : BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, out Any?>) {
        setFlowCollect(AccessoriesService.getMinePublishList(arrayMap), MinePublishListResponse::class.java)
    }

    fun delete(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.deleteAccessories(id), String::class.java, flag)
    }

    /**
     * Calls delintingAccessories, which is a separate service call from deleteAccessories above.
     */
    fun delinting(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.delintingAccessories(id), String::class.java, flag)
    }
}
