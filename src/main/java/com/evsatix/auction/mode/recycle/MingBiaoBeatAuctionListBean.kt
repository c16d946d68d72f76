/*
 * Turns one bid-history row from a response into a BeatAuctionItem for display. Most fields are
 * copied across as they are, but several target fields get fixed text instead of response data.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.extend.checkLength
import com.evsatix.auction.compose.ui.mine.successCar.mode.BeatAuctionItem
import java.util.UUID

/**
 * Every field is a nullable string as received, including the beginTiem spelling, which handleData
 * copies into beginTime.
 */
class MingBiaoBeatAuctionListBean(
    val id: String? = null,
    val picturePath: String? = null,
    val auctionId: String? = null,
    val quoteMoney: String? = null,
    val maxPrice: String? = null,
    val createTime: String? = null,
    val kind: String? = null,
    val type: String? = null,
    val brandNo: String? = null,
    val carNo: String? = null,
    val place: String? = null,
    val updateTime: String? = null,
    val beginTiem: String? = null,
    val rankNum: String? = null,
) {
    /**
     * Each call builds a new item with a new random uuid. id fills both orderId and carId, rankNum
     * goes into validityDays and type into status, while statusText, jointPrice, falseTime and
     * date are constants.
     */
    fun handleData(): BeatAuctionItem {
        // Null fields become empty strings. brandNo fills both brandNo and pinpai. biddingEndTime is
        // "--" when updateTime is null or empty, otherwise updateTime passed through
        // checkLength(10).
        return BeatAuctionItem(
            uuid = UUID.randomUUID().toString(),
            orderId = id ?: "",
            statusText = "---",
            carId = id ?: "",
            picture = picturePath ?: "",
            brandNo = brandNo ?: "",
            validityDays = rankNum ?: "",
            status = type ?: "",
            minePrice = quoteMoney ?: "",
            jointPrice = "",
            bidPrice = maxPrice ?: "",
            biddingEndTime = if (updateTime.isNullOrEmpty()) "--" else updateTime.checkLength(10),
            falseTime = "",
            carType = kind ?: "",
            date = "3000年12月",
            carNo = carNo ?: "",
            pinpai = brandNo ?: "",
            place = place ?: "",
            auctionId = auctionId ?: "",
            beginTime = beginTiem ?: ""
        )
    }
}
