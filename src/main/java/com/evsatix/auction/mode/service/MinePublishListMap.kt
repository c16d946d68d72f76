/*
 * Awaits the request, casts the result to MinePublishListResponse and runs initData on every item
 * before returning the same response object.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MinePublishBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MinePublishListResponse
import rxhttp.wrapper.coroutines.Await

suspend fun minePublishListMap(await:Await<*>): MinePublishListResponse {

    val response = await.await() as MinePublishListResponse

    // A null list is skipped rather than replaced.
    response.list?.forEach {
        it.initData()
    }

    return response

}
