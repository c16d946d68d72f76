/*
 * Sends appeal requests as form POSTs and returns each one as a Flow whose value is the response
 * body, parsed by BaseRxHttp.wrapResponseParse into the type that typeOf names. The javaType call
 * is experimental, which is why the object opts in. The methods share no state and can be called
 * in any order.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.mode.recycle.AppealListBean
import com.evsatix.auction.mode.response.AppealDetailResponse
import kotlinx.coroutines.flow.Flow
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.typeOf
import kotlin.reflect.javaType

// 申述服务
@OptIn(ExperimentalStdlibApi::class)
object AppealService {

    /**
     * The receiptsId argument is posted under the field name receiptId.
     */
    fun submitAppeal(
        receiptsId: String,
        content: String
    ): Flow<String> = RxHttp.postForm("/yizhong/pay/addAppeal.action")
        .add("receiptId", receiptsId)
        .add("content", content)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * Status 0 is posted as an empty string instead of "0"; any other value goes as its decimal
     * text, so 3 becomes "3".
     */
    fun getAppealList(status: Int, pageNo: Int, pageSize: Int): Flow<List<AppealListBean>> =
        RxHttp.postForm("/yizhong/pay/myAppeal.action")
            .add("status", if (status == 0) "" else status.toString())
            .add("pageNo", pageNo)
            .add("pageSize", pageSize)
            .toFlow(BaseRxHttp.wrapResponseParse<List<AppealListBean>>(typeOf<List<AppealListBean>>().javaType))

    fun getAppealDetail(
        appealId: String
    ): Flow<AppealDetailResponse> = RxHttp.postForm("/yizhong/pay/appealDetail.action")
        .add("appealId", appealId)
        .toFlow(BaseRxHttp.wrapResponseParse<AppealDetailResponse>(typeOf<AppealDetailResponse>().javaType))

    /**
     * Posts only the appeal id and yields the parsed String body.
     */
    fun completeAppeal(
        appealId: String
    ): Flow<String> = RxHttp.postForm("/yizhong/pay/completeAppeal.action")
        .add("appealId", appealId)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
}
