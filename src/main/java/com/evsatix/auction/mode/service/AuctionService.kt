/*
 * Sends each auction request to the backend as an HTTP POST and hands back the parsed reply. Each
 * method builds an RxHttp form or JSON request, adds its arguments as parameters, and parses the
 * reply into the type given to wrapResponseParse. Methods ending in toFlow return a Flow, and
 * RxHttp sends the request when that Flow is collected. The suspend methods use toAwait and
 * awaitResult, so the caller gets a Kotlin Result instead of an exception, and some of them first
 * wait for a caller-given delay through startDelay. The object keeps no state, so calls can come
 * in any order.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.compose.mode.response.VehicleShareResponse
import com.evsatix.auction.mode.event.OpenAuctionServiceTimeEvent
import com.evsatix.auction.mode.recycle.AuctionCarBean
import com.evsatix.auction.mode.recycle.PlaidCarBean
import com.evsatix.auction.mode.response.AuctionCarListResponse
import com.evsatix.auction.mode.response.AuctionCarResultResponse
import com.evsatix.auction.mode.response.AuctionNowPrice
import com.evsatix.auction.mode.response.AuctionOfferMoneyResponse
import com.evsatix.auction.mode.response.AuctionOpenBatResponse
import com.evsatix.auction.mode.response.CarDetailResponse
import com.evsatix.auction.mode.response.PreBidCommissionResponse
import com.evsatix.auction.mode.response.ShareCarInfoByShareResponse
import com.evsatix.auction.mvvm.mine.auctionSuccess.bean.VehicleProcedureImageBean
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.Flow
import rxhttp.awaitResult
import rxhttp.startDelay
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is required because every method reads its reply type with typeOf<T>().javaType,
 * which the standard library marks as experimental; putting it on the object covers every method.
 * Adding a method that parses a new type needs no further opt-in.
 */
@OptIn(ExperimentalStdlibApi::class)
object AuctionService {

    //车辆列表
    fun getAuctionCarList(arrayMap: ArrayMap<String, out Any?>) = RxHttp.postForm("/pm/auction/carByauctionid.action")
        .addAll(arrayMap)
        .toFlow(BaseRxHttp.wrapResponseParse<AuctionCarListResponse>(typeOf<AuctionCarListResponse>().javaType))

    //打开车辆
    suspend fun getAuctionCar(auctionId: String?, carId: String?, delay: Long) = RxHttp.postForm("/pm/auction/openbat.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionOpenBatResponse>(typeOf<AuctionOpenBatResponse>().javaType))
        .startDelay(delay)
        .awaitResult()

    //竞拍出价
    fun auctionOfferMoney(auctionId: String, carId: String, currentPrice: Double) = RxHttp.postForm("/pm/auction/offermoney.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .add("currentPrice", currentPrice)
        .toFlow(BaseRxHttp.wrapResponseParse<AuctionOfferMoneyResponse>(typeOf<AuctionOfferMoneyResponse>().javaType))

    //获取当前价
    suspend fun getNowPrice(auctionId: String?, carId: String?) = RxHttp.postForm("/pm/offerMoney/getNowPrice.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionNowPrice>(typeOf<AuctionNowPrice>().javaType))
        .awaitResult()

    //获取结算信息
    suspend fun getAuctionCarResult(auctionId: String?, carId: String?, delay: Long) = RxHttp.postForm("/pm/auction/getResultcar.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionCarResultResponse>(typeOf<AuctionCarResultResponse>().javaType))
        .startDelay(delay)
        .awaitResult()

    /**
     * Sends the car and auction ids as form fields to the /pm/auction path, even though the
     * parameter is named auction and not auctionId. The reply is parsed as a plain String, so
     * callers only learn that the request succeeded. Nothing is sent until the returned Flow is
     * collected.
     */
    fun addAttention(auction: String, carId: String) = RxHttp.postForm("/pm/auction/addAttentionById.action")
        .add("carId", carId)
        .add("auctionId", auction)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * Sends the same two form fields as addAttention, but to a /yizhong/car path, so the two calls
     * do not share a path prefix. If either endpoint moves, change each method by itself. The
     * reply is again read as a String.
     */
    fun cancelAttention(auction: String, carId: String) = RxHttp.postForm("/yizhong/car/removefollow_car.action")
        .add("carId", carId)
        .add("auctionId", auction)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    //添加拨号用户
    fun addCall(auctionId: String, carId: String) = RxHttp.postForm("/pm/Waihu/addMemberTele.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    //取消拨号用户
    fun cancelCall(auctionId: String, carId: String) = RxHttp.postForm("/pm/Waihu/deleteMemberTele.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    //获取佣金规则
    fun getPreBidCommission(carId: String, currentPrice: Double) = RxHttp.postForm("/pm/auction/getCarCommission.action")
        .add("carId", carId)
        .add("currentPrice", currentPrice)
        .toFlow(BaseRxHttp.wrapResponseParse<PreBidCommissionResponse>(typeOf<PreBidCommissionResponse>().javaType))

    //获取车辆详情
    fun getCarDetail(carId: String?, auctionId: String?, type: Int, istj: String = "0"): Flow<CarDetailResponse> = RxHttp.postForm("/pm/auction/getCarDetailsByCarId.action")
        .add("carid", carId)
        .add("auctionId", auctionId)
        .add("type", type)
        .add("istj", istj)
        .toFlow(BaseRxHttp.wrapResponseParse<CarDetailResponse>(typeOf<CarDetailResponse>().javaType))

    //车辆列表
    //发起竞拍-->拍品详情--》拍品列表
    fun getPlaidCarList(id: String) = RxHttp.postForm("/pm/auction/getPSCarList.action")
        .add("id", id)
        .toFlow(BaseRxHttp.wrapResponseParse<List<PlaidCarBean>>(typeOf<List<PlaidCarBean>>().javaType))

    //获取车辆手续图片
    fun getVehicleProcedureImages(carId: String) = RxHttp.postForm("/yizhong/car/getSXPictureList.action")
        .add("carId", carId)
        .toFlow(BaseRxHttp.wrapResponseParse<List<VehicleProcedureImageBean>>(typeOf<List<VehicleProcedureImageBean>>().javaType))

    //降价拍获取车辆列表
    fun getReductionAuctionCarList(arrayMap: ArrayMap<String, Any>) = RxHttp.postForm("/reduction/auction/carByauctionid.action")
        .addAll(arrayMap)
        .toFlow(BaseRxHttp.wrapResponseParse<List<AuctionCarBean>?>(typeOf<List<AuctionCarBean>?>().javaType))

    //降价拍打开车辆
    suspend fun getReductionAuctionCar(auctionId: String?, carId: String?, delay: Long) = RxHttp.postForm("/reduction/auction/openbat.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionOpenBatResponse>(typeOf<AuctionOpenBatResponse>().javaType))
        .startDelay(delay)
        .awaitResult()

    //降价拍宣布成交
    suspend fun reductionAuctionOfferMoney(
        auctionId: String?,
        carId: String?,
        currentPrice: Double?
    ) = RxHttp.postForm("/reduction/auction/offermoney.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .add("currentPrice", currentPrice)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionOfferMoneyResponse>(typeOf<AuctionOfferMoneyResponse>().javaType))
        .awaitResult()

    //降价拍获取结算信息
    suspend fun getReductionAuctionCarResult(auctionId: String?, carId: String?, delay: Long) = RxHttp.postForm("/reduction/auction/getResultcar.action")
        .add("auctionId", auctionId)
        .add("carId", carId)
        .toAwait(BaseRxHttp.wrapResponseParse<AuctionCarResultResponse>(typeOf<AuctionCarResultResponse>().javaType))
        .startDelay(delay)
        .awaitResult()

    /**
     * Posts a JSON body instead of a form, to a path that has no leading slash, unlike the form
     * endpoints above. The nullable ids are passed straight to add, and the reply is parsed as a
     * String.
     */
    fun getCarShareUrl(carId: String?, auctionId: String?) = RxHttp.postJson("yizhong/car/shareUrl")
        .add("carId", carId)
        .add("auctionId", auctionId)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * Sends the same JSON request and fields as getCarShareUrl, but parses the reply with
     * wrapResponseParseWithNothing into VehicleShareResponse instead of a String. Callers that
     * need the structured reply use this method, and older callers keep the String form. If the
     * request changes, both methods must be edited together, because they build it separately.
     */
    fun getCarShareUrlCompose(
        carId: String?,
        auctionId: String?
    ) = RxHttp.postJson("yizhong/car/shareUrl")
        .add("carId", carId)
        .add("auctionId", auctionId)
        .toFlow(BaseRxHttp.wrapResponseParseWithNothing<VehicleShareResponse>(typeOf<VehicleShareResponse>().javaType))

    //获取竞拍上正在竞拍的车
    fun getNowCarInfo(carId: String?, auctionId: String?, appSystem: String) = RxHttp.postJson("yizhong/car/shareAuction")
        .add("carId", carId)
        .add("auctionId", auctionId)
        .add("appSystem", appSystem)
        .toFlow(BaseRxHttp.wrapResponseParse<ShareCarInfoByShareResponse>(typeOf<ShareCarInfoByShareResponse>().javaType))

    //看车计时
    fun sendOpenAuctionCarTime(event: OpenAuctionServiceTimeEvent) = RxHttp.postForm("/pm/auction/memberLookCarEnd.action")
        .add("carId", event.carId)
        .add("auctionId", event.auctionId)
        .add("lookTime", event.openTime)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

}
