/*
 * Wraps an upstream string flow: each value it emits is posted as the form field strSecret to the
 * login code endpoint, and the parsed String response is emitted downstream.
 */
package com.evsatix.auction.mode.service

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 *<pre>
 *    desc   : 验证码发送Flow
 *</pre>
 */
@OptIn(ExperimentalStdlibApi::class)
class LoginCodeFlow(private val flow: Flow<String>): Flow<String>{

    override suspend fun collect(collector: FlowCollector<String>) {
        // Requests run one at a time, because the next upstream value is handled only after this
        // await and emit have finished.
        flow.collect {
            val await = RxHttp.postForm("/yizhong/member/userLoginCode.action")
                .add("strSecret", it)
                .toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
                .await()
            collector.emit(await)
        }
    }

}
