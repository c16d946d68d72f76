/*
 * Awaits the request, casts the result to AccessoriesZoneListResponse and returns its list, giving
 * an empty list in place of null so callers never get null.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.recycle.AccessoriesZoneBean
import com.evsatix.auction.mvvm.accessoriesZone.model.response.AccessoriesZoneListResponse
import rxhttp.wrapper.coroutines.Await

suspend fun homeAccessoriesListMap(await:Await<*>): List<AccessoriesZoneBean> {

    val response = await.await() as AccessoriesZoneListResponse

    return response.list.orEmpty()

}
