/*
 * Awaits the list request, converts each entry with handleData into a BeatAuctionItem, and wraps
 * the items in a BeatAuctionResponse that keeps the original code and msg.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionResponse
import com.evsatix.auction.mode.recycle.MingBiaoBeatAuctionListResponse
import rxhttp.wrapper.coroutines.Await

/**
 * 将 MingBiaoBeatAuctionListResponse 转换为 BeatAuctionResponse
 */
internal suspend fun Await<MingBiaoBeatAuctionListResponse>.mapMingBiaoBeatAuctionList(): BeatAuctionResponse {
    val response = this.await()
    val itemList = arrayListOf<BeatAuctionItem>()
    // A null data list yields an empty item list instead of failing.
    response.data?.forEach {
        itemList.add(it.handleData())
    }
    val result = BeatAuctionResponse(itemList)
    result.code = response.code
    result.msg = response.msg
    return result
}
