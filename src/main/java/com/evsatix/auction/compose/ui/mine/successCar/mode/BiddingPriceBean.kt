/*
 * Holds one bid: its time and amount, both optional strings.
 */
package com.evsatix.auction.compose.ui.mine.successCar.mode

class BiddingPriceBean(
        /** 出价时间 */
        val createTime: String?=null,
        /** 出价金额 */
        val quotePrice: String?=null,
) {

}
