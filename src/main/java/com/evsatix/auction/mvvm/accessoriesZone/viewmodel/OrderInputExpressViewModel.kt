/*
 * Sends a tracking number to one of three service calls: sellerInputExpress, serviceBuyerGoShip or
 * serviceSellerGoShip. Each decodes a String reply and takes no flag.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService

class OrderInputExpressViewModel : BaseFlowViewModel() {

    fun sellerInputExpress(id: String?, expressNo: String?) {
        setFlowCollect(AccessoriesService.sellerInputExpress(id, expressNo), String::class.java)
    }

    /**
     * Only this buyer after-sales path needs afterId in addition to the order id.
     */
    fun serviceBuyerInputExpress(id: String?, afterId: String?, expressNo: String?) {
        setFlowCollect(AccessoriesService.serviceBuyerGoShip(id, afterId, expressNo), String::class.java)
    }

    fun serviceSellerInputExpress(id: String?, expressNo: String?) {
        setFlowCollect(AccessoriesService.serviceSellerGoShip(id, expressNo), String::class.java)
    }

}
