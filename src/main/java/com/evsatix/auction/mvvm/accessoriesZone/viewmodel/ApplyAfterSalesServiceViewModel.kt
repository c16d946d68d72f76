/*
 * Submits one after-sales request for an order and decodes the reply as a String.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService

class ApplyAfterSalesServiceViewModel : BaseFlowViewModel(){

    /**
     * afterRefundMoney stays a String and is passed through exactly as written. Only orderId may
     * be null here.
     */
    fun applyService(orderId: String?,
                     afterType: Int,
                     afterRefundMoney: String,
                     afterReason: String) {
        setFlowCollect(AccessoriesService.applyService(orderId, afterType, afterRefundMoney, afterReason), String::class.java)
    }
}
