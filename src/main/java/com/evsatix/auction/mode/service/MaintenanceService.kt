/*
 * Wraps the maintenance and check-report HTTP endpoints as Kotlin Flows that the screens collect.
 * Every method builds a form POST with RxHttp and then does one of two things. Some call toFlow
 * directly. Others use toAwait, patch or check the parsed value in map, then convert it with
 * asFlow. The non-Compose methods parse straight into the result type. The Compose methods parse
 * with wrapResponseParseWithNothing and emit the wrapper, whose data field they read. The object
 * holds no state, so calls need no particular order.
 */
package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap
import com.evsatix.auction.compose.mode.response.VehicleHistoryCheckReportResponse
import com.evsatix.auction.compose.mode.response.VehicleHistoryReportTypePriceResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceBalanceResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceCheckResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRecordResponse
import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceReportResponse
import com.evsatix.auction.mode.recycle.CheckReportTypePriceResponse
import com.evsatix.auction.exception.AuctionException
import com.evsatix.auction.mode.recycle.CheckReportTypePriceBean
import com.evsatix.auction.mode.recycle.DiscountCouponBean
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRechargeRecordBean
import com.evsatix.auction.mode.recycle.MaintenanceCheckReportRecordBean
import com.evsatix.auction.mode.response.MaintenanceCheckReportPayRecordResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportRecordResponse
import com.evsatix.auction.mode.response.MaintenanceCheckReportResponse
import kotlinx.coroutines.flow.Flow
import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in is required because KType.javaType, used to build every parser's Java type, is marked
 * as an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
object MaintenanceService {

    /**
     * Posts carId, type and flag to the pay-report endpoint. The requested type is then written
     * onto the parsed response, so whoever collects it can tell which report type the result
     * answers.
     */
    fun checkReportWithCarId(carId: String, type: Int, flag: Int): Flow<MaintenanceCheckReportResponse> {
        return RxHttp.postForm("/yizhong/ningming/payReportMoney.action")
            .add("carId", carId)
            .add("type", type)
            .add("flag", flag)
            .toAwait(BaseRxHttp.wrapResponseParse<MaintenanceCheckReportResponse>(typeOf<MaintenanceCheckReportResponse>().javaType))
            .map {
                // apply mutates the parsed object in place and returns it, so map emits the same
                // instance.
                it.apply {
                    this.checkReportType = type
                }
            }
            .asFlow()
    }

    /**
     * Wrapper-keeping counterpart of checkReportWithCarId. Here reportDate is sent as the "type"
     * field and jsType as the "flag" field. The same reportDate is the value stamped onto the
     * data.
     */
    fun checkReportWithCarIdCompose(mCarId: String, reportDate: String?, jsType: Int): Flow<VehicleHistoryCheckReportResponse> {
        return RxHttp.postForm("/yizhong/ningming/payReportMoney.action")
            .add("carId", mCarId)
            .add("type", reportDate)
            .add("flag", jsType)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<VehicleHistoryCheckReportResponse>(typeOf<VehicleHistoryCheckReportResponse>().javaType))
            .map {
                // When data is null the safe call skips the stamping, and the wrapper is still
                // emitted unchanged.
                it.data?.apply {
                    checkReportType = reportDate
                }
                it
            }
            .asFlow()
    }

    /**
     * Queries the same pay-report endpoint by vin instead of carId, with no flag field. Unlike the
     * carId version, nothing is stamped onto the result.
     */
    fun checkReportWithVin(vin: String, type: Int?): Flow<MaintenanceCheckReportResponse> {
        return RxHttp.postForm("/yizhong/ningming/payReportMoney.action")
            .add("vin", vin)
            .add("type", type)
            .toFlow(BaseRxHttp.wrapResponseParse<MaintenanceCheckReportResponse>(typeOf<MaintenanceCheckReportResponse>().javaType))
    }

    /**
     * Emits the account balance as the parsed String.
     */
    fun getBalance(): Flow<String> {
        return RxHttp.postForm("/yizhong/ningming/getVinMoney.action")
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }

    /**
     * Sends every entry of the caller's map as a form field to the balance payment endpoint. This
     * method adds no keys of its own, so the caller must supply all field names and values.
     */
    fun checkReportPayBalance(arrayMap: ArrayMap<String, out Any?>): Flow<String> {
        return RxHttp.postForm("/yizhong/ningming/accountReach.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }

    /**
     * Same shape as checkReportPayBalance but posts to the coupon payment endpoint. The caller's
     * map is again the whole request body.
     */
    fun checkReportPayCoupon(arrayMap: ArrayMap<String, out Any?>): Flow<String> {
        return RxHttp.postForm("/yizhong/ningming/maintenReach.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }

    fun checkReportRecord(arrayMap: ArrayMap<String, Any>): Flow<List<MaintenanceCheckReportRecordBean>> {
        return RxHttp.postForm("/yizhong/vin/getReportList.action")
            .addAll(arrayMap)
            .toAwait(BaseRxHttp.wrapResponseParse<MaintenanceCheckReportRecordResponse>(typeOf<MaintenanceCheckReportRecordResponse>().javaType)).map {
                // Only the list is emitted (empty when absent); any other fields of the response are dropped.
                it.list.orEmpty()
            }
            .asFlow()
    }

    /**
     * Fetches the deposit records with caller-supplied paging or filter fields. Only the list is
     * kept, mirroring checkReportRecord.
     */
    fun getPayRecord(arrayMap: ArrayMap<String, Any>): Flow<List<MaintenanceCheckReportRechargeRecordBean>> {
        return RxHttp.postForm("/yizhong/vin/getDepositList.action")
            .addAll(arrayMap)
            .toAwait(BaseRxHttp.wrapResponseParse<MaintenanceCheckReportPayRecordResponse>(typeOf<MaintenanceCheckReportPayRecordResponse>().javaType)).map {
                // A missing list becomes an empty list, so collectors never receive null.
                it.list.orEmpty()
            }
            .asFlow()
    }

    /**
     * Posts the amount as the payMoney field exactly as given. No parsing or range check happens
     * here.
     */
    fun addRecharge(money: String): Flow<String> {
        return RxHttp.postForm("/yizhong/vin/addInfo.action")
            .add("payMoney", money)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }

    /**
     * Emits the parsed String returned by the report-path endpoint for this id and type. A null id
     * or type is passed to add as is.
     */
    fun getCheckReport(id: String?, type: Int?): Flow<String> {
        return RxHttp.postForm("/yizhong/ningming/getReportPath.action")
            .add("id", id)
            .add("type", type)
            .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))
    }

    /**
     * Loads the coupon list and prepares every entry before it is emitted.
     */
    fun getCouponList(): Flow<List<DiscountCouponBean>> {
        return RxHttp.postForm("/yizhong/vin/getWBPointsList.action")
            .toAwait(BaseRxHttp.wrapResponseParse<List<DiscountCouponBean>>(typeOf<List<DiscountCouponBean>>().javaType)).map {
                // Each coupon is mutated in place: isShowCheck is forced to true and
                // settingActiveKind runs on it. An empty list passes through untouched.
                it.forEach {
                    it.isShowCheck = true
                    it.settingActiveKind()
                }
                it
            }
            .asFlow()
    }

    /**
     * Loads the report prices for one car. It differs from getCheckReportPriceListByCarIdCompose
     * in rejecting an empty result.
     */
    fun getCheckReportPriceListByCarId(carId: String, flag: Int): Flow<List<CheckReportTypePriceBean>> {
        return RxHttp.postForm("/yizhong/ningming/getReportTypeListByCarId.action")
            .add("carId", carId)
            .add("flag", flag)
            .toAwait(BaseRxHttp.wrapResponseParse<List<CheckReportTypePriceBean>>(typeOf<List<CheckReportTypePriceBean>>().javaType)).map {
                // An empty price list is turned into an error. Collectors therefore get an
                // AuctionException with code -1 and this message rather than an empty list.
                if (it.isEmpty()) {
                    throw AuctionException(-1, "未获取到相关价格，从稍后再试");
                }
                it
            }
            .asFlow()
    }

    /**
     * Same endpoint and fields as getCheckReportPriceListByCarId, but the wrapper is emitted and
     * an empty list is not treated as an error.
     */
    fun getCheckReportPriceListByCarIdCompose(carId: String, flag: Int): Flow<VehicleHistoryReportTypePriceResponse> {
        return RxHttp.postForm("/yizhong/ningming/getReportTypeListByCarId.action")
            .add("carId", carId)
            .add("flag", flag)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<VehicleHistoryReportTypePriceResponse>(typeOf<VehicleHistoryReportTypePriceResponse>().javaType))
    }

    /**
     * Loads the report prices without a car id. As in the carId variant, an empty list becomes an
     * AuctionException.
     */
    fun getCheckReportPriceList(): Flow<List<CheckReportTypePriceBean>> {
        return RxHttp.postForm("/yizhong/ningming/getReportTypeList")
            .toAwait(BaseRxHttp.wrapResponseParse<List<CheckReportTypePriceBean>>(typeOf<List<CheckReportTypePriceBean>>().javaType)).map {
                if (it.isEmpty()) {
                    throw AuctionException(-1, "未获取到相关价格，从稍后再试");
                }
                it
            }
            .asFlow()
    }

    /**
     * Same endpoint as getBalance; the whole wrapper is emitted, data being the balance text.
     */
    fun getBalanceCompose(): Flow<MaintenanceBalanceResponse> {
        return RxHttp.postForm("/yizhong/ningming/getVinMoney.action")
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<MaintenanceBalanceResponse>(typeOf<MaintenanceBalanceResponse>().javaType))
    }

    /**
     * Same endpoint as checkReportRecord; the page (rowcount and list) stays in the wrapper's data.
     */
    fun maintenanceRecordCompose(arrayMap: ArrayMap<String, Any>): Flow<MaintenanceRecordResponse> {
        return RxHttp.postForm("/yizhong/vin/getReportList.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<MaintenanceRecordResponse>(typeOf<MaintenanceRecordResponse>().javaType))
    }

    /**
     * Same endpoint as getCheckReport, but type is sent as a String and the whole response wrapper
     * is emitted.
     */
    fun getCheckReportCompose(id: String?, type: String?): Flow<MaintenanceReportResponse> {
        return RxHttp.postForm("/yizhong/ningming/getReportPath.action")
            .add("id", id)
            .add("type", type)
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<MaintenanceReportResponse>(typeOf<MaintenanceReportResponse>().javaType))
    }

    /**
     * Same endpoint as getCheckReportPriceList, without its empty-list check: the caller shows an
     * empty list as its empty state.
     */
    fun getCheckReportPriceListCompost(): Flow<CheckReportTypePriceResponse> {
        return RxHttp.postForm("/yizhong/ningming/getReportTypeList")
            .toFlow(BaseRxHttp.wrapResponseParseWithNothing<CheckReportTypePriceResponse>(typeOf<CheckReportTypePriceResponse>().javaType))
    }

    /**
     * Same endpoint as checkReportWithVin; as in checkReportWithCarIdCompose the requested type is
     * stamped onto the data, which the caller hands on to the payment page.
     */
    fun checkReportWithVinCompose(vin: String, type: Int?): Flow<MaintenanceCheckResponse> {
        return RxHttp.postForm("/yizhong/ningming/payReportMoney.action")
            .add("vin", vin)
            .add("type", type)
            .toAwait(BaseRxHttp.wrapResponseParseWithNothing<MaintenanceCheckResponse>(typeOf<MaintenanceCheckResponse>().javaType))
            .map {
                it.data?.apply {
                    // The Int type is stored as its string form. A null type leaves
                    // checkReportType null.
                    checkReportType = type?.toString()
                }
                it
            }
            .asFlow()
    }
}
