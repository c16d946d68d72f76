/*
 * Wraps a flow of encrypted strings so that collecting it posts each string as a registration
 * request and emits the reply.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//完结注册流程Flow
class AccountServiceAccomplishRegisterFlow(
    private val upstream: Flow<String>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(AccountServiceAccomplishRegisterCollector(collector))
    }
}
