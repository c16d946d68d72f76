/*
 * A singleton of request builders for the free-transaction, brand, comment and blacklist
 * endpoints. Each method posts form fields or a JSON body to a fixed path and parses the wrapped
 * response body into the declared type through one of the two private helpers. Most methods return
 * that parse as a Flow directly. The comment list is reshaped into display rows first, and the car
 * release compresses its images before building the request. No state is shared, so the methods
 * can be called in any order.
 */
package com.evsatix.auction.mode.service

import android.net.Uri
import androidx.collection.ArrayMap
import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.BlackListBean
import com.evsatix.auction.mode.recycle.FreeTransactionBean
import com.evsatix.auction.mode.recycle.FreeTransactionBrandBean
import com.evsatix.auction.mode.recycle.FreeTransactionPublishChatFirstBean
import com.evsatix.auction.mode.response.FreeCautionDialogResponse
import com.evsatix.auction.mode.response.FreeReleaseConfigResponse
import com.evsatix.auction.mode.response.FreeTransactionResponse
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionChatFirstBean
import com.evsatix.auction.mvvm.freeTransaction.bean.FreeTransactionChatSecondBean
import com.evsatix.auction.tool.ViewUtils
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

// Requests the call and parses the wrapped response body into T
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> CallFactory.tryParseWrapFlow(): Flow<T> =
    toFlow(BaseRxHttp.wrapResponseParse(typeOf<T>().javaType))

/**
 * This is the Await counterpart of tryParseWrapFlow, so callers can map the parsed value or await
 * it inside their own coroutine. Because T is reified, typeOf<T>().javaType keeps generic
 * arguments such as List<FreeTransactionBean>, which lets the parser see the element type.
 */
@OptIn(ExperimentalStdlibApi::class)
private inline fun <reified T> CallFactory.tryParseWrapAwait(): Await<T> =
    toAwait(BaseRxHttp.wrapResponseParse(typeOf<T>().javaType))

/**
 * Holds no fields; every call builds a fresh request.
 */
object FreeTransactionService {

    fun getCautionImg(): Flow<FreeCautionDialogResponse> {
        return RxHttp.postForm("/transaction/transaction/phone/disclaimer.action")
            .tryParseWrapFlow<FreeCautionDialogResponse>()
    }

    // Every arrayMap entry is sent as a form field as it stands, so the caller decides the filter
    // and paging keys.
    fun getFreeTransactionList(arrayMap: ArrayMap<String, out Any?>): Flow<List<FreeTransactionBean>> {
        return RxHttp.postForm("/transaction/transaction/listrelease.action")
            .addAll(arrayMap)
            .tryParseWrapFlow<List<FreeTransactionBean>>()
    }

    fun getFreeTransactionDetail(carid: String): Flow<FreeTransactionResponse> {
        return RxHttp.postForm("/transaction/transaction/erqicardetails.action")
            .add("carid", carid)
            .tryParseWrapFlow<FreeTransactionResponse>()
    }

    // Uses the Await helper so the parsed comment tree can be flattened before it becomes a Flow.
    fun getFreeTransactionChatList(arrayMap: ArrayMap<String, out Any?>): Flow<List<DisplayableItem>> {
        return RxHttp.postForm("/transaction/transaction/memberCarComment.action")
            .addAll(arrayMap)
            .tryParseWrapAwait<List<FreeTransactionPublishChatFirstBean>>()
            .map { list ->
                val displayableList = ArrayList<DisplayableItem>()
                // Each top-level comment is added before its replies, which yields a flat list in
                // display order. For example, comment A with replies B and C becomes [A, B, C].
                // isWitter maps to true only when it equals 1, and a null like count becomes 0.
                list.forEach { first ->
                    displayableList.add(
                        FreeTransactionChatFirstBean(
                            first.id,
                            first.memberName,
                            first.memberId,
                            first.createTime,
                            first.context,
                            first.isWitter?.equals(1) ?: false,
                            first.likeNumber ?: 0
                        )
                    )
                    // A null childrenList adds no rows. In the reply label, a null memberName or
                    // reMemberName is replaced by an empty string, so memberName "A" with a null
                    // reMemberName gives "A 回复 ".
                    first.childrenList?.forEach { second ->
                        displayableList.add(
                            FreeTransactionChatSecondBean(
                                second.id,
                                (second.memberName ?: "") + " 回复 " + (second.reMemberName ?: ""),
                                second.createTime,
                                second.context
                            )
                        )
                    }
                }
                // This list is the mapped result; an empty response gives an empty list.
                displayableList
            }
            .asFlow()
    }

    fun publishChat(arrayMap: ArrayMap<String, out Any?>): Flow<String> {
        return RxHttp.postForm("/transaction/transaction/phone/addMemberCarComment.action")
            .addAll(arrayMap)
            .tryParseWrapFlow<String>()
    }

    fun fabulousChat(arrayMap: ArrayMap<String, out Any?>): Flow<String> {
        return RxHttp.postForm("/transaction/transaction/phone/updateCommentLikeNumber.action")
            .addAll(arrayMap)
            .tryParseWrapFlow<String>()
    }

    fun getBrandFirst(): Flow<List<FreeTransactionBrandBean>> {
        return RxHttp.postForm("/yizhong/member/selectBrand.action")
            .tryParseWrapFlow<List<FreeTransactionBrandBean>>()
    }

    // Sends parentId as a form field and parses the reply as a list of FreeTransactionBrandBean,
    // the same shape returned by getBrandFirst and getBrandThree.
    fun getBrandSecond(parentId: String): Flow<List<FreeTransactionBrandBean>> {
        return RxHttp.postForm("/yizhong/member/selectBrandSecond.action")
            .add("parentId", parentId)
            .tryParseWrapFlow<List<FreeTransactionBrandBean>>()
    }

    fun getBrandThree(parentId: String): Flow<List<FreeTransactionBrandBean>> {
        return RxHttp.postForm("/yizhong/member/getCarDetails.action")
            .add("parentId", parentId)
            .tryParseWrapFlow<List<FreeTransactionBrandBean>>()
    }

    fun getPublishConfig(): Flow<FreeReleaseConfigResponse> {
        return RxHttp.postForm("/transaction/transaction/getCarPeiZhi.action")
            .tryParseWrapFlow<FreeReleaseConfigResponse>()
    }

    // The request is built only after the images are compressed, and the returned flow emits the
    // server response once per value that compressedImages emits.
    fun publishCarAccessories(arrayMap: ArrayMap<String, out Any?>, imageUri: List<Uri>): Flow<String> {
        // ViewUtils.compressImage runs only when this flow is collected, on the collector's
        // coroutine. This flow emits exactly once, so each collection of the returned flow sends
        // one request.
        val compressedImages = flow {
            emit(ViewUtils.compressImage(imageUri))
        }
        return flow {
            compressedImages.collect {
                val baseRxHttp = RxHttp.postForm("/transaction/transaction/phone/release.action")
                    .addAll(arrayMap)
                // When the compressed list is empty, the form is posted without any "files" parts.
                if (it.isNotEmpty()) {
                    baseRxHttp.addFiles("files", it)
                }

                // await suspends until the parsed response arrives; a request or parse failure is
                // thrown out through the returned flow.
                emit(baseRxHttp.tryParseWrapAwait<String>().await())
            }
        }
    }

    fun freeTransactionReport(type: Int, reason: String, blackId: String): Flow<String> {
        // Sends a JSON body rather than form fields, as do the other blacklist calls.
        return RxHttp.postJson("/yizhong/memberBlack/add.action")
            .add("type", type)
            .add("reason", reason)
            .add("blackId", blackId)
            .tryParseWrapFlow<String>()

    }

    fun getBlackList(): Flow<List<BlackListBean>> {
        return RxHttp.postJson("/yizhong/memberBlack/list.action")
            .tryParseWrapFlow<List<BlackListBean>>()

    }

    // blackId may be null and is sent under the key "id".
    fun removeFromBlackListByBlackId(blackId: String?): Flow<String> {
        return RxHttp.postJson("/yizhong/memberBlack/remove.action")
            .add("id", blackId)
            .tryParseWrapFlow<String>()
    }
}
