/*
 * Describes one deal-result entry and derives UI flags and text from its raw fields. carStatus
 * picks the sections: 99 shows payment, 2 or 3 shows payment details and remaining days, 1 shows
 * the top price.
 */
package com.evsatix.auction.mode.recycle

import android.text.SpannableStringBuilder

import androidx.core.content.ContextCompat

import com.renmetor.base.delegate.DisplayableItem
import com.renmetor.base.extend.isAllNum
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

/**
 * func:成交结果
 */
class ScrapResultBean(
        val id: String? = null,
        val picturePath: String? = null,
        val brandNo: String? = null,
        val quotePrice: String? = null,
        val createTime: String? = null,
        val status: String? = "",
        val downtime: String? = "",
        val carStatus: Int? = null,
        val yj: String? = null,//押金
        val managerMoney: String? = null,
        ) : DisplayableItem {
    /**
     * A null status shows as an empty string.
     */
    val statusText
        get() = status ?: ""
    val isShowPayment
        get() = carStatus == 99
    val isShowPaymentDetail
        get() = carStatus == 2 || carStatus == 3
    val isShowTopPrice
        get() = carStatus == 1

    /**
     * Each of yj, quotePrice and managerMoney counts as 0.0 when null, empty or rejected by
     * isAllNum; for example 500, 3000 and 200 give "合手价:¥3700.0".
     */
    fun getClosePrice(): String {
        val pledge = if (yj.isNullOrEmpty() || !yj.isAllNum()) 0.0 else yj.toDouble()
        val zc = if (quotePrice.isNullOrEmpty() || !quotePrice.isAllNum()) 0.0 else quotePrice.toDouble()
        val commission = if (managerMoney.isNullOrEmpty() || !managerMoney.isAllNum()) 0.0 else managerMoney.toDouble()
        val total = pledge + zc + commission
        return "合手价:¥${total}"
    }

    fun getDownTimeText(): String {
        return if (carStatus == 2 || carStatus == 3) {
            if (downtime.isNullOrEmpty()) "" else "报价有效期剩余${downtime}天"}
        else ""
    }

    /**
     * The colour is resolved through ZXApp's context, so callers pass none; a null quotePrice
     * leaves only the ¥ sign.
     */
    fun getPrice(): SpannableStringBuilder {
        return spannable {
            "您的出价：".text()
            "¥${quotePrice ?: ""}".color(ContextCompat.getColor(ZXApp.getContext(),R.color.color_E33342))
        }
    }

}
