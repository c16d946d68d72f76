/*
 * Describes one push message, whose kind string is matched against the constants below to pick the
 * message type, alongside auction, car and user details.
 */
package com.evsatix.auction.mode.response

data class PushReceiverResponse(
    val kind: String? = null,
    val auctionId: String? = "",
    val auctionKind: String? = null,
    val carId: String? = "",
    val beginTime: Long? = null,
    val carType: String? = null,
    val userId: String? = "",
) {
    /**
     * Kind codes are strings such as "1", so kind must be compared as text, not as a number.
     */
    companion object {
        /**
         * 拍卖开始
         */
        const val KIND_AUCTION_START = "1"

        /**
         * 出价提醒
         */
        const val KIND_BID_CAR = "2"

        /**
         * 提醒缴纳保证金
         */
        const val KIND_COLLECTION_CAR_COST = "3"

        /**
         * 提醒维护车辆
         */
        const val KIND_MAINTENANCE = "4"

        /**
         * 车辆开始竞拍（关注的车）
         */
        const val KIND_ATTENTION_CAR_AUCTION = "5"
    }
}
