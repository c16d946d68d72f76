/*
 * Fetches a page of scrap cars through setFlowCollectList, using the caller's query map as the
 * request parameters.
 */
package com.evsatix.auction.mvvm.auction.scrap.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.ScrapBean
import com.evsatix.auction.mode.service.ScrapService

class ScrapCarListViewModel : BaseFlowViewModel() {
    /**
     * tag is passed along as udf1 with the result, so callers can match a list result to the
     * request that made it.
     */
    fun getList(arrayMap: ArrayMap<String, Any>, tag: String) {
        setFlowCollectList(
            flowObject = ScrapService.getCarList(arrayMap),
            dataType = ScrapBean::class.java,
            udf1 = tag,
        )
    }
}
