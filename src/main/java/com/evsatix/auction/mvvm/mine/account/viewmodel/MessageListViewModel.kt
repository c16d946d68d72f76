/*
 * Loads the message list from AccountService using caller-built query parameters, and lets
 * BaseFlowViewModel collect the results as MessageListBean.
 */
package com.evsatix.auction.mvvm.mine.account.viewmodel

import androidx.collection.ArrayMap
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.response.MessageListBean
import com.evsatix.auction.mode.service.AccountService

class MessageListViewModel : BaseFlowViewModel() {
    /**
     * The arrayMap is passed to the service as it is, so the caller chooses its keys, including
     * any paging.
     */
    fun getList(arrayMap: ArrayMap<String, Any>) {
        setFlowCollectList(AccountService.getMessageList(arrayMap), MessageListBean::class.java)
    }
}
