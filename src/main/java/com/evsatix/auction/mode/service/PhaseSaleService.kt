/*
 * Wraps the phase-sale auction HTTP endpoints in one stateless object: each function builds an
 * RxHttp POST, attaches its parameters and returns a Flow of the parsed reply. Most calls pick one
 * of two parsers. wrapResponseParse is paired with payload types that are emitted directly, such
 * as String, lists and beans. wrapResponseParseWithNothing is paired with whole response objects
 * that carry code and msg. Where a reply needs reshaping, the chain runs toAwait, then a map step
 * that mutates or rebuilds the response, then asFlow. No state is shared, so calls may be made in
 * any order, and each request runs when its Flow is collected.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.mode.response.BaseResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleAttentionResponse
import com.evsatix.auction.compose.mode.response.PhaseSaleCarDetailV3Response
import com.evsatix.auction.compose.mode.response.PhaseSaleCarListV3Response
import com.evsatix.auction.compose.mode.response.PhaseSaleDealRecordV3Response
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleCarCountResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.PhaseSaleStatusTrackingResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordDetailResponse
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordGroup
import com.evsatix.auction.compose.ui.auction.phaseSale.mode.SimilarVehiclesTransactionRecordsResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.BiddingPriceListResponse
import com.evsatix.auction.compose.ui.mine.successCar.mode.PhaseSaleCarResultListResponse
import com.evsatix.auction.compose.ui.saleCar.mode.BackAuctionPageResponse
import com.evsatix.auction.mode.recycle.PhaseSaleBean
import com.evsatix.auction.mode.recycle.PhaseSaleResultTabBean
import com.evsatix.auction.mode.recycle.TransactionRecordSimilarVehiclesBean
import com.evsatix.auction.mode.request.QuotationCalculatorRequest
import com.evsatix.auction.mode.response.PhaseSaleBidRepealResponse
import com.evsatix.auction.mode.response.PhaseSaleBidResponse
import com.evsatix.auction.mode.response.PhaseSaleCarDetailResponse
import com.evsatix.auction.mode.response.PhaseSaleMarketSituationResponse
import com.evsatix.auction.mode.response.PhaseSaleScrapPricePublicityResponse
import com.evsatix.auction.util.toJson
import com.zx.zxutils.util.ZXTimeUtil
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf<T>().javaType, used to hand each parser the full generic
 * type (for example List<PhaseSaleBean>), is marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
object PhaseSaleService {

    /**
     * 修改最新委托协议
     */
    fun updateProtocol(): Flow<String> {
        // Sends kind=1 and emits the unwrapped String payload; updateProtocolCompose hits the same
        // endpoint with the same parameter but emits the whole BaseResponse instead.
        return RxHttp.postForm("/yizhong/user/setYcarVersion.action").apply {
            add("kind", 1)
        }.toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
    }

    /**
     * 修改最新委托协议
     * compose
     */
    fun updateProtocolCompose(): Flow<BaseResponse> {
        return RxHttp.postForm("/yizhong/user/setYcarVersion.action").apply {
            add("kind", 1)
        }.toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    /**
     * Uses the older ycar path and emits the detail bean directly, whereas getAuctionDetailCompose
     * uses the ycarNew path and post-processes its reply.
     */
    fun getAuctionDetail(carId: String): Flow<PhaseSaleCarDetailResponse> {
        return RxHttp.postForm("/ycar/ycar/getYcarDetailPrice.action").apply {
            add("carId", carId)
        }.toFlow<PhaseSaleCarDetailResponse>(BaseRxHttp.wrapResponseParse(typeOf<PhaseSaleCarDetailResponse>().javaType))
    }

    fun getAuctionDetailCompose(carId: String): Flow<PhaseSaleCarDetailV3Response> {
        return RxHttp.postForm("/ycar/ycarNew/getYcarDetailPrice.action").apply {
            add("carId", carId)
        }.toAwait<PhaseSaleCarDetailV3Response>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleCarDetailV3Response>().javaType)).map {
            // The response is mutated in place and returned as is; handleData runs on data only
            // when data is non-null, so an empty reply passes through untouched.
            it.apply {
                data?.handleData()
            }
        }.asFlow()
    }

    /**
     * 出价调价
     */
    fun bidPrice(
        carId: String,
        currentPrice: String
    ): Flow<PhaseSaleBidResponse> {
        // No parser is passed here, so PhaseSaleBidResponse is parsed by the library's default for
        // that type rather than through either BaseRxHttp wrapper.
        return RxHttp.postForm("/ycar/ycar/setYcarPirce.action").apply {
            add("carId", carId)
            add("price", currentPrice)
        }.toFlow<PhaseSaleBidResponse>()
    }

    /**
     * 出价调价
     * compose
     */
    fun bidPriceCompose(
        carId: String,
        currentPrice: String
    ): Flow<BaseResponse> {
        // Same endpoint and parameters as bidPrice; only the parsing differs, emitting a
        // BaseResponse.
        return RxHttp.postForm("/ycar/ycar/setYcarPirce.action").apply {
            add("carId", carId)
            add("price", currentPrice)
        }.toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    /**
     * 出价撤回
     */
    fun bidRepealPrice(
        carId: String
    ): Flow<PhaseSaleBidRepealResponse> {
        // Like bidPrice, this relies on the default parser for PhaseSaleBidRepealResponse.
        return RxHttp.postForm("/ycar/ycar/returnYcarPirce.action").apply {
            add("carId", carId)
        }.toFlow<PhaseSaleBidRepealResponse>()
    }

    /**
     * 根据id获取车辆详情
     */
    fun getCarDetail(carId: String): Flow<PhaseSaleCarDetailResponse> {
        // Shares its response type with getAuctionDetail but calls the endpoint without price
        // information in its path.
        return RxHttp.postForm("/ycar/ycar/getYcarDetail.action").apply {
            add("carId", carId)
        }.toFlow<PhaseSaleCarDetailResponse>(BaseRxHttp.wrapResponseParse(typeOf<PhaseSaleCarDetailResponse>().javaType))
    }

    /**
     * 获取阶段性车辆拍卖车源列表List
     */
    fun getPhaseSale(arrayMap: ArrayMap<String, out Any?>): Flow<List<PhaseSaleBean>> {
        // Every entry of the caller's map becomes a form field, so paging and filter keys are
        // decided entirely by the caller.
        return RxHttp.postForm("/ycar/ycar/getYcarList.action").apply {
            addAll(arrayMap)
        }.toFlow<List<PhaseSaleBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<PhaseSaleBean>>().javaType))
    }

    /**
     * 获取阶段性车辆拍卖车源列表List
     * compose
     */
    fun getPhaseSaleV3(arrayMap: ArrayMap<String, Any>): Flow<PhaseSaleCarListV3Response> {
        return RxHttp.postForm("/ycar/ycarNew/getYcarList.action").apply {
            addAll(arrayMap)
        }.toAwait<PhaseSaleCarListV3Response>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleCarListV3Response>().javaType)).map {
            it.apply {
                // Each bean in resultlist gets handleData before emission; a null data or a null
                // resultlist skips the loop and emits the response unchanged.
                data?.resultlist?.forEach { bean ->
                    bean.handleData()
                }
            }
        }.asFlow()
    }

    /**
     * 根据车Id获取报废/调价车的公示结果
     */
    fun getPublicity(carId: String): Flow<PhaseSaleScrapPricePublicityResponse> {
        // Emits the publicity payload directly for the given car.
        return RxHttp.postForm("/ycar/ycar/getPublicResult.action").apply {
            add("carId", carId)
        }.toFlow<PhaseSaleScrapPricePublicityResponse>(BaseRxHttp.wrapResponseParse(typeOf<PhaseSaleScrapPricePublicityResponse>().javaType))
    }

    /**
     * 获取车辆出价结果列表List
     */
    fun getPhaseSaleCarResultCompose(arrayMap: ArrayMap<String, out Any?>): Flow<BeatAuctionResponse> {
        return RxHttp.postForm("/ycar/ycar/getResultList.action").apply {
            addAll(arrayMap)
        }.toAwait<PhaseSaleCarResultListResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleCarResultListResponse>().javaType)).map { await ->
            BeatAuctionResponse(ArrayList<BeatAuctionItem>().apply {
                // The reply is rebuilt rather than mutated: each raw item is converted by
                // handleData into a BeatAuctionItem, and a null data list yields an empty
                // BeatAuctionResponse instead of a null one.
                await.data?.forEach {
                    add(it.handleData())
                }
            }).apply {
                // code and msg are copied over so that callers can still check the server status
                // on the rebuilt object.
                code = await.code
                msg = await.msg
            }
        }.asFlow()
    }

    /**
     * 获取平台公示结果Tab列表
     */
    fun getPhaseSaleResultTab(): Flow<List<PhaseSaleResultTabBean>> {
        // Takes no parameters; the tab list comes back as the unwrapped payload.
        return RxHttp.postForm("/ycar/ycar/getPublicResultTab.action")
            .toFlow<List<PhaseSaleResultTabBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<PhaseSaleResultTabBean>>().javaType))
    }

    fun getPhaseSaleSecondPrice(carId: String): Flow<String> {
        return RxHttp.postForm("/ycar/ycar/getSecondPrice.action").apply {
            // The car id is sent under the key id here, not carId.
            add("id", carId)
        }.toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
    }

    /**
     * The parser yields String, which the declared Flow<String?> accepts as is; unlike
     * oneKeyReplayCompose, no kind is sent.
     */
    fun oneKeyReplay(carId: String, originalPrice: String): Flow<String?> {
        return RxHttp.postForm("/ycar/ycar/addSpecialCar.action").apply {
            add("ycarId", carId)
            add("originalPrice", originalPrice)
        }.toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
    }

    /**
     * 一键回溯
     * compose
     */
    fun oneKeyReplayCompose(
        carId: String,
        originalPrice: String,
        kind: String
    ): Flow<BaseResponse> {
        // Same endpoint as oneKeyReplay, with an extra kind field; the result is emitted as a
        // BaseResponse.
        return RxHttp.postForm("/ycar/ycar/addSpecialCar.action").apply {
            add("ycarId", carId)
            add("kind", kind)
            add("originalPrice", originalPrice)
        }.toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    /**
     * 一键回溯页面
     * compose
     */
    fun getOneKeyReplayPageDataCompose(
        carId: String,
        kind: String
    ): Flow<BackAuctionPageResponse> {
        // Loads the page data for the same ycarId and kind pair that oneKeyReplayCompose later
        // submits.
        return RxHttp.postForm("/ycar/ycar/addSpecialCarPage.action").apply {
            add("ycarId", carId)
            add("kind", kind)
        }.toFlow<BackAuctionPageResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BackAuctionPageResponse>().javaType))
    }

    /**
     * 一键回溯协议
     */
    fun settingOneKeyReplayAgreementCompose(
        carId: String,
        kind: String
    ): Flow<BaseResponse> {
        // Sends the id under carId, whereas the other two replay calls use ycarId.
        return RxHttp.postForm("/ycar/ycar/addCarAgreetment.action").apply {
            add("carId", carId)
            add("kind", kind)
        }.toFlow<BaseResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BaseResponse>().javaType))
    }

    fun saveQuotationCalculator(request: QuotationCalculatorRequest): Flow<String> {
        return RxHttp.postJson("ycar/ycar/CalculatorRecord/save").apply {
            // postJson puts the parameters in a JSON body; the request is serialised by toJson and
            // its fields are merged in through addAll.
            addAll(request.toJson())
        }.toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
    }

    /**
     * 成交记录相似车型
     */
    fun getPhaseSaleTransactionRecord(brandId: String): Flow<List<TransactionRecordSimilarVehiclesBean>> {
        return RxHttp.postForm("/ycar/ycar/dealRecordNew.auction").apply {
            // The brandId argument is sent under the key modelId.
            add("modelId", brandId)
        }.toFlow<List<TransactionRecordSimilarVehiclesBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<TransactionRecordSimilarVehiclesBean>>().javaType))
    }

    /**
     * 成交记录车型列表
     */
    fun getScrapTransactionRecord(
        brandId: String,
        seriesId: String,
        firstTime: String,
        carType: Int
    ): Flow<List<TransactionRecordSimilarVehiclesBean>> {
        // Unlike most calls here, the four fields travel in a JSON body rather than as form
        // fields, and carType keeps its Int type.
        return RxHttp.postJson("/ycar/ycar/dealRecord.auction").apply {
            add("brandId", brandId)
            add("seriesId", seriesId)
            add("firstTime", firstTime)
            add("carType", carType)
        }.toFlow<List<TransactionRecordSimilarVehiclesBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<TransactionRecordSimilarVehiclesBean>>().javaType))
    }


    /**
     * 汽车之家成交记录车型列表
     * compose
     */
    fun getPhaseSaleTransactionRecordCompose(brandId: String): Flow<SimilarVehiclesTransactionRecordsResponse> {
        // Same endpoint and modelId key as getPhaseSaleTransactionRecord, but the records are
        // regrouped into displayGroups before emission.
        return RxHttp.postForm("/ycar/ycar/dealRecordNew.auction").apply {
            add("modelId", brandId)
        }.toAwait<SimilarVehiclesTransactionRecordsResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<SimilarVehiclesTransactionRecordsResponse>().javaType)).map { await ->
            val map = await.data?.groupBy { bean ->
                bean.quoteTime.checkLength(4)
            }?.toSortedMap(compareByDescending { it })
            // Each map key becomes a group's year. toSortedMap orders the keys by descending
            // string comparison, so "2023" comes before "2021". A null data list leaves
            // displayGroups as an empty list.
            await.displayGroups = ArrayList<SimilarVehiclesTransactionRecordGroup>().apply {
                // The time is read once so that every record in every group is measured against
                // the same instant.
                val currentTimeMillis = System.currentTimeMillis()
                // Records keep the grouping key produced by checkLength(4) on quoteTime; records
                // yielding the same key share one group.
                map?.forEach { (groupName, groupList) ->
                    add(
                        SimilarVehiclesTransactionRecordGroup(
                            year = groupName,
                            items = groupList.sortedBy { bean ->
                                // 计算出“相差”的毫秒数
                                try {
                                    // sortedBy is ascending on "now minus quote time", so the
                                    // newest records come first. For example, a quote one day old
                                    // (86,400,000 ms) sorts ahead of one two days old (172,800,000
                                    // ms).
                                    currentTimeMillis - ZXTimeUtil.string2Millis(bean.quoteTime)
                                } catch (e: Exception) {
                                    // 解析失败时放到最后面
                                    Long.MAX_VALUE
                                }
                            }
                        )
                    )
                }
            }
            // The original response object is emitted, now carrying displayGroups next to its raw
            // data.
            await
        }.asFlow()
    }

    /**
     * 同年份实时车价（在售）
     * compose
     */
    fun getPhaseSaleTransactionRecordDetailCompose(
        carId: String,
        modelId: String
    ): Flow<SimilarVehiclesTransactionRecordDetailResponse> {
        return RxHttp.postForm("/ycar/ycar/dealRecordCarDetail.auction").apply {
            add("carId", carId)
            add("modelId", modelId)
        }.toAwait<SimilarVehiclesTransactionRecordDetailResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<SimilarVehiclesTransactionRecordDetailResponse>().javaType)).map {
            // As in getAuctionDetailCompose, data is processed in place only when non-null.
            it.apply {
                data?.handleData()
            }
        }.asFlow()
    }

    /**
     * 二手车平台报废/调价车反馈信息
     */
    fun sendPhaseSaleFeedback(carId: String, content: String): Flow<String> {
        // Posts the member's free-text content for the car and emits the unwrapped String reply.
        return RxHttp.postForm("/ycar/ycar/setContentByMember.auction").apply {
            add("carId", carId)
            add("content", content)
        }.toFlow<String>(BaseRxHttp.wrapResponseParse(typeOf<String>().javaType))
    }

    /**
     * 同品牌车型(为您推荐的同品牌车型)
     * compose
     */
    fun getEqualBrandCarListCompose(brandId: String?): Flow<PhaseSaleDealRecordV3Response> {
        // modelId 车型ID，brandId 品牌id ,pageNo 1.同品牌车型 2.同型号车型
        return RxHttp.postForm("/ycar/ycar/getdealRecordNew.action").apply {
            // brandId may be null and is passed to add unchanged. Each returned bean gets
            // handleData before the response is emitted.
            add("brandId", brandId)
            add("pageNo", "1")
        }.toAwait<PhaseSaleDealRecordV3Response>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleDealRecordV3Response>().javaType)).map {
            it.apply {
                data?.forEach { bean -> bean.handleData() }
            }

        }.asFlow()
    }

    /**
     * 阶段性车辆拍卖  关注车辆
     * compose
     */
    fun attentionPhaseSaleCarCompose(carId: String?): Flow<PhaseSaleAttentionResponse> {
        // Posts the attention request for the given car; the ycarNew path is used.
        return RxHttp.postForm("/ycar/ycarNew/addAttentionById.action").apply {
            add("carId", carId)
        }.toAwait<PhaseSaleAttentionResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleAttentionResponse>().javaType))
            .map {
                it.apply {
                    // Whatever the server put in data is replaced by the requested carId (which
                    // may be null), so the emitted response reports which car the request was for.
                    data = carId
                }
            }.asFlow()
    }


    /**
     * 获取当前车辆流拍后的状态追踪.
     */
    fun getStatusTracking(carId: String): Flow<PhaseSaleStatusTrackingResponse> {
        // The id goes under ycarId; the whole response object is emitted with no post-processing.
        return RxHttp.postForm("/ycar/ycar/getCarTrace.action").apply {
            add("ycarId", carId)
        }.toFlow<PhaseSaleStatusTrackingResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleStatusTrackingResponse>().javaType))
    }

    /**
     * 获取不同条件下列表轮次
     */
    fun getCountByFilter(arrayMap: ArrayMap<String, Any>): Flow<PhaseSaleCarCountResponse?> {
        // The same caller-built map style as the list calls; the Flow's declared type admits null,
        // although the parser is given the non-null response type.
        return RxHttp.postForm("/ycar/ycar/getYcarListCount.action").apply {
            addAll(arrayMap)
        }.toFlow<PhaseSaleCarCountResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<PhaseSaleCarCountResponse>().javaType))
    }

    /**
     * 获取当前车出价记录.
     */
    fun getPriceRecord(carId: String): Flow<BiddingPriceListResponse> {
        // Emits the full bidding price list response for one car, unmodified.
        return RxHttp.postForm("/ycar/ycar/getPriceList.action").apply {
            add("carId", carId)
        }.toFlow<BiddingPriceListResponse>(BaseRxHttp.wrapResponseParseWithNothing(typeOf<BiddingPriceListResponse>().javaType))
    }

    /**
     * 获取市场情况（市场同期成交参考）
     */
    fun getMarketSituation(carId: String): Flow<PhaseSaleMarketSituationResponse> {
        // Sends a fixed flag value with the car id and emits the unwrapped market-situation
        // payload.
        return RxHttp.postForm("/yizhong/car/getCar300Price.action").apply {
            add("carId", carId)
            // flag 2 names a phase-sale car, as getMarketSituationCompose is called from the V3 room.
            add("flag", "2")
        }.toFlow<PhaseSaleMarketSituationResponse>(BaseRxHttp.wrapResponseParse(typeOf<PhaseSaleMarketSituationResponse>().javaType))
    }

    /**
     * 同品牌车型(为您推荐的同品牌车型)
     */
    fun getEqualBrandCarList(brandId: String?): Flow<List<PhaseSaleBean>> {
        // Same endpoint and fields as getEqualBrandCarListCompose, but it emits the bean list
        // directly and skips handleData.
        return RxHttp.postForm("/ycar/ycar/getdealRecordNew.action").apply {
            add("brandId", brandId)
            add("pageNo", "1")
        }.toFlow<List<PhaseSaleBean>>(BaseRxHttp.wrapResponseParse(typeOf<List<PhaseSaleBean>>().javaType))
    }
}
