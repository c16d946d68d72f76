/*
 * Requests the phase-sale car list with the same service call as the V2 model.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.service.PhaseSaleService

class PhaseSaleCarListViewModel : BaseFlowViewModel() {

    fun getPhaseSale(arrayMap: ArrayMap<String, out Any?>) {
        // The filter map goes straight to the service without being checked.
        setFlowCollectCancelWhenRunList(
            PhaseSaleService.getPhaseSale(arrayMap), PhaseSaleBean::class.java
        )
    }

}
