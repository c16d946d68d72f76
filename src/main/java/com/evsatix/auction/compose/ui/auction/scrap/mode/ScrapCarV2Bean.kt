/*
 * Holds one scrap car listing as received, plus three display fields that keep their defaults
 * until handleData fills them. The derived title and unique numbers read brandNo and id.
 * handleData should run before an item is displayed: it gives the item a fresh uuid and formats
 * its end time and first registration text.
 */
package com.evsatix.auction.compose.ui.auction.scrap.mode

import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil
import java.util.UUID

/**
 * 废钢车辆 bean
 */
data class ScrapCarV2Bean(
    val id: String? = null,
    val brandNo: String? = null,           // 品牌
    val endTime: String? = null,           // 结束时间
    val auctionPrice: String? = null,
    val place: String? = null,             // 地点
    val firstTime: String? = null,         // 上牌时间
    val quotePrice: Double? = null,
    val modelNo: String? = null,           // 车型
    val picturePath: String? = null,       // 图片
    val freecom: String? = null,
    val nevFlag: String? = null,
    val isAttion: String? = null,          // 是否关注此车

    var uuid: String = "",
    var displayEndTime: String = "",
    var displayFirstTime: String = "",
) {

    // The names the paging list (ScrapResponse) reads: its title, and the car's id for following and sharing.
    val mChTitle: String get() = brandNo ?: ""
    /**
     * Both unique numbers come from id and become an empty string when id is null.
     */
    val mAucUniqueNo: String get() = id ?: ""
    val mVhcUniqueNo: String get() = id ?: ""

    // 处理显示的值
    fun handleData() {
        // Each call creates a new random uuid, so calling handleData again changes this value.
        uuid = UUID.randomUUID().toString()
        // The end time is parsed to millis and described by TimeUnit, then the word for "deadline"
        // is appended.
        displayEndTime = TimeUnit.getAuctionTimeDesc(ZXTimeUtil.string2Millis(endTime), true) + "截止"
        displayFirstTime = getStartTime()
    }

    private fun getStartTime(): String {
        // Only a value that passes the date check is parsed as yyyy-MM-dd and cut to year-month,
        // so 2019-05-20 becomes 初登日期:2019-05. Any other value is shown unchanged, and null is
        // shown as empty.
        return if (ZXRegexUtil.isDate(firstTime)) {
            val millis = ZXTimeUtil.string2Millis(firstTime, "yyyy-MM-dd")
            "初登日期:${ZXTimeUtil.getTime(millis, "yyyy-MM")}"
        } else {
            "初登日期:${firstTime ?: ""}"
        }
    }
}
