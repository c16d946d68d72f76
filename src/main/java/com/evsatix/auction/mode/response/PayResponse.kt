package com.evsatix.auction.mode.response

/**
 *    desc   : 支付订单响应
 */
class PayResponse (
        val payUrl: String?,
        val Data: String?,
        val Auth: String?,
        val ThirdSysID: String?,
        val TxCode: String?,
        val orderNo: String?
)
