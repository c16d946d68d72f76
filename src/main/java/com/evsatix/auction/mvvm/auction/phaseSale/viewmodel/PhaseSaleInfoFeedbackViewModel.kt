/*
 * Sends a feedback text about one car to the phase-sale service.
 */
package com.evsatix.auction.mvvm.auction.phaseSale.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.PhaseSaleService

class PhaseSaleInfoFeedbackViewModel : BaseFlowViewModel() {

    /**
     * 提交反馈
     */
    fun submitFeedback(carId: String, content: String) {
        // The reply is parsed into a plain String.
        setFlowCollect(
            PhaseSaleService.sendPhaseSaleFeedback(carId, content), String::class.java
        )
    }
}
