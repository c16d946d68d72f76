/*
 * Adapts a flow of file lists into a flow of re-publish reply strings by wrapping each downstream
 * collector.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * MappedFlow
 * 重新发布配件第一个请求
 */
class RepublishAccessoriesFirstMappedFlow(
    private val upstream: Flow<List<File>>,
    private val request: PublishAccessoriesRequest,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Nothing runs until collect is called, and each collect runs upstream again from the
        // start.
        upstream.collect(RepublishAccessoriesFirstCollector(collector, request))
    }
}
