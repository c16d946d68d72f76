/*
 * Fetches the home accessory listing using the query fields the caller puts in the ArrayMap, and
 * lets the base class collect the result as a list of AccessoriesZoneBean.
 */
package com.evsatix.auction.mvvm.accessoriesZone.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccessoriesService
import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean

class AccessoriesZoneViewModel : BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, out Any?>) {
        setFlowCollectList(AccessoriesService.getHomeAccessoriesList(arrayMap), AccessoriesZoneBean::class.java)
    }

}
