/*
 * Holds one scrap car's details, picture list and commission ladder. Every field is nullable or
 * has a default, so an object can be built even when some values are absent. The Chujia flag feeds
 * isCanBid, which decides whether the car can be bid on.
 */
package com.evsatix.auction.mode.response

class ScrapCarDetailResponse(
    val Chujia: Int = 0,
    val piclist: MutableList<ScrapCarPicBean>? = ArrayList(),
    val id: String? = null,
    val endTime: String? = null,
    val modelNo: String? = null,
    val brandNo: String? = null,
    val carNo: String? = null,
    val carType: String? = null,
    val gears: String? = null,
    val vin: String? = null,
    val vinInfo: String? = null,
    val transferName: String? = null,
    val isDismount: String? = null,
    val overhaulConditionsInfo: String? = null,
    val procedureRelatedInfo: String? = null,
    val secondaryAccident: String? = null,
    val ifOver6: String? = null,
    val majorAccidents: String? = null,
    val carSteel: String? = null,
    val gearbox: String? = null,
    val engine: String? = null,
    val wxsx: String? = null,
    val auctionPrice: Double? = null,
    val place: String? = null,
    val firstTime: String? = null,
    val dangerDate: String? = null,
    val quotePrice: Double? = null,
    val point: Int? = null,
    val managerMoney: Double? = null,
    val useCharacter: String? = null,
    val insuredAmount: String? = null,
    val insuredAmountInfo: String? = null,
    val wxMoney: String? = null,
    val changeWayInfo: String? = null,
    val commission: Double? = null,
    val yjxs: MutableList<ScrapCommissionLadder>? = null,
    val tab2: String? = null,
    val tab3: String? = null,
    val tab4: String? = null,
    val remark: String? = null,
    val fixRemark: String? = null,
    val brandId: String? = null,
    val seriesId: String? = null,
    val ycarDays: String? = null
) {
    // True only when Chujia equals TYPE_BID_YES (1); the default 0, or any other value such as 2,
    // gives false.
    val isCanBid: Boolean
        get() = Chujia == TYPE_BID_YES


    companion object {
        /**
         * isCanBid compares Chujia only against this value, so TYPE_BIT_NO does not change its
         * result.
         */
        const val TYPE_BID_YES = 1
        const val TYPE_BIT_NO = 0
    }
}
