/*
 * Awaits the member level detail response, runs handleData on its data when data is not null, and
 * returns that same response.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.compose.mode.response.MemberLevelDetailResponse

import rxhttp.wrapper.coroutines.Await

/**
 *<pre>
 *    desc   : 会员等级详情权益解析
 *</pre>
 */
internal suspend fun Await<MemberLevelDetailResponse>.awaitMemberListDetail(): MemberLevelDetailResponse {
    val response = await()
    //处理权益数据
    response.data?.handleData()
    return response
}
