/*
 * Wraps the price-check endpoints as form POST requests. Each request is parsed through
 * wrapResponseParse, using a Java Type built from typeOf. Reading javaType from a KType needs the
 * ExperimentalStdlibApi opt-in declared for the whole file. Every function returns a Flow. All but
 * checkRecord emit the parsed body as is, while checkRecord awaits one page of records and
 * reshapes it into display rows. The object keeps no state, and nothing in the code enforces an
 * order between the calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.evsatix.auction.mode.service

import androidx.collection.ArrayMap

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.mode.recycle.SecondCarPriceCheckPointBean
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckInitializeResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckRecordListResponse
import com.evsatix.auction.mode.response.SecondCarPriceCheckResponse
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckBrandBean
import com.evsatix.auction.mvvm.common.bean.SecondCarPriceCheckProvinceBean
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceCheckRecordContent
import com.evsatix.auction.mvvm.mine.secondCarPrice.adapter.SecondCarPriceCheckRecordTitle
import com.zx.zxutils.util.ZXSystemUtil

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.Flow

import rxhttp.asFlow
import rxhttp.map
import rxhttp.toAwait
import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

object SecondCarPriceCheckService {
    fun initializeCheck(carId: String) = RxHttp.postForm("/yizhong/car300price/getPriceInitialize.action")
        .add("carId", carId)
        .toFlow(BaseRxHttp.wrapResponseParse<SecondCarPriceCheckInitializeResponse>(typeOf<SecondCarPriceCheckInitializeResponse>().javaType))

    /**
     * typeOf keeps the List element type inside the Java Type, so the bean type survives erasure.
     */
    fun getPointList() = RxHttp.postForm("/yizhong/car300price/getPointList.action")
        .toFlow(BaseRxHttp.wrapResponseParse<List<SecondCarPriceCheckPointBean>>(typeOf<List<SecondCarPriceCheckPointBean>>().javaType))

    fun getBrandList() = RxHttp.postForm("/yizhong/car300price/getBrandList.action")
        .toFlow(BaseRxHttp.wrapResponseParse<List<SecondCarPriceCheckBrandBean>>(typeOf<List<SecondCarPriceCheckBrandBean>>().javaType))

    fun getCityList() = RxHttp.postForm("/yizhong/car300price/getCityList.action")
        .toFlow(BaseRxHttp.wrapResponseParse<List<SecondCarPriceCheckProvinceBean>>(typeOf<List<SecondCarPriceCheckProvinceBean>>().javaType))

    /**
     * Every entry of arrayMap becomes a form field, so the caller chooses the field names. The out
     * projection accepts an ArrayMap with any value type.
     */
    fun getSearchResult(arrayMap: ArrayMap<String, out Any?>) =
        RxHttp.postForm("/yizhong/car300price/searchPrice.action")
            .addAll(arrayMap)
            .toFlow(BaseRxHttp.wrapResponseParse<SecondCarPriceCheckResponse>(typeOf<SecondCarPriceCheckResponse>().javaType))

    /**
     * No form fields are sent, and the body is read as a bare String.
     */
    fun getOrderNo() = RxHttp.postForm("/yizhong/car300price/getOrderNo.action")
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * The number goes out as out_trade_no, the same field name the WxPayService calls use.
     */
    fun getWxPayData(payNo: String) = RxHttp.postForm("/yizhong/car300price/appPay")
        .add("out_trade_no", payNo)
        .toFlow(BaseRxHttp.wrapResponseParse<AppWxPayResponse>(typeOf<AppWxPayResponse>().javaType))

    // Each record becomes a title row followed by its detail rows.
    fun checkRecord(pageNo: Int): Flow<List<DisplayableItem>> = RxHttp.postForm("/yizhong/car300price/getListByMemId.action")
        .add("pageNo", pageNo)
        .toAwait(BaseRxHttp.wrapResponseParse<SecondCarPriceCheckRecordListResponse>(typeOf<SecondCarPriceCheckRecordListResponse>().javaType))
        .map {
            val list = arrayListOf<DisplayableItem>()
            // A null record list leaves the result empty rather than failing. Each record adds six
            // rows, so a page with two records yields twelve items.
            it.car300PriceList?.forEach { bean ->
                list.add(
                    SecondCarPriceCheckRecordTitle(
                        "查询编号：${bean.payno}",
                        bean.report_url ?: "",
                        bean.isCheckSuccess()
                    )
                )
                // Only the first detail row gets 15dp top padding, and only the status row gets
                // 15dp bottom padding and isBottom. This makes each record's rows read as one
                // padded block.
                list.add(
                    SecondCarPriceCheckRecordContent(
                        "查询时间",
                        bean.create_time ?: "",
                        paddingTop = ZXSystemUtil.dp2px(15f)
                    )
                )
                list.add(SecondCarPriceCheckRecordContent("车辆型号", bean.model ?: ""))
                // A null payMoney still prints the unit suffix on its own.
                list.add(SecondCarPriceCheckRecordContent("支付金额", "${bean.payMoney ?: ""}元"))
                list.add(SecondCarPriceCheckRecordContent("支付方式", bean.payType ?: ""))
                list.add(
                    SecondCarPriceCheckRecordContent(
                        "状态",
                        bean.statusText ?: "",
                        bean.getStatusTextColor(),
                        paddingBottom = ZXSystemUtil.dp2px(15f),
                        isBottom = true
                    )
                )
            }
            // This list is what asFlow emits, once per collection, because toAwait yields a single
            // response.
            return@map list
        }
        .asFlow()
}
