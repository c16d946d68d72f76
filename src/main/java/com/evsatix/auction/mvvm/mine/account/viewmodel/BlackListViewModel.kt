/*
 * Lists blacklisted entries and removes one by its id, handing each FreeTransactionService flow to
 * BaseFlowViewModel to collect.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.BlackListBean
import com.evsatix.auction.mode.service.FreeTransactionService

class BlackListViewModel : BaseFlowViewModel() {

    fun getList() {
        setFlowCollectList(FreeTransactionService.getBlackList(), BlackListBean::class.java)
    }

    fun removeByBlackId(blackId: String?) {
        // The blackId is also passed as udf1 alongside the String result.
        setFlowCollect(FreeTransactionService.removeFromBlackListByBlackId(blackId), String::class.java, udf1 = blackId)
    }
}
