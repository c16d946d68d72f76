/*
 * Issues two parameterless form POSTs for member data and returns each response as a Flow parsed
 * into its response class, with no shared state or call order.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.MemberCenterResponse
import com.evsatix.auction.mode.response.MemberProjectRetResponse
import kotlinx.coroutines.flow.Flow
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is needed for typeOf(...).javaType, which passes the response type to
 * wrapResponseParse.
 */
@OptIn(ExperimentalStdlibApi::class)
object MemberProjectService {
    /**
     * 获取会员中心数据
     */
    fun getMemberCenter(): Flow<MemberCenterResponse> =RxHttp.postForm("/yizhong/member/getRightList.action")
        .toFlow(BaseRxHttp.wrapResponseParse<MemberCenterResponse>(typeOf<MemberCenterResponse>().javaType))

    /**
     * 获取会员对应的项目
     */
    fun getMemberProject(): Flow<MemberProjectRetResponse> =
        RxHttp.postForm("/yizhong/member/getRightAllList.action")
            .toFlow(BaseRxHttp.wrapResponseParse<MemberProjectRetResponse>(typeOf<MemberProjectRetResponse>().javaType))
}
