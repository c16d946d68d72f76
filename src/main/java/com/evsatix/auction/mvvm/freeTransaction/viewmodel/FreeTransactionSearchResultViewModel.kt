/*
 * Fetches FreeTransactionBean list items for the search conditions in the caller's map.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeTransactionSearchResultViewModel: BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, out Any?>){
        // Uses the same list service and item class as the personal homepage ViewModel; only the
        // map differs.
        setFlowCollectList(FreeTransactionService.getFreeTransactionList(arrayMap), FreeTransactionBean::class.java)
    }
}
