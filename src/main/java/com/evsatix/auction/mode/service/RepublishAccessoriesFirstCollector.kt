/*
 * Turns each list of image files from an upstream flow into one form POST to the re-publish
 * endpoint, carrying every field of the held request. It then passes the server's parsed string
 * reply downstream. Every upstream emission sends its own suspended request, so downstream gets
 * one string per file list, in the same order.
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
 * 重新发布配件第一个请求，上传压缩后的图片
 */
class RepublishAccessoriesFirstCollector(
    private val collector: FlowCollector<String>,
    private val request: PublishAccessoriesRequest,
) : FlowCollector<List<File>> {
    /**
     * The opt-in is needed because typeOf<String>().javaType is an experimental standard-library
     * call, used here to give the response parser a Java type.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: List<File>) {
        // Downstream is only reached after await returns. A failed request throws out of emit, so
        // nothing is forwarded and the error surfaces through the upstream collect.
        collector.emit(
            RxHttp.postForm("/fitment/fitmentInfo/again.action")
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
                    // Image names already on the request go out under indexed keys in list order;
                    // for example, two names give imgs[0] and imgs[1].
                    request.imgs.forEachIndexed { index, name ->
                        add("imgs[$index]", name)
                    }
                }
                .apply {
                    // With an empty list no file part is added, and only the text fields and
                    // existing image names are sent.
                    if (value.isNotEmpty()) {
                        // All files share the single part name "files".
                        addFiles("files", value)
                    }
                }.toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType)).await()
        )
    }
}
