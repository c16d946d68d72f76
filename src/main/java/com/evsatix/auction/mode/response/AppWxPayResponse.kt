/*
 * Carries payment parameters as nullable Strings that default to null, the timestamp included. As
 * a data class, instances compare by value and support copy().
 */
package com.evsatix.auction.mode.response

data class AppWxPayResponse(
    val appId: String? = null,
    val nonceStr: String? = null,
    val out_trade_no: String? = null,
    val packageValue: String? = null,
    val paySign: String? = null,
    val prepayId: String? = null,
    val signType: String? = null,
    val timeStamp: String? = null,
    val partnerId: String? = null
)
