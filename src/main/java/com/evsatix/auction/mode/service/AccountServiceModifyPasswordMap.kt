/*
 * Adapts a flow of encrypted strings into a flow of LoginResponse by handing each upstream value
 * to a request-making collector.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.response.LoginResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountServiceModifyPasswordMap(
  private val source: Flow<String>
) : Flow<LoginResponse> {
  override suspend fun collect(collector: FlowCollector<LoginResponse>) {
    source.collect(AccountServiceModifyPasswordMapCollector(collector))
  }
}
