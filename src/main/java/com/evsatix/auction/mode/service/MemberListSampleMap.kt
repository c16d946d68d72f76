/*
 * Awaits the member level sample response, runs handleData on its data when data is not null, and
 * returns that same response.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.compose.mode.response.MemberLevelSampleResponse

import rxhttp.wrapper.coroutines.Await

/**
 *<pre>
 *    desc   : 会员等级示例解析
 *</pre>
 */
internal suspend fun Await<MemberLevelSampleResponse>.awaitMemberListSample(): MemberLevelSampleResponse {
    val response = await()
    //处理示例数据
    response.data?.handleData()
    return response
}
