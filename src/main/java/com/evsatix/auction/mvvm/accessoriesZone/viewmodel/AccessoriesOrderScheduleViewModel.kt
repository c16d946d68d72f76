/*
 * Fetches the progress entries keyed by both an order id and an after-sales id, and lets the base
 * class collect them as a list of OrderScheduleBean.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderScheduleBean

class AccessoriesOrderScheduleViewModel : BaseFlowViewModel() {

    fun getSchedule(orderId: String?, orderAfterId: String?) {
        setFlowCollectList(AccessoriesService.getServiceSchedule(orderId, orderAfterId), OrderScheduleBean::class.java)
    }

}
