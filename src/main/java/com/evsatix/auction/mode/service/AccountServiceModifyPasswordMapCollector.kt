/*
 * Each encrypted string received triggers one form POST to the retrieval endpoint; emit suspends
 * until the reply is parsed into LoginResponse, then forwards it downstream.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

class AccountServiceModifyPasswordMapCollector(private val collector: FlowCollector<LoginResponse>) :
  FlowCollector<String> {

  /**
   * Opt-in is required because javaType on typeOf is an experimental stdlib API.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override suspend fun emit(value: String) {
    // Posts the encrypted payload and emits the parsed response
    return collector.emit(
      RxHttp.postForm("/yizhong/member/user_retrieve.action")
        .add(
          "strSecret",
          value
        ).toAwait(BaseRxHttp.wrapResponseParse<LoginResponse>(typeOf<LoginResponse>().javaType)).await()
    )
  }
}
