/*
 * Exposes payment order calls as form POSTs that each send only the order id, as out_trade_no:
 * fetching pay data, checking the pay result, cancelling, and checking refunds. Every function
 * returns a Flow parsed with a Java Type from typeOf, which is why the file opts into the
 * experimental javaType. The object keeps no state between calls.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.evsatix.auction.mode.service

import com.evsatix.auction.compose.ui.mine.maintenance.mode.MaintenanceRefundResponse
import com.evsatix.auction.mode.response.AppWxPayResponse
import com.evsatix.auction.mode.response.AppWxPayResultResponse
import com.evsatix.auction.mode.response.WXCheckRefundResponse

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.toFlow
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp

object WxPayService {
    fun getAppWxPay(orderId: String) = RxHttp.postForm("/yizhong/wxPay/appPay")
        .add("out_trade_no",orderId)
        .toFlow(BaseRxHttp.wrapResponseParse<AppWxPayResponse>(typeOf<AppWxPayResponse>().javaType))

    /**
     * Unlike the other calls here, this one posts under the ningming path rather than wxPay.
     */
    fun checkPayResult(orderId: String) = RxHttp.postForm("/yizhong/ningming/checkPay")
        .add("out_trade_no",orderId)
        .toFlow(BaseRxHttp.wrapResponseParse<AppWxPayResultResponse>(typeOf<AppWxPayResultResponse>().javaType))

    /**
     * The cancel reply is read as a bare String.
     */
    fun cancelOrder(orderId: String) = RxHttp.postForm("/yizhong/wxPay/wxPayCancel")
        .add("out_trade_no", orderId)
        .toFlow(BaseRxHttp.wrapResponseParse<String>(typeOf<String>().javaType))

    /**
     * Parses into WXCheckRefundResponse. checkRefundCompose posts to this same path but uses a
     * different parser and result type.
     */
    fun checkRefund(orderId: String) = RxHttp.postForm("/yizhong/wxPay/checkRefund")
        .add("out_trade_no", orderId)
        .toFlow(BaseRxHttp.wrapResponseParse<WXCheckRefundResponse>(typeOf<WXCheckRefundResponse>().javaType))

    /**
     * Same request as checkRefund; the whole wrapper is emitted, so a reply without data reaches the
     * caller too.
     */
    fun checkRefundCompose(orderId: String) = RxHttp.postForm("/yizhong/wxPay/checkRefund")
        .add("out_trade_no", orderId)
        .toFlow(BaseRxHttp.wrapResponseParseWithNothing<MaintenanceRefundResponse>(typeOf<MaintenanceRefundResponse>().javaType))
}
