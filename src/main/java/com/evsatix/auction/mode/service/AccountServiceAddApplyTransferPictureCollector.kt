/*
 * Takes each compressed file list from upstream, sends the transfer application as a form POST and
 * emits the server's String reply downstream. Every field except picPath is read from the request.
 * picPath comes from the StringBuilder shared with the caller, so whatever that builder holds at
 * this point is what gets sent.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.ApplyTransferRequest
import kotlinx.coroutines.flow.FlowCollector
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

//添加申请转让收集者
class AccountServiceAddApplyTransferPictureCollector(
    private val downstream: FlowCollector<String>,
    private val request: ApplyTransferRequest,
    private val picInternetUrl: StringBuilder
) : FlowCollector<List<File>> {
    /**
     * The "pics" files are attached only when the list is non-empty, so an empty list sends the
     * text fields alone. A failed request is thrown out of emit.
     */
    @OptIn(ExperimentalStdlibApi::class)
    override suspend fun emit(value: List<File>) =
        downstream.emit(
            RxHttp.postForm("/yizhong/apply/addInfo")
                .add("id", request.id)
                .add("carId", request.carId)
                .add("pickUp", request.pickUp)
                .add("receiverName", request.receiverName)
                .add("receiverTele", request.receiverTele)
                .add("province", request.province)
                .add("address", request.address)
                .add("promiseTime", request.promiseTime)
                .add("picPath", picInternetUrl)
                .add("picKind", request.picKind)
                .add("remark", request.remark)
                .add("versionCode", request.versionCode)
                .also { postForm ->
                    value.takeIf { it.isNotEmpty() }?.let { postForm.addFiles("pics", it) }
                }.toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType)).await()
        )
}
