/*
 * Awaits an RxHttp request, casts its result to AddressListResponse, and returns its list, or an
 * empty list when that list is null.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.recycle.AddressBean
import com.evsatix.auction.mode.response.AddressListResponse
import rxhttp.wrapper.coroutines.Await

suspend fun addressListMap(await: Await<*>): List<AddressBean> {

  val addressListResponse = await.await() as AddressListResponse

  val list = addressListResponse.list

  return list.orEmpty()

}
