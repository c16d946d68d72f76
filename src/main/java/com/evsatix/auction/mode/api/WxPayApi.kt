/*
 * Holds payment paths for paying, cancelling an order and checking a refund, plus the inspection
 * report payment check under /yizhong/ningming/.
 */
package com.evsatix.auction.mode.api

object WxPayApi {
    //微信支付
    const val APP_PAY = "/yizhong/wxPay/appPay"

    //取消订单
    const val CANCEL_ORDER = "/yizhong/wxPay/wxPayCancel"

    //检测报告查询支付结果
    const val CHECK_PAY_RESULT = "/yizhong/ningming/checkPay"

    //查询退款申请审核结果
    const val CHECK_REFUND =  "/yizhong/wxPay/checkRefund"
}
