/*
 * Sends the member id to AccountService.accreditYZT and reads the reply as a String, which
 * AccreditActivity's observer treats as success.
 */
package com.evsatix.auction.mvvm.accredit

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.AccountService

class AccreditViewModel : BaseFlowViewModel() {
    fun accredit(memberId: String) {
        setFlowCollect(AccountService.accreditYZT(memberId), String::class.java)
    }
}
