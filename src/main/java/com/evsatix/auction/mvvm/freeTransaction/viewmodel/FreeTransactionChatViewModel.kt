/*
 * Loads a chat list, posts a chat and sends a fabulous action, each from a caller-built ArrayMap
 * of request fields. The list is collected as DisplayableItem items, and the two actions as String
 * replies tagged with the caller's flag.
 */
package com.evsatix.auction.mvvm.freeTransaction.viewmodel

import androidx.collection.ArrayMap
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.base.BaseFlowViewModel
import com.evsatix.auction.mode.service.FreeTransactionService

class FreeTransactionChatViewModel : BaseFlowViewModel() {

    fun getChatList(arrayMap: ArrayMap<String, out Any?>) {
        setFlowCollectList(
            FreeTransactionService.getFreeTransactionChatList(arrayMap),
            DisplayableItem::class.java
        )
    }

    fun publishChat(arrayMap: ArrayMap<String, out Any?>,flag:Int) {
        setFlowCollect(
            FreeTransactionService.publishChat(arrayMap), String::class.java,flag
        )
    }

    fun fabulousChat (arrayMap: ArrayMap<String, out Any?>,flag:Int){
        // The map's "id" entry is also passed along as text; a missing key becomes the string
        // "null", since toString on a null value returns that.
        setFlowCollect(
            FreeTransactionService.fabulousChat(arrayMap), String::class.java,flag,arrayMap["id"].toString()
        )
    }
}
