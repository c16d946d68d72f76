/*
 * Loads free-transaction lists by passing the request's key-value parameters to
 * FreeTransactionService and handing the returned flow, tagged with FreeTransactionBean, to the
 * base ViewModel's collector.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import androidx.collection.ArrayMap

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeTransactionViewModel : BaseFlowViewModel() {

    fun getList(arrayMap: ArrayMap<String, out Any?>){
        setFlowCollectList(
            FreeTransactionService.getFreeTransactionList(arrayMap),
            FreeTransactionBean::class.java
        )

    }
}
