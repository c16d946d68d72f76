/*
 * Sends a report of a given type and reason tied to blackId and collects the String reply.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeReportDialogViewModel : BaseFlowViewModel() {

    fun freeTransactionReport(type: Int, reason: String, blackId: String, flag: Int) {
        val sendPhoneCodeFlow = FreeTransactionService.freeTransactionReport(type, reason, blackId)
        // flag is forwarded to setFlowCollect unchanged.
        setFlowCollect(sendPhoneCodeFlow, String::class.java, flag)
    }
}
