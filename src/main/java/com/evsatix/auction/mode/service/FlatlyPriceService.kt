/*
 * Builds network calls for one auction area, each as a form POST to a fixed path whose parameters
 * come either from named arguments or from a caller-supplied ArrayMap added whole. Every method
 * returns a Flow from RxHttp's toFlow, using a parser built by BaseRxHttp.wrapResponseParse for
 * the declared result type. The caller therefore receives a parsed object, a list, or, for the bid
 * and quote calls, a plain String. The object keeps no state, so the calls share nothing and need
 * no order among themselves. bidPrice and biddingBidPrice send the same three fields, including
 * the lowercase currentprice key, and differ only in path.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.mode.recycle.BiddingResultBean
import com.evsatix.auction.mode.response.FlatlyPriceAuctionDetailResponse
import com.evsatix.auction.mode.response.FlatlyPriceCarResponse
import com.evsatix.auction.mvvm.auction.specialOffer.bean.SpecialOfferListItem
import kotlinx.coroutines.flow.Flow
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because KType.javaType is experimental in the standard library. For
 * example, typeOf<List<BiddingResultBean>>().javaType yields a parameterized Java type that keeps
 * the element class, which an erased List class would lose during parsing.
 */
@OptIn(ExperimentalStdlibApi::class)
object FlatlyPriceService {

    /**
     * 一口价拍卖 -- 获取车辆列表
     */
    fun getCarList(arrayMap: ArrayMap<String, out Any?>): Flow<FlatlyPriceCarResponse> =
        RxHttp.postForm("/one/oneauction/onecarByauctionid.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<FlatlyPriceCarResponse>(typeOf<FlatlyPriceCarResponse>().javaType))

    /**
     * 一口价拍卖 -- 获取车辆填充信息
     */
    fun getCarDetail(carId: String, auctionId: String): Flow<FlatlyPriceAuctionDetailResponse> =
        RxHttp.postForm("/one/oneauction/oneopenbat.action")
            .add("carId", carId)
            .add("auctionId", auctionId)
            .toFlow(BaseRxHttp.wrapResponseParse<FlatlyPriceAuctionDetailResponse>(typeOf<FlatlyPriceAuctionDetailResponse>().javaType))

    /**
     * 一口价拍卖 -- 出价
     */
    fun bidPrice(carId: String, auctionId: String, currentPrice: String): Flow<String> =
        RxHttp.postForm("/one/oneauction/oneoffermoney.action")
            .add("carId", carId)
            .add("auctionId", auctionId)
            .add("currentprice", currentPrice)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * 直接加价拍卖 -- 出价
     */
    fun biddingBidPrice(carId: String, auctionId: String, currentPrice: String): Flow<String> =
        RxHttp.postForm("/one/oneauction/oneaboffermoney.action")
            .add("carId", carId)
            .add("auctionId", auctionId)
            .add("currentprice", currentPrice)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * 加价拍卖 -- 获取拍下的车辆列表
     */
    fun biddingResult(pageSize: Int, pageRow: Int, kind: Int, brandNo: String): Flow<List<BiddingResultBean>> =
        RxHttp.postForm("/one/oneauction/oneabgetResult.action")
            .add("pageSize", pageSize)
            .add("pageRow", pageRow)
            .add("kind", kind)
            .add("brandNo", brandNo)
            .toFlow(BaseRxHttp.wrapResponseParse<List<BiddingResultBean>>(typeOf<List<BiddingResultBean>>().javaType))
    /**
     * 特价车辆 -- 获取列表
     */
    fun getSpecialOfferList(arrayMap: ArrayMap<String, Any>): Flow<List<SpecialOfferListItem>> =
        RxHttp.postForm("/yizhong/car/getTJcarList.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<List<SpecialOfferListItem>>(typeOf<List<SpecialOfferListItem>>().javaType))
    /**
     * 特价车辆 -- 提交报价
     */
    fun offerSpecialOffer(arrayMap: ArrayMap<String, Any>): Flow<String> =
            RxHttp.postForm("/one/oneauction/specialPrice.action")
                    .addAll(arrayMap)
                    .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
}
