/*
 * Sends each encrypted string as the strSecret field of one form POST and emits the parsed String
 * reply downstream.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AccountServiceModifyTradingPasswordMapCollector(private val collector: FlowCollector<String>) :
  FlowCollector<String> {
  /**
   * The opt-in covers the experimental javaType conversion that tells the parser the expected
   * response type.
   */
  @OptIn(ExperimentalStdlibApi::class)
  override suspend fun emit(value: String) {
    // Posts the encrypted payload and emits the parsed response
    return collector.emit(
      RxHttp.postForm("/yizhong/member/setpaypassword.action")
        .add(
          "strSecret",
          value
        ).toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType)).await()
    )
  }
}
