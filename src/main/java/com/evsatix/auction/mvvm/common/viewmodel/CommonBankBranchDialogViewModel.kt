/*
 * Fetches one bank's sub-branch list, filtered by the search text, and passes it to
 * setFlowCollectList typed as BankBranchListBean items.
 */
package com.evsatix.auction.mvvm.common.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.BankBranchListBean
import com.evsatix.auction.mode.service.InstitutionService

class CommonBankBranchDialogViewModel : BaseFlowViewModel() {

    /**
     *  获取银行支行List
     */
    fun getBankSubBranchList(bankCode: String, searchText: String) {
        setFlowCollectList(
            InstitutionService.getZHBankList(
                bankCode, searchText
            ), BankBranchListBean::class.java
        )
    }
}
