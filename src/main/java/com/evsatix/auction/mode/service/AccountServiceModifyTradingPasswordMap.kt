/*
 * Wraps an encrypted-string flow so that collecting it sends each value to the setpaypassword
 * endpoint and yields each reply as a String.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AccountServiceModifyTradingPasswordMap(
  private val source: Flow<String>
) : Flow<String> {
  override suspend fun collect(
    collector: FlowCollector<String>
  ) {
    source.collect(AccountServiceModifyTradingPasswordMapCollector(collector))
  }
}
