/*
 * Acts as a FlowCollector that posts each upstream string as a verification request and hands the
 * parsed reply to the wrapped downstream collector.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.VerificationCodeResponse
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

// 验证注册码转化器
@OptIn(ExperimentalStdlibApi::class)
class VerifyRegisterCodeCollector(
    private val downstream: FlowCollector<VerificationCodeResponse>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Requests run one at a time, because await suspends emit until the reply arrives. A
        // failed request throws out of emit into the upstream.
        downstream.emit(
            RxHttp.postForm("/yizhong/member/user/verificationCode.action")
                .add("strSecret", value)
                .toAwait(BaseRxHttp.wrapResponseParse<VerificationCodeResponse>(typeOf<VerificationCodeResponse>().javaType))
                .await()
        )
    }
}
