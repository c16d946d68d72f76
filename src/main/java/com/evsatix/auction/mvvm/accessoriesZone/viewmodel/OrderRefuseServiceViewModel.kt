package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService

class OrderRefuseServiceViewModel : BaseFlowViewModel() {
    /**
     * Calls sellerServiceHandle for the given id with the fixed value 0 and the remark, and reads
     * the reply as a String.
     */
    fun refuseService(id: String?, remark: String?) {
        setFlowCollect(AccessoriesService.sellerServiceHandle(id, 0, remark), String::class.java)
    }
}
