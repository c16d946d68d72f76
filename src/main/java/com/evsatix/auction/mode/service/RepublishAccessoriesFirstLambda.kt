package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import com.evsatix.auction.tool.ViewUtils
import java.io.File
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lambda
 * 重新发布配件第一个请求，压缩图片
 */
private class RepublishAccessoriesFirstLambda(
    private val request: PublishAccessoriesRequest
) : suspend (FlowCollector<List<File>>) -> Unit {
    /**
     * Emits once: the compressed request.files as one list, so a collector gets a single emission.
     */
    override suspend fun invoke(collector: FlowCollector<List<File>>) {
        collector.emit(ViewUtils.compressImage(request.files))
    }
}
