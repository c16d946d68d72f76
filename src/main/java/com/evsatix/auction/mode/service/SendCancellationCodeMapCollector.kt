/*
 * Maps each upstream value to a server reply: the value is cast to a String, posted as the form
 * field strSecret, and the awaited, parsed String response is emitted downstream.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

internal class SendCancellationCodeMapCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // T is not checked, so any upstream value that is not a String makes this cast throw.
        @Suppress("UNCHECKED_CAST")
        val body: String = value as String
        return downstream.emit(
            RxHttp.postForm("/yizhong/accountCannel/SendAccountCannelCode")
                .add("strSecret", body)
                .toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType)).await()
        )
    }
}
