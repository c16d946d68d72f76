/*
 * Holds one auction sale entry plus display strings derived from it by handleData. Those strings
 * stay empty until handleData runs, and each call rewrites them all.
 */
package com.evsatix.auction.compose.mode.response

import com.renmetor.base.extend.transitionMoney
import com.evsatix.auction.tool.removePoint
import com.evsatix.auction.util.TimeUnit
import com.zx.zxutils.util.ZXRegexUtil
import com.zx.zxutils.util.ZXTimeUtil
import java.util.UUID

data class PhaseSaleV3Bean(
    var uuid: String = "", //标识唯一id
    val id: String? = null,
    val brandNo: String? = null,
    val endTime: String? = null,
    val auctionPrice: String? = null,
    val place: String? = null,
    val carNo: String? = null,
    val firstTime: String? = null,
    var quotePrice: String? = null,
    val modelNo: String? = null,
    val picturePath: String? = null,
    var memberId: String? = null,
    val isShowMC: String? = null,
    val nevFlag: String? = null,
    val isAttion: String? = null,
    val isPreference: String? = null,
    val isshare: String? = null,
    var displayEndTime: String = "", //显示的结束时间
    var displayFirstTime: String = "", //显示首次登记时间
    var displayQuotePriceOne: String = "", //显示的报价信息
    var displayQuotePriceTwo: String = "", //显示的报价信息
    var displayQuotePriceThree: String = "", //显示的报价信息
) {

    fun handleData() {
        // Each call assigns a new random uuid, so repeated calls change the entry's identity.
        uuid = UUID.randomUUID().toString()
        displayEndTime = TimeUnit.getAuctionTimeDesc(ZXTimeUtil.string2Millis(endTime),true) +"截止"
        displayFirstTime = getStartTime()
        if (quotePrice.isNullOrEmpty()){
            displayQuotePriceOne = "暂未报价"
            displayQuotePriceTwo = ""
            displayQuotePriceThree = ""
        }else{
            val qPrice = quotePrice.transitionMoney()
            // A quote that is present but converts to zero or less displays like a missing one;
            // only a positive amount fills the label, currency sign and number.
            if (qPrice>0){
                displayQuotePriceOne = "报价:"
                displayQuotePriceTwo = "¥"
                displayQuotePriceThree = qPrice.toDouble().removePoint()
            }else{
                displayQuotePriceOne = "暂未报价"
                displayQuotePriceTwo = ""
                displayQuotePriceThree = ""
            }
        }
    }

    private fun getStartTime(): String {
        // When firstTime passes the date check it is reparsed as yyyy-MM-dd and shown as
        // year-month, e.g. "2019-05-20" gives "初登日期:2019-05"; otherwise the raw text, or nothing
        // for null, follows the prefix.
        return "初登日期:" + if (ZXRegexUtil.isDate(firstTime)) ZXTimeUtil.getTime(ZXTimeUtil.string2Millis(firstTime,"yyyy-MM-dd"),"yyyy-MM") else (firstTime ?: "")
    }
}
