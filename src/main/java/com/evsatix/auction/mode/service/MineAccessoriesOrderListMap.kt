/*
 * Awaits the request, casts the result to MineAccessoriesListResponse and calls initData on each
 * item before returning the same response.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.MineAccessoriesBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.MineAccessoriesListResponse
import rxhttp.wrapper.coroutines.Await

suspend fun mineAccessoriesOrderListMap(await:Await<*>): MineAccessoriesListResponse {

    val response = await.await() as MineAccessoriesListResponse

    // A null list is skipped, and the response comes back with it still null.
    response.list?.forEach {
        it.initData()
    }

    return response

}
