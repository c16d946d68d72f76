/*
 * Fetches the accessory category data in one request and has the base class collect it as a single
 * ThreeLinkageDataZip rather than as a list.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mode.zip.ThreeLinkageDataZip

class AccessoriesClassViewModel : BaseFlowViewModel() {

    fun getData() {
        setFlowCollect(AccessoriesService.getAccessoriesClass(), ThreeLinkageDataZip::class.java)
    }
}
