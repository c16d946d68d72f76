/*
 * Models one auction socket message. Its nullable fields default to -1, 0 or empty, so a field
 * left unset can be told from a real value. The code field picks the kind of message, and the
 * companion constants name the known codes. isCanClinchDeal reads only the isEntrust flag.
 */
package com.evsatix.auction.mode.event

/**
 * 拍卖交易
 */
data class AuctionSocketMessage(
    val code: Int? = -1,
    val auctionId: String? = "",
    val carId: String? = "",
    val currentPrice: Double? = -1.0,
    val endTime: Long? = 0,
    val yongJin: Double? = -1.0,
    val memberId: String? = "",
    val isEntrust: Int? = -1,
    val auctionCount: Int? = 0,
    val nextCarId: String? = ""
) {
    /**
     * Only codes 1, 2, 6, 7, 12 and 15 are named here. Other code values have no constant.
     */
    companion object {
        /**
         * 销售出价
         */
        const val MSG_CODE_BID: Int = 1

        /**
         * 委托人出价
         */
        const val MSG_CODE_PRE_BID: Int = 2

        /**
         * 委托出价拍卖
         */
        const val MSG_CODE_ENTRUST: Int = 6

        /**
         * 下一辆车拍卖开始
         */
        const val MSG_CODE_NEXT_CAR: Int = 7

        /**
         * 该场次拍卖结束
         */
        const val MSG_CODE_AUCTION_FINISH: Int = 12

        /**
         * 降价拍卖完毕
         */
        const val MSG_CODE_REDUCTION_CAR_FINISH: Int = 15
    }

    /**
     * Returns true only when isEntrust is exactly 1. Null, the -1 default or any other value gives
     * false.
     */
    fun isCanClinchDeal(): Boolean {
        return isEntrust != null && isEntrust == 1
    }
}
