/*
 * Passes the caller's ArrayMap of query parameters unchanged to the search request, then hands
 * that flow to setFlowCollectCancelWhenRunList with SearchCarListBean as the expected type.
 */
package com.evsatix.auction.mvvm.home.viewmodel

import androidx.collection.ArrayMap

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.HomePageService
import com.evsatix.auction.mvvm.home.mode.SearchCarListBean

class SearchCarListViewModel :BaseFlowViewModel() {
    fun getCarList(arrayMap:ArrayMap<String, Any>){
        setFlowCollectCancelWhenRunList(HomePageService.getSearchCarList(arrayMap),SearchCarListBean::class.java)
    }
}
