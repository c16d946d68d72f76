/*
 * Holds the signing, prepay and identifier values for paying one order, as nullable strings that
 * stay null when absent.
 */
package com.evsatix.auction.mvvm.accessoriesZone.model.response

class OrderPaymentResponse(
    val timeStamp: String? = null,
    val packageValue: String? = null,
    val out_trade_no: String? = null,
    val paySign: String? = null,
    val appId: String? = null,
    val signType: String? = null,
    val partnerId: String? = null,
    val prepayId: String? = null,
    val nonceStr: String? = null,
    val orderId: String? = null
)
