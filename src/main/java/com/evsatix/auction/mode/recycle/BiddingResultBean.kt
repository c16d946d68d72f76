/*
 * Holds one bidding result for a list and derives what it shows: a status label from carstatus, a
 * price line with the amount colored by R.color.color_E33342, and flags that decide which buttons
 * appear.
 */
package com.evsatix.auction.mode.recycle

import android.text.Spannable
import androidx.core.content.ContextCompat
import com.renmetor.base.delegate.DisplayableItem
import com.itxca.spannablex.spannable
import com.evsatix.auction.R
import com.zx.zxutils.ZXApp

class BiddingResultBean(
    val carNo: String? = null,
    val brandNo: String? = null,
    val carId: String? = null,
    val wxMoney: String? = null,
    val auctionId: String? = null,
    val quoteMoney: String? = null,
    val createTime: String? = null,
    val picturePath: String? = null,
    val maxPrice: String? = null,
    val carState: Int? = null,
    val carstatus: Int? = null,
) : DisplayableItem{
    /**
     * Only the codes 0, 1, 2, 3 and 10 have labels; null or any other value gives an empty string.
     */
    val statusText: String
        get() = when (carstatus) {
            1 -> "已中标"
            0 -> "竞价失败"
            2 -> "等待期"
            3 -> "竞价中"
            10 -> "已弃标"
            else -> ""
        }

    val price: Spannable
        get() = spannable {
            "您的出价：".text()
            "¥${quoteMoney ?: ""}".color(
                (ContextCompat.getColor(ZXApp.getContext(), R.color.color_E33342))
            )
        }

    /**
     * This reads as (carstatus ?: 0) == 1, so a null status counts as 0 and the button stays
     * hidden.
     */
    val isShowPaymentBtn: Boolean
        get() = carstatus ?: 0 == 1

    val isShowBidDetailBtn: Boolean
        get() = carstatus == 0

    val isBid: Boolean
        get() = carState ?: 0 == 1

}
