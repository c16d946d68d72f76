/*
 * Wraps the scrap-auction HTTP endpoints as cold Kotlin Flows built with RxHttp. Each function
 * posts a form to a fixed path and parses the reply into a typed response model. Some functions
 * hand the parser straight to toFlow. Others call toAwait, post-process the parsed object in map
 * (per-bean handleData, grouping and sorting, field overwrites) and then turn it into a Flow with
 * asFlow. The object keeps no state, so calls are independent and need no set order. The request
 * runs when the returned Flow is collected.
 */
package com.evsatix.auction.mode.service

import com.evsatix.auction.compose.mode.response.StatusTrackingResponse
import android.net.Uri

import androidx.collection.ArrayMap

import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordGroup
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordsResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapAttentionResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarCountResponse
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarDetailV2Response
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapCarListV2Response
import com.evsatix.auction.compose.ui.auction.scrap.mode.ScrapDealRecordV2Response
import com.evsatix.auction.mode.recycle.ScrapBean
import com.evsatix.auction.mode.recycle.ScrapCertificationBean
import com.evsatix.auction.mode.recycle.ScrapResultBean
import com.evsatix.auction.mode.recycle.ScrapResultTabBean
import com.evsatix.auction.mode.response.PhaseSaleScrapPricePublicityResponse
import com.evsatix.auction.mode.response.ScrapBidResponse
import com.evsatix.auction.mode.response.ScrapCarDetailResponse
import com.evsatix.auction.tool.ViewUtils
import com.zx.zxutils.util.ZXTimeUtil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.entity.UpFile
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because every parser here is built from typeOf<T>().javaType, and javaType
 * is experimental stdlib API. Without it the reified full generic type, such as List<ScrapBean>,
 * would have to be spelled out another way.
 */
@OptIn(ExperimentalStdlibApi::class)
object ScrapService {
    // 普通拍卖车辆列表
    fun getCarList(arrayMap: ArrayMap<String, out Any?>): Flow<List<ScrapBean>> = RxHttp.postForm("/scrap/scrap/getScrapList.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<List<ScrapBean>>(typeOf<List<ScrapBean>>().javaType))

    /**
     * Posts to the same endpoint and filters as getCarList but parses into the V2 wrapper. It then
     * prepares each bean of data.scrapList with handleData before emitting. When data or scrapList
     * is null, the response is emitted unchanged.
     */
    fun getCarListCompose(arrayMap: ArrayMap<String, out Any?>): Flow<ScrapCarListV2Response> =
        RxHttp.postForm("/scrap/scrap/getScrapList.action")
            .addAll(arrayMap)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<ScrapCarListV2Response>(typeOf<ScrapCarListV2Response>().javaType))
            .map {
                // apply returns the same response object, so downstream receives the instance
                // whose beans were just mutated.
                it.apply {
                    data?.scrapList?.forEach { bean -> bean.handleData() }
                }
            }
            .asFlow()

    /**
     * Posts to the getScrapDetailPrice path, not the getScrapDetail path used by getCarDetail,
     * although both parse into ScrapCarDetailResponse.
     */
    fun getAuctionDetail(carId: String): Flow<ScrapCarDetailResponse> = RxHttp.postForm("/scrap/scrap/getScrapDetailPrice.action")
        .add("carId", carId)
        .toFlow(BaseRxHttp.wrapResponseParse<ScrapCarDetailResponse>(typeOf<ScrapCarDetailResponse>().javaType))

    /**
     * The V2 twin of getAuctionDetail: handleData is run on the detail before emission and is
     * skipped when data is null.
     */
    fun getAuctionDetailCompose(carId: String): Flow<ScrapCarDetailV2Response> =
        RxHttp.postForm("/scrap/scrap/getScrapDetailPrice.action")
            .add("carId", carId)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<ScrapCarDetailV2Response>(typeOf<ScrapCarDetailV2Response>().javaType))
            .map {
                it.apply {
                    data?.handleData()
                }
            }
            .asFlow()

    /**
     * No parser is passed here, so RxHttp infers the result type from the declared
     * ScrapBidResponse. bidPriceCompose posts the same fields but parses with
     * wrapResponseParseWithNothing.
     */
    fun bidPrice(carId: String, currentPrice: String): Flow<ScrapBidResponse> = RxHttp.postForm("/scrap/scrap/setScrapPirce.action")
            .add("carId", carId)
            .add("price", currentPrice)
            .toFlow()

    fun bidPriceCompose(carId: String, currentPrice: String): Flow<ScrapBidResponse> =
        RxHttp.postForm("/scrap/scrap/setScrapPirce.action")
            .add("carId", carId)
            .add("price", currentPrice)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<ScrapBidResponse>(typeOf<ScrapBidResponse>().javaType))

    // 普拍车辆成交列表
    fun getScrapCarResult(
            kind: Int,
            pageSize: Int,
            counts: Int,
            brandNo: String
    ): Flow<List<ScrapResultBean>> = RxHttp.postForm("/scrap/scrap/getResultList.action")
            .add("kind", kind)
            .add("pageSize", pageSize)
            .add("counts", counts)
            .add("brandNo", brandNo)
            .toFlow(BaseRxHttp.wrapResponseParse<List<ScrapResultBean>>(typeOf<List<ScrapResultBean>>().javaType))

    /**
     * Fetches the price-publicity result for one car, parsed with the unwrapping parser like the
     * older list calls.
     */
    fun getTopPrice(carId: String): Flow<PhaseSaleScrapPricePublicityResponse> = RxHttp.postForm("/scrap/scrap/getPublicResult.action")
            .add("carId", carId)
            .toFlow(BaseRxHttp.wrapResponseParse<PhaseSaleScrapPricePublicityResponse>(typeOf<PhaseSaleScrapPricePublicityResponse>().javaType))

    fun getCarDetail(carId: String): Flow<ScrapCarDetailResponse> =
            RxHttp.postForm("/scrap/scrap/getScrapDetail.action")
                    .add("carId", carId)
                    .toFlow(BaseRxHttp.wrapResponseParse<ScrapCarDetailResponse>(typeOf<ScrapCarDetailResponse>().javaType))

    /**
     * 获取报废车流拍后的状态追踪（the scrap twin of PhaseSaleService.getStatusTracking）.
     */
    fun getStatusTracking(carId: String): Flow<StatusTrackingResponse> =
        RxHttp.postForm("/scrap/scrap/getCarTrace.action")
            .add("carId", carId)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<StatusTrackingResponse>(typeOf<StatusTrackingResponse>().javaType))

    /**
     * Sends an empty form and returns the tab list that drives the result screens.
     */
    fun getScrapResultTab(): Flow<List<ScrapResultTabBean>> = RxHttp.postForm("/scrap/scrap/getScrapPublicResultTab.action")
            .toFlow(BaseRxHttp.wrapResponseParse<List<ScrapResultTabBean>>(typeOf<List<ScrapResultTabBean>>().javaType))

    /**
     * Compression and upload happen inside one flow, so neither starts until collection. The flow
     * emits a single value, the String parsed from the upload response. A failure in either step
     * surfaces as an exception to the collector.
     */
    fun uploadScrapCertification(files: List<Uri>, carId: String, kind: Int): Flow<String> = flow {
        // Every compressed image becomes a separate UpFile under the same form field name "files",
        // so the server receives them as a repeated multipart field.
        emit(ViewUtils.compressImage(files).mapTo(ArrayList<UpFile>()) { UpFile("files", it) })
    }.map {
        // map runs the request with toAwait().await(), suspending inside the flow instead of
        // nesting another Flow.
        RxHttp.postForm("/yizhong/pay/transferScrapCar.action")
                .add("carId", carId)
                .add("kind", kind)
                .addFiles(it)
                .toAwait(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
                .await()
    }

    /**
     * Returns the certification images that uploadScrapCertification stored for the car, posted to
     * the same yizhong/pay path family.
     */
    fun getScrapCertification(carId: String): Flow<List<ScrapCertificationBean>> = RxHttp.postForm("/yizhong/pay/getScrapCarPicth.action")
            .add("carId", carId)
            .toFlow(BaseRxHttp.wrapResponseParse<List<ScrapCertificationBean>>(typeOf<List<ScrapCertificationBean>>().javaType))

    /**
     * carId may be null and is added to the form as given.
     */
    fun attentionScrapCarCompose(carId: String?): Flow<ScrapAttentionResponse> =
        RxHttp.postForm("/scrap/scrap/addAttentionById.action")
            .add("carId", carId)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<ScrapAttentionResponse>(typeOf<ScrapAttentionResponse>().javaType))
            .map {
                // data is overwritten with the requested carId whenever a parsed response reaches
                // map. Collectors therefore get the id back without reading it from the server
                // payload.
                it.apply {
                    // 成功时设置carId
                    data = carId
                }
            }
            .asFlow()

    /**
     * Takes the same filter map as the list calls, so counts can be requested with the list's
     * filters.
     */
    fun getCarCount(arrayMap: ArrayMap<String, out Any?>): Flow<ScrapCarCountResponse> = RxHttp.postForm("/scrap/scrap/getScrapListcount.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<ScrapCarCountResponse>(typeOf<ScrapCarCountResponse>().javaType))

    // 普拍参数匹配车辆成交记录
    fun getTransactionRecordCompose(
        brandId: String,
    ): Flow<SimilarVehiclesTransactionRecordsResponse> =
        RxHttp.postForm("/scrap/scrap/dealRecordNew.auction")
            .add("modelId", brandId)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<SimilarVehiclesTransactionRecordsResponse>(typeOf<SimilarVehiclesTransactionRecordsResponse>().javaType))
            .map {
                // Turns the flat record list into groups for display. Groups are keyed by
                // quoteTime.checkLength(4) and ordered by descending key, using String comparison.
                // Records inside each group are ordered newest first.
                it.apply {
                    val sortedGroups = data?.groupBy { it.quoteTime.checkLength(4) }?.toSortedMap(
                        compareByDescending { it })
                    // When data is null, sortedGroups is null and nothing is added. displayGroups
                    // then becomes an empty list rather than staying null.
                    val groups = ArrayList<SimilarVehiclesTransactionRecordGroup>()
                    // One "now" is read for the whole sort, so every record's age is measured
                    // against the same instant and comparisons stay consistent.
                    val currentTime: Long = System.currentTimeMillis()
                    sortedGroups?.forEach { entry ->
                        groups.add(
                            SimilarVehiclesTransactionRecordGroup(
                                year = entry.key,
                                items = entry.value.sortedBy { bean ->
                                    try {
                                        // Sorting ascending by age (now minus quote time) puts
                                        // recent records first. For example, a record quoted 2
                                        // days ago has an age of about 172,800,000 ms and sorts
                                        // before one quoted 10 days ago.
                                        val time = ZXTimeUtil.string2Millis(bean.quoteTime)
                                        currentTime - time
                                    } catch (_: Exception) {
                                        // A quoteTime that fails to parse gets the largest age, so
                                        // such records sink to the end of their group instead of
                                        // aborting the whole response.
                                        Long.MAX_VALUE
                                    }
                                }
                            )
                        )
                    }
                    // Overwrites any previous displayGroups on this response object with the
                    // freshly built list.
                    displayGroups = groups
                }
            }
            .asFlow()

    // 车辆详情车辆成交记录
    fun getTransactionRecordDetailCompose(
        carId: String,
        modelId: String,
    ): Flow<SimilarVehiclesTransactionRecordDetailResponse> =
        RxHttp.postForm("/scrap/scrap/dealRecordCarDetail.auction")
            .add("carId", carId)
            .add("modelId", modelId)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<SimilarVehiclesTransactionRecordDetailResponse>(typeOf<SimilarVehiclesTransactionRecordDetailResponse>().javaType))
            .map {
                // The detail records are prepared by handleData before emission; a null data is
                // passed through untouched.
                it.apply {
                    data?.handleData()
                }
            }
            .asFlow()

    // 主动申请承保的提示信息
    fun getActiveInsuranceApplyMsgCompose(carId: String): Flow<ScrapAttentionResponse> =
        RxHttp.postForm("/scrap/scrap/getActiveInsuranceApplyMsg.action")
            .add("carId", carId)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<ScrapAttentionResponse>(typeOf<ScrapAttentionResponse>().javaType))

    // 车系车辆成交记录
    fun getEqualBrandCarListCompose(brandId: String?): Flow<ScrapDealRecordV2Response> =
        RxHttp.postForm("/scrap/scrap/getdealRecordNew.action")
            .add("brandId", brandId)
            .add("pageNo", "1")
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<ScrapDealRecordV2Response>(typeOf<ScrapDealRecordV2Response>().javaType))
            .map {
                // Only page "1" is ever requested, so the emitted list holds just the first page.
                // Each bean gets handleData before emission.
                it.apply {
                    data?.forEach { bean -> bean.handleData() }
                }
            }
            .asFlow()
}
