/*
 * Holds one preference-list row as nullable strings and fills three display fields from it.
 * handleData must be called before display, since uuid, displayFirstTime and displayEndTime stay
 * empty until then.
 */
package com.evsatix.auction.mode.recycle

import com.renmetor.base.delegate.DisplayableItem
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil
import java.util.UUID

data class MinePreferenceListBean(
    val id: String? = null,
    val picturePath: String? = null,
    val endTime: String? = null,
    val carNo: String? = null,
    val memberId: String? = null,
    val modelNo: String? = null,
    val brandNo: String? = null,
    val place: String? = null,
    val quotePrice: String? = null,
    val nevFlag: String? = null,
    val isShowMC: String? = null,
    val xianpai: String? = null,
    val isAttion: String? = null,
    val isPreference: String? = null,
    val firstTime: String? = null,
    var uuid: String = "",
    var displayFirstTime: String = "",
    var displayEndTime: String = "",
) : DisplayableItem {

    fun handleData() {
        // A new random uuid on each call, so calling handleData again changes the item's identity.
        uuid = UUID.randomUUID().toString()
        displayEndTime =
            "${TimeUnit.getAuctionTimeDesc(ZXTimeUtil.string2Millis(endTime), true)}截止"

        displayFirstTime = this.getStartTime()
    }

    /**
     * A firstTime that passes the isDate check is read as yyyy-MM-dd and shown as year-month, so
     * 2020-05-17 becomes 2020-05. Otherwise the raw text, or nothing for null, follows the label.
     */
    private fun getStartTime(): String {
        return if (ZXRegexUtil.isDate(firstTime)) {
            "初登日期:" + ZXTimeUtil.getTime(
                ZXTimeUtil.string2Millis(
                    firstTime,
                    "yyyy-MM-dd"
                ), "yyyy-MM"
            )
        } else {
            "初登日期:" + (firstTime ?: "")
        }
    }
}
