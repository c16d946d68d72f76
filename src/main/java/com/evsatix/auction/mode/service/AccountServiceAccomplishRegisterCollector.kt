/*
 * For each encrypted string from upstream, sends a form POST to the register endpoint, waits for
 * the String reply and passes it downstream.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//完结注册流程收集者
class AccountServiceAccomplishRegisterCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<String> {
    /**
     * The request is awaited inside emit, so the upstream producer stays suspended until the
     * server answers. A request or parsing failure is thrown out of emit.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: String) = downstream.emit(
        RxHttp.postForm("/yizhong/member/user/register.action")
            .add("strSecret", value)
            .toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
            .await()
    )
}
