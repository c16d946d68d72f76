/*
 * Loads three tiers of FreeTransactionBrandBean lists through setFlowCollectList. getFirst needs
 * no key, while getSecond and getThree each take a parentId. Every call forwards the caller's flag
 * unchanged.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.recycle.FreeTransactionBrandBean
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeTransactionBrandViewModel : BaseFlowViewModel() {

    fun getFirst(flag:Int) {
        setFlowCollectList(FreeTransactionService.getBrandFirst(), FreeTransactionBrandBean::class.java,flag)
    }


    fun getSecond (parentId:String,flag:Int){
        // parentId goes to the service as given; an empty value is not checked here.
        setFlowCollectList(FreeTransactionService.getBrandSecond(parentId), FreeTransactionBrandBean::class.java,flag)
    }

    fun getThree (parentId:String,flag:Int){
        setFlowCollectList(FreeTransactionService.getBrandThree(parentId), FreeTransactionBrandBean::class.java,flag)
    }
}
