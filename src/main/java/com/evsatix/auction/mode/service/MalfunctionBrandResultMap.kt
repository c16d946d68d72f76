/*
 * Awaits the brand response and returns its carList, or an empty list when carList is null, so
 * callers never get null.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.recycle.MalfunctionBrandResultBean
import com.evsatix.auction.mode.response.MulfunctionBrandResultResponse

import rxhttp.wrapper.coroutines.Await

/**
 *<pre>
 *    desc   : 车辆品牌的故障车辆列表
 *</pre>
 */
internal suspend fun Await<MulfunctionBrandResultResponse>.awaitMalfunctionBrandResult(): List<MalfunctionBrandResultBean> {
    val response = await()
    return response.carList.orEmpty()
}
