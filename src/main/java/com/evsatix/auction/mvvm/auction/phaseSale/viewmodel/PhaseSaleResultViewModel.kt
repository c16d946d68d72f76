/*
 * Loads the phase-sale result tabs and triggers a one-key replay of a car. Each call passes a
 * service flow to an inherited collector.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.PhaseSaleResultTabBean
import com.evsatix.auction.mode.service.PhaseSaleService

class PhaseSaleResultViewModel : BaseFlowViewModel() {

    fun getResult(kind: Int, pageSize: Int, counts: Int, brandNo: String) {
    }

    /**
     * 获取阶段拍标签
     */
    fun getTab() {
        // The tabs come back as a list, so they go through the list collector as
        // PhaseSaleResultTabBean items.
        setFlowCollectList(
            PhaseSaleService.getPhaseSaleResultTab(), PhaseSaleResultTabBean::class.java
        )
    }

    /**
     * 一键重播
     */
    fun oneKeyReplay(carId: String, originalPrice: String) {
        // The car id and original price are forwarded unchanged, and the reply is parsed into a
        // String.
        setFlowCollect(
            PhaseSaleService.oneKeyReplay(
                carId, originalPrice
            ), String::class.java
        )
    }
}
