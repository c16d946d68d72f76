/*
 * Picks which service's protocol-update request to run and passes it to setFlowCollect with String
 * as the result type.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccountService
import com.evsatix.auction.mode.service.PhaseSaleService

class AccountProtocolDialogViewModel : BaseFlowViewModel() {
    fun updateProtocol(kind: Int) {
        // Only kind 1 goes to AccountService; every other value, including 0, goes to
        // PhaseSaleService.
        if (kind == 1) {
            setFlowCollect(AccountService.updateProtocol(), String::class.java)
        } else {
            setFlowCollect(PhaseSaleService.updateProtocol(), String::class.java)
        }
    }
}
