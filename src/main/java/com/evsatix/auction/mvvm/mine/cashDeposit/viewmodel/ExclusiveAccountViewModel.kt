/*
 * Fetches an existing exclusive sub-account or applies for one. Both methods hand their service
 * flow to setFlowCollect with the same ExclusiveAccountResponse type.
 */
package com.evsatix.auction.mvvm.mine.cashDeposit.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.ExclusiveAccountResponse
import com.evsatix.auction.mode.service.CashDepositService

/**
 * 专属账户实体
 */
class ExclusiveAccountViewModel : BaseFlowViewModel() {

    /**
     * 获取专属账户
     */
    fun getSubAccount(flag: Int) {
        setFlowCollect(
            CashDepositService.getSubAccount(),
            ExclusiveAccountResponse::class.java,
            flag
        )
    }

    /**
     * 申请专属账户
     */
    fun applySubAccount(flag: Int) {
        // Results arrive under the same response class as getSubAccount, and only the caller's
        // flag travels alongside them.
        setFlowCollect(
            CashDepositService.applySubAccount(),
            ExclusiveAccountResponse::class.java,
            flag
        )
    }

}
