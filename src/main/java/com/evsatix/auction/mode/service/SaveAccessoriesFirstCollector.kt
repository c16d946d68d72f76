/*
 * Sends each list of image files arriving from upstream, together with all fields of the held
 * request, as one form POST to the save endpoint. The server's reply, parsed as a string, is
 * emitted to the wrapped downstream collector. Upstream emissions map one to one onto requests and
 * downstream strings, handled one at a time in arrival order.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.accessoriesZone.model.request.PublishAccessoriesRequest
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * Collector
 * 保存配件第一个请求
 */
class SaveAccessoriesFirstCollector(
    private val collector: FlowCollector<String>,
    private val request: PublishAccessoriesRequest,
) : FlowCollector<List<File>> {
    /**
     * javaType on typeOf<String>() is experimental in the standard library, hence this opt-in; it
     * supplies the Java type the response parser expects.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: List<File>) {
        // The reply is emitted only once await has completed. Any request or parse failure is
        // thrown from here instead, ending the upstream collection.
        collector.emit(
            RxHttp.postForm("/fitment/fitmentInfo/save.action")
                .add("id", request.id)
                .add("kind", request.kind)
                .add("brandNo", request.brandNo)
                .add("modelId", request.modelId)
                .add("fitmentTypeFrist", request.fitmentTypeFrist)
                .add("fitmentTypeEnd", request.fitmentTypeEnd)
                .add("category", request.category)
                .add("fineness", request.fineness)
                .add("originalParts", request.originalParts)
                .add("soldCount", request.soldCount)
                .add("kindStr", request.kindStr)
                .add("vin", request.vin)
                .add("oe", request.oe)
                .add("remark", request.remark)
                .add("status", request.status)
                .apply {
                    // Each stored image name becomes its own field keyed by position, such as
                    // imgs[0], imgs[1] for a two-name list.
                    request.imgs.forEachIndexed { index, name ->
                        add("imgs[$index]", name)
                    }
                }
                .apply {
                    // An empty file list skips the file part entirely, so a save can go through
                    // with no new uploads.
                    if (value.isNotEmpty()) {
                        // Every file in the list is attached under the same name, "files".
                        addFiles("files", value)
                    }
                }.toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType)).await()
        )
    }
}
