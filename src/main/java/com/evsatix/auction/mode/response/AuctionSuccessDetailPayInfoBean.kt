/*
 * Payment amounts and time as nullable strings, each null unless supplied.
 */
package com.evsatix.auction.mode.response

class AuctionSuccessDetailPayInfoBean(
        val depositMoney: String? = null,  // 0
        val payMoney: String? = null,  // null
        val payTime: String? = null,  // null
        val rellMoney: String? = null  // 0
)
