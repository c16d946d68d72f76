/*
 * Holds one suggested car's fields, all nullable and defaulting to null, and turns its kind code
 * into the auction-type label shown for the car; it implements DisplayableItem, so it can be
 * passed wherever that type is expected.
 */
package com.evsatix.auction.mvvm.home.mode

import com.renmetor.base.delegate.DisplayableItem

/**
 * isattention is the only var, so it is the one field that can change after construction.
 */
class SuggestCarListBean(
    val beginTiem: Long? = null,
    val brandNo: String? = null,
    val carNo: String? = null,
    val currentPrice: String? = null,
    val dismp: String? = null,
    val energyType: String? = null,
    val firstTime: String? = null,
    val id: String? = null,
    val kind: String? = null,
    val enquiryType: String? = null,
    val modelNo: String? = null,
    val picturePath: String? = null,
    val place: String? = null,
    val nevFlag: String? = null,
    val isShipin: String? = null,
    val auctionId: String? = null,
    val rankNum: String? = null,
    val endTime: Long? = null,
    var isattention: String? = null,
):DisplayableItem{
    /**
     * 根据拍卖类型 kind 返回展示文字
     */
    fun getAuctionKindText(): String {
        // Kinds 0, 1, 2 and 3 share one label. Kind 5 also checks energyType: kind 5 with
        // energyType "4" gives 推荐, and any other energyType, including null, gives 一口价. A null or
        // unlisted kind gives an empty string.
        return when (kind) {
            "2" -> "明标"
            "9" -> "限时拍"
            "3" -> "明标"
            "5" -> if (energyType == "4") "推荐"else "一口价"
            "0" -> "明标"
            "1" -> "明标"
            "6" -> "暗标"
            "7" -> "报废车"
            else -> ""
        }
    }
}
