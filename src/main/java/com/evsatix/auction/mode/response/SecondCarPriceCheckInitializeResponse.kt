/*
 * Carries price-check amounts, a payment order and a report URL, all nullable strings defaulting
 * to null.
 */
package com.evsatix.auction.mode.response

class SecondCarPriceCheckInitializeResponse(
    val vinMoney: String? = null,//检测费金额
    val c2b_price: String? = null,//C2B价格
    val b2b_price: String? = null,//B2B价格
    val b2c_price: String? = null,//B2C价格
    val report_url: String? = null,
    val payno: String? = null,  //支付订单号
    val paymoney: String? = null,//支付价格
    val regDate: String? = null
)
