/*
 * Drives the user's accessory order list. getList sends the caller's query fields and decodes the
 * whole reply as one MineAccessoriesListResponse through setFlowCollect, not setFlowCollectList.
 * The other methods each change one order, decode a String reply and forward the flag unchanged.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MineAccessoriesListResponse

class MineAccessoriesViewModel : BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, out Any?>) {
        setFlowCollect(AccessoriesService.getMineAccessoriesOrderList(arrayMap), MineAccessoriesListResponse::class.java)
    }

    fun cancelOrder(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.cancelOrder(id), String::class.java, flag)
    }

    fun confirmReceipt(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.confirmReceipt(id), String::class.java, flag)
    }

    fun cancelService(id: String?, flag: Int) {
        setFlowCollect(AccessoriesService.cancelService(id), String::class.java, flag)
    }

    /**
     * Both the order id and the after-sales order id go to serviceBuyerConfirmReceipt, in that
     * order.
     */
    fun serviceBuyerConfirmReceipt(id: String?, afterOrderId: String?, flag: Int) {
        setFlowCollect(AccessoriesService.serviceBuyerConfirmReceipt(id, afterOrderId), String::class.java, flag)
    }

}
