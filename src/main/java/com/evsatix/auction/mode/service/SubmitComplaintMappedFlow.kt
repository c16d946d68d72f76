/*
 * Wraps a flow of file lists so that each collection posts every emitted list with the fixed
 * content, name and mobile, and emits one String reply per list.
 */
package com.evsatix.auction.mode.service

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

internal class SubmitComplaintMappedFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<List<File>>,
    private val content: String,
    private val name: String,
    private val mobile: String,
) : kotlinx.coroutines.flow.Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(
            SubmitComplaintMapCollector(
                collector,
                content,
                name,
                mobile,
            )
        )
    }
}
