/*
 * Holds deposit details in mutable fields. The amounts are Strings that default to empty, payType
 * defaults to 1, and list starts as an empty ArrayList but may still be set to null.
 */
package com.evsatix.auction.mode.response

import com.evsatix.auction.mode.recycle.AuctionCashDepositDetailBean

class AuctionCashDepositDetailResponse(
    var deductMoney: String? = "",
    var frozenMoney: String? = "",
    var refundMoney: String? = "",
    var lockMoney: String? = "",
    var payType: Int = 1,
    var list: List<AuctionCashDepositDetailBean>? = ArrayList()
)
