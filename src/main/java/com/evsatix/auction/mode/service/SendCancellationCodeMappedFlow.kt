/*
 * Wraps a String flow so that collecting it passes each upstream value through
 * SendCancellationCodeMapCollector, giving one server reply per value.
 */
package com.evsatix.auction.mode.service

import kotlinx.coroutines.flow.FlowCollector

internal class SendCancellationCodeMappedFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<String>
) : kotlinx.coroutines.flow.Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(SendCancellationCodeMapCollector(collector))
    }
}
