/*
 * Maps each upstream list of files to one multipart form post that carries the complaint text,
 * name and mobile number, and emits the parsed String reply downstream.
 */
package com.evsatix.auction.mode.service

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

internal class SubmitComplaintMapCollector<T>(
    private val downstream: FlowCollector<String>,
    private val content: String,
    private val name: String,
    private val mobile: String,
) : FlowCollector<T> {

    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: T) {
        // Through erasure, this cast checks only that the value is a List, not that its elements
        // are Files.
        @Suppress("UNCHECKED_CAST")
        val fileList = value as List<File>
        return downstream.emit(
            RxHttp.postForm("/yizhong/member/addComplainRecord.action")
                .add("data2", content)//body：添加其他参数
                .add("name", name)//body：添加其他参数
                .add("mobile", mobile)//body：添加其他参数
                .addFiles("headPath", fileList)//body: 上传多个同名参数
                .toAwait<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType)).await()
        )
    }
}
