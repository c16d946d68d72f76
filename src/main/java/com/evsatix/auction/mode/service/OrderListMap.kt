/*
 * Awaits the request, casts the result to OrderManagerListResponse and runs initData on every item
 * before returning the same response object.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.OrderManageBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.OrderManagerListResponse
import rxhttp.wrapper.coroutines.Await

suspend fun orderListMap(await:Await<*>): OrderManagerListResponse {

    val response = await.await() as OrderManagerListResponse


    // A null list is skipped rather than replaced.
    response.list?.forEach {
       it.initData()
    }

    return response

}
