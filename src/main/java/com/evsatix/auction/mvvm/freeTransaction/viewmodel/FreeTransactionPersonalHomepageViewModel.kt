/*
 * Loads FreeTransactionBean list items for the filters the caller places in the map.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeTransactionPersonalHomepageViewModel : BaseFlowViewModel() {

    fun getList(arrayMap:ArrayMap<String, out Any?>) {
        // Every key in the map goes to getFreeTransactionList unchanged; no flag is passed.
        setFlowCollectList(FreeTransactionService.getFreeTransactionList(arrayMap), FreeTransactionBean::class.java)
    }
}
